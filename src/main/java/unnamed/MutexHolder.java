package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * A mutex that work run through NotificationIconLoader.runWithMutex holds while it runs.
 */
public final class MutexHolder {
    public final Mutex mutex;

    public MutexHolder(Mutex mutex) {
        this.mutex = mutex;
    }
}
