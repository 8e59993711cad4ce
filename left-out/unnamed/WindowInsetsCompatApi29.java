/*
 * WindowInsetsCompatImpl subclass that only forwards its holder and WindowInsets to the
 * superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi29 extends WindowInsetsCompatImpl {
    public WindowInsetsCompatApi29(WindowInsetsHolder holder, WindowInsets insets) {
        super(holder, insets);
    }
}
