package unnamed;

import android.view.View;

/**
 * Told when a switch changes; fromUser is true when a tap changed it, false when code set it.
 */
public interface OnSwitchListener {
    void onSwitchChanged(View view, boolean checked, boolean fromUser);
}
