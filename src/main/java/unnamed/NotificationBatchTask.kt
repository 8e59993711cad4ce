package unnamed

import com.zalvabex.ilock.os.service.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The whole notification list sent by the listener (data_status 16): grouped by app off the main
 * thread (TaskContinuation stage 14), then shown on the lock screen on the main thread (stage 13).
 * The completion argument is the coroutine's, left null by the caller.
 */
class NotificationBatchTask(
    private val notifications: Array<Any?>,
    private val service: ServiceAccessibility,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = withContext(Dispatchers.Default, TaskContinuation(notifications, service, null, 14.toByte()) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, TaskContinuation(service, groups, null, 13.toByte()) as suspend CoroutineScope.() -> Any?)
    }
}
