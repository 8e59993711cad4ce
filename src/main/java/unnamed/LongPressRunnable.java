package unnamed;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.SystemClock;

/**
 * Delayed tasks posted on a handler; kind picks what target is and what runs. Kind 15: the "unlock
 * immediately" hand-off shortly after screen-on, which takes the lock screen away so the system
 * keyguard shows. Kind 18: the playback position ticker, publishing the position every 50 ms while
 * the track plays and the screen is on.
 */
public final class LongPressRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public LongPressRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                ((LockScreenController) this.target).dismiss();
                return;
            default: {
                MediaSessionHolder holder = (MediaSessionHolder) this.target;
                MediaController controller = holder.mediaController;
                PlaybackState playbackState = controller != null ? controller.getPlaybackState() : null;
                // A missing controller, missing state or any state but playing ends the ticker
                // without reposting.
                if (playbackState == null || playbackState.getState() != PlaybackState.STATE_PLAYING) {
                    return;
                }
                // The state holds the position at its last update; the time since then is added
                // at the playback speed.
                long elapsed = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
                // E.g. position 10000 ms, last updated 200 ms ago, at speed 1.0 gives 10200 ms.
                long position = playbackState.getPosition() + (long) (elapsed * playbackState.getPlaybackSpeed());
                GlobalState.playbackPosition.setValue(position);
                // The ticker reposts itself. Clearing isEnabled stops it after at most one more
                // run.
                if (holder.isEnabled) {
                    holder.handler.postDelayed(this, 50L);
                }
            }
        }
    }
}
