/*
 * One listener class for the dialog's buttons, told apart by the kind fixed at construction. Each
 * click acts on the AppDialog the listener was built with.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.zalvabex.ilock.os.R;

/**
 * Buttons of the accessibility disclosure (AppDialog kind 1). 0 cancel closes it; 1 ok closes it
 * and runs the dialog's task (UiActionTask kind 7: the accessibility settings); 2 troubleshooting
 * opens this app's App-info page, where a blocked accessibility permission can be allowed.
 */
public final class PolicyDialogClickListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final byte kind;

    public PolicyDialogClickListener(AppDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                ((UiActionTask) dialog.data).create();
                return;
            // Kind 2, and any other value, ends up here.
            default:
                Context context = dialog.getContext();
                // The package: URI with this app's own package name makes Settings open this app's
                // details page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK lets the start work even when the dialog's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
