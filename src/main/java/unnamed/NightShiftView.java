package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The Night Shift window's view: a full-screen tint (OverlayHolder sets its colour) that touches
 * pass through. When its fade-out ends, listener takes the window off the screen
 * (TaskRunnable2 kind 24).
 */
public final class NightShiftView extends View {
    public Factory listener;

    public NightShiftView(Context context) {
        super(context);
    }

    public final void setNightShiftResult(Factory listener) {
        this.listener = listener;
    }
}
