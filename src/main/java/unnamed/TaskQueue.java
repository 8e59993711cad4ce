package unnamed;

import java.util.ArrayDeque;

/** A queue of tasks run in order when drained. */
public final class TaskQueue {
    public final ArrayDeque tasks = new ArrayDeque();

    public static void drain(TaskQueue queue) {
        Runnable task;
        while (true) {
            // Only the poll holds the lock, so tasks run unlocked and may enqueue more; draining
            // ends once the queue is empty.
            synchronized (queue.tasks) {
                task = (Runnable) queue.tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
