package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the recording preview, read by SwipeGestureListener mode 0: a tap opens the saved
 * file, a drag to the left moves the preview, and when the finger lifts the preview settles
 * (holder.postLayoutUpdate): it leaves when dragged far enough, else it slides back.
 */
public final class HorizontalTouchListener implements View.OnTouchListener {
    /** Holds the FloatingWindow. */
    public final TypedHolder holder;
    public final GestureDetector detector;
    public boolean dragging;
    /** Horizontal distance of the current drag. */
    public float offset;
    /** The drag distance before the latest move. */
    public float startOffset;

    public HorizontalTouchListener(TypedHolder holder) {
        this.holder = holder;
        // holder.value must be a View; its context builds the detector.
        this.detector = new GestureDetector(((View) holder.value).getContext(), new SwipeGestureListener(this, (byte) 0));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // The offset is saved before the detector sees the move, so the scroll handling has
            // the distance from before it.
            this.startOffset = this.offset;
        }
        this.detector.onTouchEvent(event);
        // A drag that ends without a fling settles here; a fling has settled it already.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.dragging) {
            this.dragging = false;
            this.holder.postLayoutUpdate();
        }
        // Returning true keeps the whole gesture here, so every move and the final up arrive.
        return true;
    }
}
