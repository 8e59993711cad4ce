package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvabex.ilock.os.ui.OtherPermissionActivity;

/**
 * Dexter listener of the phone-state request (OtherPermissionActivity, kind 1): whatever the
 * answer, the phone row shows the permission's state again.
 */
public final class PhonePermissionListener implements PermissionListener {
    public final OtherPermissionActivity activity;
    public final byte kind;

    public PhonePermissionListener(OtherPermissionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        // activity must not be null; grant and denial both refresh, so the row always follows the
        // answer.
        activity.refreshStatus();
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        activity.refreshStatus();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // No rationale is shown; the row is refreshed once the request is granted or denied. kind
        // is not read anywhere.
        token.continuePermissionRequest();
    }
}
