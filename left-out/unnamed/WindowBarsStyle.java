/*
 * Switches the window's system bar style. The light case clears one window flag, adds another and
 * sets bit 16 of the decor view's system UI visibility; the other case only clears that bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowBarsStyle extends SystemBarsController {
    public WindowBarsStyle(Window window) {
        super(window);
    }

    @Override
    public final void setSystemBarsStyle(boolean isLight) {
        Window window = this.window;
        if (isLight) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);

            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
        } else {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility((~16) & decorView2.getSystemUiVisibility());
        }
    }
}
