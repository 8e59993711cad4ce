/*
 * Click listener for OtherPermissionActivity that acts by mode. Mode 0 performs a back press, mode
 * 1 asks for fine and coarse location through Dexter, and any other mode asks for
 * READ_PHONE_STATE. The permission results arrive later in the listeners passed to Dexter.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvabex.ilock.os.ui.OtherPermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final OtherPermissionActivity activity;
    public final byte mode;

    public PermissionClickListener(OtherPermissionActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OtherPermissionActivity activity = this.activity;
        Context context;
        int requestCode;

        switch (this.mode) {
            case 0:
                requestCode = OtherPermissionActivity.requestCode;
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                requestCode = OtherPermissionActivity.requestCode;

                context = activity;
                // Mode 1 makes PermissionsCheckListener take its default branch, which refreshes
                // the activity's permission view after the check.
                MultiplePermissionsListener listener = new PermissionsCheckListener(activity, (byte) 1);

                // check() starts the request and returns at once, and the result comes back
                // through the listener.
                Dexter.withContext(context)
                        .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .withListener(listener)
                        .check();
                break;

            default:
                requestCode = OtherPermissionActivity.requestCode;

                context = activity;

                PermissionListener listener2 = new PhonePermissionListener(activity, (byte) 1);

                Dexter.withContext(context)
                        .withPermission(Manifest.permission.READ_PHONE_STATE)
                        .withListener(listener2)
                        .check();
                break;

        }
    }
}
