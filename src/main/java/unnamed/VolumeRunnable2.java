package unnamed;

import com.zalvabex.ilock.os.service.ServiceAccessibility;

/**
 * One second of the 3-2-1 countdown of the screen-record tile (kind 24): the count goes down each
 * second and at the end the recording starts (handleRecording(2), with sound). A cancelled
 * countdown (-1) stops it.
 */
public final class VolumeRunnable2 implements Runnable {
    public final byte kind;
    public final ServiceAccessibility service;

    public VolumeRunnable2(ServiceAccessibility service, byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        int count = ((Number) GlobalState.countdownState.getValue()).intValue();
        // Zero or below, including a cancelled -1, ends the chain with no repost and no recording.
        if (count <= 0) {
            return;
        }
        // Starting from 3, the runs show 2 and then 1, a second apart. The run that finds 1 starts
        // the recording.
        if (count > 1) {
            GlobalState.countdownState.setValue(count - 1);
            // With no main handler, the count still drops once, but the countdown stops there.
            if (this.service.mainHandler != null) {
                this.service.mainHandler.postDelayed(this, 1000L);
            }
            return;
        }
        GlobalState.resetCountdown();
        this.service.handleRecording(2);
    }
}
