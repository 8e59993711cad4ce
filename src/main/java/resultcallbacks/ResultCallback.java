package resultcallbacks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result callback LockScreenActivity registers (kind 14). It holds no screen, so a result
 * only goes to the log.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private static final String TAG = "LockScreenActivity";

    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only the result code is logged; the result's data is dropped.
        Log.d(TAG, "result " + result.getResultCode());
    }
}
