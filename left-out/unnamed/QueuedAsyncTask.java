/*
 * An AsyncTask that starts the next task in its shared TaskQueue when it finishes: onPostExecute
 * hands the result to runNext, which clears the queue's active slot, polls the pending deque and
 * runs the polled task on the queue's executor.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class QueuedAsyncTask extends AsyncTask {

    public final EventBuilder callback;

    public TaskQueue queue;

    public QueuedAsyncTask(EventBuilder callback) {
        this.callback = callback;
    }

    public void runNext(String result) {
        TaskQueue q = this.queue;
        // A task with no queue set finishes without starting anything.
        if (q != null) {
            q.active = null;
            QueuedAsyncTask next = (QueuedAsyncTask) ((ArrayDeque) q.pending).poll();
            // Active ends up null when the pending deque is empty, so the queue shows nothing
            // running.
            q.active = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) q.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object o) {
        runNext((String) o);
    }
}
