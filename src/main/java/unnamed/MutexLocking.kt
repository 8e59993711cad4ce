package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The locking step of Mutex.withLock as a suspend function value: waits until the mutex is free
 * and takes it (NotificationIconLoader.runWithMutex).
 */
object MutexLocking {
    @JvmField
    val acquire: suspend Mutex.() -> Unit = { lock() }
}
