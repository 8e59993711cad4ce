/*
 * A dialog whose whole content is a FrameLayout holding one default ProgressBar centred in it,
 * built in code in onCreate. The theme passed to the constructor sets the dialog's size and look.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A full-screen wait shown while a full-screen ad is about to open or still loading: a spinner in
 * the middle of the dialog's theme (R.style.Dialog_FullScreen_Light).
 */
public final class LoadingDialog extends AppCompatDialog {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        // WRAP_CONTENT with Gravity.CENTER keeps the spinner at its natural size in the middle,
        // whatever size the theme gives the dialog.
        root.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }
}
