package unnamed;

import com.zalvabex.ilock.os.custom.ViewSeekbarAlpha;

/** Told of ViewSeekbarAlpha's progress while it is dragged, and when the drag ends. */
public interface OnSeekChangeListener {
    void onProgressChanged(ViewSeekbarAlpha seekbar, int progress);

    void onStopTrackingTouch();
}
