/*
 * A touch handler that keeps per-gesture bookkeeping and feeds every event to a GestureDetector
 * built with SwipeGestureListener mode 2. onTouch records the raw movement before passing the
 * event on, so the detector's listener can read this event's deltas. The listener shares the
 * public fields with this class. On release, onTouch decides the outcome itself only when dragging
 * is still set.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches read by SwipeGestureListener mode 2: a drag locks to one axis (state 2 horizontal, 3
 * vertical; 1 while undecided) and moves the callback's target; a fling the holder's way settles
 * it. A drag let go without a fling settles once it went a third of the view the holder's way,
 * otherwise the target goes back (callback.reset).
 */
public final class DirectionalTouchListener implements View.OnTouchListener {
    public final SwipeResetCallback callback;
    public final GestureDetector detector;
    public int state;
    public boolean dragging;
    /** Distance of the current drag along the locked axis. */
    public float offset;
    /** How far the finger moved at the latest move, per axis. */
    public float lastDeltaX;
    public float lastDeltaY;
    public float lastRawX;
    public float lastRawY;

    public DirectionalTouchListener(Context context, SwipeResetCallback callback) {
        this.callback = callback;
        this.detector = new GestureDetector(context, new SwipeGestureListener(this, (byte) 2));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no offset and no delta.
            this.offset = 0.0f;
            this.lastDeltaX = 0.0f;
            this.lastDeltaY = 0.0f;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // The delta is measured against the previous event in raw screen coordinates, so the
            // target's own movement does not distort it.
            this.lastDeltaX = event.getRawX() - this.lastRawX;
            this.lastDeltaY = event.getRawY() - this.lastRawY;
        }
        // Stored after every action, including DOWN, so the first MOVE measures from the
        // touch-down point.
        this.lastRawX = event.getRawX();
        this.lastRawY = event.getRawY();
        this.detector.onTouchEvent(event);
        // A fling has already settled or reset the drag and cleared dragging.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.dragging) {
            this.dragging = false;
            DirectionHolder holder = this.callback.holder;
            boolean vertical = this.state == 3;
            // The threshold is a third of the view along the locked axis: on a 1080 px wide view,
            // a horizontal drag must pass 360 px.
            float distance = (vertical ? view.getHeight() : view.getWidth()) / 3.0f;
            // Direction codes: vertical positive 1, negative 3; horizontal positive 0, negative 2.
            // An offset of exactly zero counts as negative.
            int way = vertical ? (this.offset > 0.0f ? 1 : 3) : (this.offset > 0.0f ? 0 : 2);
            // Settles only when the drag is both long enough and heading the holder's way; an
            // offset of -400 on a 1080 px wide view gives way 2, which must equal
            // holder.direction.
            if (Math.abs(this.offset) > distance && holder.direction == way) {
                holder.settle();
            } else {
                this.callback.reset();
            }
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
