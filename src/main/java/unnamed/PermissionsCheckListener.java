/*
 * Dexter multi-permission listener shared by two activities, with the mode deciding how the
 * activity is cast and what happens on the result. A rationale request in any mode simply
 * continues the request without showing a rationale. Mode 0 needs an EditThemeActivity, and any
 * other mode needs an OtherPermissionActivity; otherwise the cast throws ClassCastException.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalvabex.ilock.os.custom.LayoutRequestPermission;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import com.zalvabex.ilock.os.ui.OtherPermissionActivity;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionsCheckListener implements MultiplePermissionsListener {
    public final AppCompatActivity activity;
    public final byte mode;

    public PermissionsCheckListener(AppCompatActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        // Both branches do the same thing.
        switch (this.mode) {
            case 0:
                // A null token is ignored, which leaves the request unanswered.
                if (token != null) {
                    token.continuePermissionRequest();
                }
                break;

            default:
                if (token != null) {
                    token.continuePermissionRequest();
                }
                break;

        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        AppCompatActivity activity = this.activity;


        switch (this.mode) {
            case 0:
                EditThemeActivity editThemeActivity = (EditThemeActivity) activity;

                if (report != null) {
                    // The coroutine starts only when every requested permission is granted. A
                    // partial grant, or a null report, does nothing.
                    if (report.areAllPermissionsGranted()) {
                        // The job runs in the activity's lifecycle scope, so it is cancelled when
                        // the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editThemeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ThemeEditCoroutine(editThemeActivity, null, (byte) 0));

                    }
                }
                break;

            default:
                // This branch refreshes the status whether or not the permissions were granted.
                OtherPermissionActivity otherPermissionActivity = (OtherPermissionActivity) activity;

                PermissionBinding permissionBinding2 = otherPermissionActivity.binding;

                // The binding is set up later in the activity's life. If it is still null,
                // Intrinsics throws UninitializedPropertyAccessException.
                if (permissionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the previous call always throws.
                    throw null;
                }

                ((LayoutRequestPermission) permissionBinding2.permissionView)
                        .setStatus(ContextUtil.permissionStatus(otherPermissionActivity));



                break;

        }
    }

}
