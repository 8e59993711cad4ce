package unnamed;

import android.view.MotionEvent;

/** Google Mobile Ads (GASS): records the touches signals are made from. */
public interface TouchRecorder {
    void record(MotionEvent event);
}
