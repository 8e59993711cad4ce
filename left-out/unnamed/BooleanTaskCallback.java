/*
 * Completes a Tasks TaskCompletionSource from a result callback: onResult passes the result's
 * status and Boolean.TRUE to TaskUtils.setResultOrException, and reset does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanTaskCallback extends BaseCallback {

    public final TaskCompletionSource completionSource;

    public BooleanTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(ResultData resultData) {
        TaskUtils.setResultOrException(resultData.status, Boolean.TRUE, completionSource);
    }

    @Override
    public final void reset() {
    }
}
