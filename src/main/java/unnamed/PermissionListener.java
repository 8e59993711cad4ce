package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Dexter listener of a single permission. Kind 0: the calendar permission asked for a new
 * calendar widget of the theme editor, whose widgets are redrawn once it is granted. Built
 * without an activity (the service's Bluetooth request) it only asks; the user then taps the
 * control again.
 */
public final class PermissionListener implements com.karumi.dexter.listener.single.PermissionListener {
    public final EditThemeActivity activity;
    public final byte kind;

    /**
     * With no activity a grant redraws nothing, so the user has to use the control again.
     */
    public PermissionListener() {
        this(null, (byte) 0);
    }

    public PermissionListener(EditThemeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        // Null when built by the no-argument constructor; no callback here reads kind.
        if (this.activity != null) {
            this.activity.invalidateWidgets();
        }
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        // Denied: nothing changes; a calendar widget stays without events.
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // No rationale is shown; Dexter goes straight on with the request.
        token.continuePermissionRequest();
    }
}
