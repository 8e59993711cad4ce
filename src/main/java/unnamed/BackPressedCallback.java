package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Back press of the theme editor (kind 0): it does what the editor's cancel button does.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final EditThemeActivity activity;
    public final byte kind;

    public BackPressedCallback(EditThemeActivity activity, byte kind) {
        // Enabled from the start, so back always goes through the cancel button's path.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // A click on the button itself, so back does exactly what the cancel listener does.
        this.activity.binding.cancelButton.performClick();
    }
}
