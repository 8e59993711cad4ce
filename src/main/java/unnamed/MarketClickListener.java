/*
 * Click handler for an app dialog that acts according to a byte code. Code 0 cancels the dialog.
 * Any other code opens the store details page for the package of the dialog's app item, and shows
 * an error toast if no activity can handle that link.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAppAds;

public final class MarketClickListener implements View.OnClickListener {
    public final byte action;
    public final AppDialog dialog;

    public MarketClickListener(final AppDialog dialog, final byte action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                dialog.cancel();
                break;
            default:
                final Context context = dialog.getContext();
                final var pkg = ((ItemAppAds) dialog.data).getPkg();
                final var uri = Uri.parse("market://details?id=".concat(pkg));
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from the dialog's context even
                // when that context is not an activity.
                final var intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );
                try {
                    context.startActivity(intent);
                } catch (final ActivityNotFoundException ignored) {
                    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                }
        }
    }
}
