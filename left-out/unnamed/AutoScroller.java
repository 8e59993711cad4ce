/*
 * Scrolls a list by itself while a touch stays near its top or bottom edge. onTouch resets on
 * down, and on down or move it turns the touch position into a signed vertical velocity through
 * computeVelocity. It starts the scroll runnable once canScroll agrees, and on up or cancel it
 * calls advanceScroll to record the ramp-down point in the shared ScrollClamp. The constructor
 * sets the edge size, speed limits and ramp durations. Touches are never consumed, so the list
 * still gets every event.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScroller implements View.OnTouchListener {
    public final int delay;
    public boolean enabled;
    public final ScrollingListView scrollable;
    public final float[] maximumEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] relativeVelocity = {0.0f, 0.0f};
    public final float[] minimumVelocity = {0.0f, 0.0f};
    public final float[] maximumVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] relativeEdges = {0.0f, 0.0f};
    public final ScrollingListView target;
    public final ScrollClamp scrollState;
    public final AccelerateInterpolator interpolator;
    public boolean edgeReached;
    public boolean pendingStart;
    public ActionRunnable runnable;
    public boolean active;
    public boolean scrolling;
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Returns 1 at the edge and falls linearly to 0 at the edge-zone boundary; for example, 50 px
     * into a 200 px zone gives 1 - 50/200 = 0.75. A negative distance (touch outside the view)
     * yields 1 only if scrolling has already been triggered, otherwise 0.
     */
    public final float computeEdgeValue(float current, float leading) {
        if (leading != 0.0f && current < leading) {
            if (current >= 0.0f) {
                return 1.0f - (current / leading);
            }
            if (this.edgeReached) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public final void advanceScroll() {
        // While the scrolling flag is set, only edgeReached is cleared and the ramp-down state is
        // left untouched.
        if (this.scrolling) {
            this.edgeReached = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollClamp scroll = this.scrollState;
        // The ramp-down length is the time since the scroll started, clamped to [0,
        // rampDownDuration]. With a 500 ms ramp, lifting after 200 ms ramps down over 200 ms.
        int elapsed = (int) (currentAnimationTimeMillis - scroll.startTime);
        int rampDown = scroll.rampDownDuration;
        scroll.effectiveRampDown = elapsed > rampDown ? rampDown : elapsed < 0 ? 0 : elapsed;
        scroll.stopValue = scroll.valueAt(currentAnimationTimeMillis);
        scroll.stopTime = currentAnimationTimeMillis;
    }

    // Whether the list can still scroll in the direction of the current velocity.
    public final boolean canScroll() {
        float velocity = this.scrollState.targetVelocity;
        // A zero velocity gives 0/0 = NaN, and casting NaN to int yields 0, so no direction is
        // reported.
        int direction = (int) (velocity / Math.abs(velocity));
        if (direction != 0) {
            ScrollingListView list = this.scrollable;
            int count = list.getCount();
            // An empty list can never scroll. Otherwise, downward needs items past the last
            // visible one or a last child extending below the bottom, and upward needs items
            // before the first or a first child above the top.
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || list.getChildAt(childCount - 1).getBottom() > list.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final float computeVelocity(int axis, float coordinate, float sourceSize, float targetSize) {
        float interpolation;
        float[] edges = this.relativeEdges;
        float[] maxEdges = this.maximumEdges;
        // Worked example with height 1000 and relativeEdges 0.2: the zone is 200 px. A touch at
        // y=950 gives a bottom value of 0.75 and a top value of 0, so the net is 0.75. The default
        // AccelerateInterpolator squares this to 0.5625. Multiplied by 0.001*1000 = 1, that is
        // 0.5625 px/ms, which lies inside the min/max clamp, and the positive sign scrolls down.
        float edgeSize = edges[axis] * sourceSize;
        float clampedEdge = clamp(edgeSize, 0.0f, maxEdges[axis]);
        float edgeValue = computeEdgeValue(sourceSize - coordinate, clampedEdge) - computeEdgeValue(coordinate, clampedEdge);
        if (edgeValue < 0.0f) {
            interpolation = -this.interpolator.getInterpolation(-edgeValue);
        } else {
            if (!(edgeValue > 0.0f)) {
                return 0.0f;
            }
            interpolation = this.interpolator.getInterpolation(edgeValue);
        }
        float clampedValue = clamp(interpolation, -1.0f, 1.0f);
        if (clampedValue == 0.0f) {
            return 0.0f;
        }
        float relative = this.relativeVelocity[axis];
        float minimum = this.minimumVelocity[axis];
        float maximum = this.maximumVelocity[axis];
        float scaled = relative * targetSize;
        if (clampedValue > 0.0f) {
            return clamp(clampedValue * scaled, minimum, maximum);
        }
        // The sign is taken off before clamping and put back after, so the min/max limits apply to
        // the speed in both directions.
        return -clamp(-clampedValue * scaled, minimum, maximum);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // The masked actions are 0 down, 1 up, 2 move and 3 cancel. Down resets and then falls
        // through to the same velocity computation as move.
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                advanceScroll();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                advanceScroll();
                return false;
            }
        } else {
            this.pendingStart = true;
            this.active = false;
        }
        computeVelocity(0, motionEvent.getX(), view.getWidth(), this.target.getWidth());
        this.scrollState.targetVelocity = computeVelocity(1, motionEvent.getY(), view.getHeight(), this.target.getHeight());
        // Triggers only once per gesture: edgeReached stays true until advanceScroll clears it.
        if (!this.edgeReached && canScroll()) {
            if (this.runnable == null) {
                this.runnable = new ActionRunnable(this, (byte) 2);
            }
            this.edgeReached = true;
            this.scrolling = true;
            int i;
            // The first activation after a down waits the tap timeout, so a short tap never starts
            // a scroll; later activations in the same gesture run at once.
            if (!this.active && (i = this.delay) > 0) {
                WeakHashMap animatorMap = ViewCompatState.animatorMap;
                this.target.postOnAnimationDelayed(this.runnable, i);
            } else {
                this.runnable.run();
            }
            this.active = true;
        }
        return false;
    }

    public AutoScroller(ScrollingListView list) {
        ScrollClamp scroll = new ScrollClamp();
        scroll.startTime = Long.MIN_VALUE;
        scroll.stopTime = -1L;
        scroll.deltaTime = 0L;
        this.scrollState = scroll;
        this.interpolator = new AccelerateInterpolator();
        this.target = list;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are given in dp per second and stored as px per ms. At density 2 the maximum is
        // 1575*2 = 3150 px/s, which is 3.15 px/ms, and the minimum is 630 px/s, which is 0.63
        // px/ms.
        int maxVelocityPx = (int) ((1575.0f * density) + 0.5f);
        float[] maxVelocity = this.maximumVelocity;
        float f = maxVelocityPx / 1000.0f;
        maxVelocity[0] = f;
        maxVelocity[1] = f;
        int minVelocityPx = (int) ((315.0f * density) + 0.5f);
        float[] minVelocity = this.minimumVelocity;
        float f2 = minVelocityPx / 1000.0f;
        minVelocity[0] = f2;
        minVelocity[1] = f2;
        float[] maxEdges = this.maximumEdges;
        maxEdges[0] = Float.MAX_VALUE;
        maxEdges[1] = Float.MAX_VALUE;
        float[] edges = this.relativeEdges;
        edges[0] = 0.2f;
        edges[1] = 0.2f;
        float[] velocity = this.relativeVelocity;
        // 0.001 times the target size in px/ms comes to one full target size per second before
        // clamping.
        velocity[0] = 0.001f;
        velocity[1] = 0.001f;
        this.delay = TAP_TIMEOUT;
        scroll.rampUpDuration = 500;
        scroll.rampDownDuration = 500;
        this.scrollable = list;
    }
}
