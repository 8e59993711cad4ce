/*
 * Turns each result event into one report call on the reporter and fills the slots that event
 * lacks with null or -1. Success passes id and data, failure also passes the exception, and a
 * message passes its text with data set to -1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

public final class TaskResultCallback extends ResultListener {
    public final ResultReporter listener;

    public TaskResultCallback(Context context, ExecutorService executor, ResultReporter listener) {
        // The parent gets the task of a new completion source that nothing in this class
        // completes.
        super(context, executor, new TaskCompletionSource().getTask(), false);
        this.listener = listener;
    }

    @Override
    public final void onSuccess(int id, long data) {
        listener.report(id, data, null, null);
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        source.getTask();
    }

    @Override
    public final void onFailure(int id, long data, Exception exception) {
        listener.report(id, data, exception, null);
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        source.getTask();
    }

    @Override
    public final void onMessage(int id, String message) {
        // Messages carry no data of their own, so -1 is reported in that slot.
        listener.report(id, -1L, null, message);
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        source.getTask();
    }
}
