/*
 * Turns a fling into a direction code and an estimated duration and passes both to the owning
 * dispatcher, but only when the code equals the status the dispatcher reports at that moment. The
 * axis with the larger absolute velocity decides the code: right gives 1, left 2, down 8, up 4.
 * The status is read under the dispatcher's lock, and onFling is also synchronized on this
 * listener. Every boolean callback returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingListener implements GestureDetector.OnGestureListener {
    public final FlingDispatcher owner;
    public final FlingConfig config;

    public FlingListener(FlingDispatcher owner, FlingConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        FlingDispatcher owner;
        // Stays -1 when both velocities are zero, so nothing is dispatched unless the status is
        // also -1.
        int direction = -1;
        // Duration in milliseconds is the distance divided by the velocity in pixels per second: a
        // 300 px move at 1500 px/s gives 200 ms.
        int time = 0;
        if (this.owner != null) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0.0f) {
                    time = (int) (((motionEvent2.getX() - motionEvent.getX()) / velocityX) * 1000.0f);
                    direction = 1;
                } else if (velocityX < 0.0f) {
                    time = (int) (((motionEvent2.getX() - motionEvent.getX()) / velocityX) * 1000.0f);
                    direction = 2;
                }
            } else if (velocityY > 0.0f) {
                time = (int) (((motionEvent2.getY() - motionEvent.getY()) / velocityY) * 1000.0f);
                direction = 8;
            } else if (velocityY < 0.0f) {
                time = (int) (((motionEvent2.getY() - motionEvent.getY()) / velocityY) * 1000.0f);
                direction = 4;
            }
            owner = this.owner;
            int status;
            synchronized (owner) {
                status = owner.statusSource.currentStatus();
            }
            if (direction == status) {
                this.owner.dispatchFling(this.config.type, time);
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        synchronized (this) {
        }
        return false;
    }
}
