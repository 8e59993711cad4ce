package clicklisteners;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * The click listener LockScreenActivity gives its back icon (kind 16): it goes back, as the
 * system back button does.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentActivity activity;

    public ImageClickListener(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the dispatcher, so any registered back callbacks get the press before the
        // activity is finished, just as with the system back button.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
