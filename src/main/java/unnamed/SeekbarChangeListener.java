package unnamed;

import com.zalvabex.ilock.os.custom.ViewSeekbar;

/** Told of ViewSeekbar's progress while it is dragged, and when the drag ends. */
public interface SeekbarChangeListener {
    /**
     * Called for each move during a drag, before onStopTrackingTouch.
     */
    void onProgressChanged(ViewSeekbar seekbar, int progress);

    void onStopTrackingTouch();
}
