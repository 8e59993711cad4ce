package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * firebase: makes named threads that run at the given priority under the given StrictMode policy
 * (CustomThreadFactory); a null policy keeps the thread's own.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Numbers this factory's threads from 0 in creation order. The counter is atomic, so
     * concurrent newThread calls never share a number.
     */
    private final AtomicLong count = new AtomicLong();
    public final String namePrefix;
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(String namePrefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new TaskRunner(this, runnable, (byte) 5));
        // With prefix "Worker" this gives "Worker Thread #0", then "#1". Locale.ROOT keeps the
        // digits ASCII whatever the device locale is.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, count.getAndIncrement()));
        return thread;
    }
}
