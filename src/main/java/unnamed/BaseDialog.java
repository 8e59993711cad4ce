package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

/**
 * Set-up shared by the app's dialogs: the binding's root becomes the content, on a clear window
 * whose width is a share of the screen width. Kotlin default arguments: bit 2 of mask keeps the
 * default width.
 */
public final class BaseDialog {
    private static final int DEFAULT_WIDTH_PERCENT = 90;

    private BaseDialog() {
    }

    public static void bindContent(Dialog dialog, ViewBinding binding, int widthPercent, int mask) {
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // A dialog without a window keeps its content but gets no background or size.
        if (window == null) {
            return;
        }
        // Clear, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With bit 2 set, 90 percent: a 1080 px wide screen gives 972 px.
        int percent = (mask & 2) != 0 ? DEFAULT_WIDTH_PERCENT : widthPercent;
        int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels * percent / 100;
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
