package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The lock screen's swipe-to-unlock area. Drags move the lock screen up (SwipeGestureListener mode
 * 1); a fling up unlocks and any other fling lets it fall back. A drag let go without a fling
 * unlocks once it has gone up a third of the screen, otherwise it falls back.
 */
public final class TouchListener implements View.OnTouchListener {
    public final EndResultListener callback;
    public final GestureDetector detector;
    public boolean dragging;
    /** Vertical distance of the current drag, negative upwards. */
    public float offset;
    /** How far the finger moved vertically at the latest move. */
    public float lastDeltaY;
    public float lastRawY;

    public TouchListener(Context context, EndResultListener callback) {
        this.callback = callback;
        this.detector = new GestureDetector(context, new SwipeGestureListener(this, (byte) 1));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch starts the drag again from zero.
            this.offset = 0.0f;
            this.lastDeltaY = 0.0f;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Read before lastRawY is overwritten below, so this is the change since the previous
            // event. Raw coordinates do not shift as the view moves under the finger.
            this.lastDeltaY = event.getRawY() - this.lastRawY;
        }
        this.lastRawY = event.getRawY();
        // The detector runs after the fields are updated, so its listener sees this event's
        // values.
        this.detector.onTouchEvent(event);
        // A fling has already settled the drag and cleared dragging.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.dragging) {
            this.dragging = false;
            int screenHeight = ((LockScreenController) this.callback.owner).screenHeight;
            // Example: on a 2400 px screen the drag must pass 800 px upwards (offset below -800)
            // to unlock.
            if (this.offset < -screenHeight / 3.0f) {
                this.callback.onSwipeUp();
            } else {
                this.callback.onReset();
            }
        }
        // Always consumes the touch, so the later moves keep arriving.
        return true;
    }
}
