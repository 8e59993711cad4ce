/*
 * Watches a player that stays in playback state 2 with play-when-ready set and no suppression, and
 * stops it when nothing moves. checkState records a snapshot of the period uid, window and
 * in-window indices, position and buffered amount. If a later call sees the same snapshot 600000
 * ms (ten minutes) or more after it was first recorded, the owner's error sink stops the player
 * with a StuckPlaybackTimeout failure. Any change stores the new snapshot and reschedules message
 * 1 on the owner's handler for 600000 ms ahead.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackStateTracker {
    public final ConsentRunnableHolder owner;
    public boolean pending;
    public Object lastValue;
    public int lastState;
    public int lastCount;
    public long lastPosition;
    public long lastBuffered;
    public long lastCheckTime;

    public PlaybackStateTracker(ConsentRunnableHolder owner) {
        this.owner = owner;
    }

    public final void checkState() {
        ConsentRunnableHolder holder = this.owner;
        ProtoConstants player = (ProtoConstants) holder.player;
        MessageHandler handlerWrapper = (MessageHandler) holder.messageHandler;
        // Monitoring applies only while all three conditions hold. Otherwise any scheduled message
        // 1 is removed and pending is cleared, so the next qualifying call starts a fresh
        // snapshot.
        boolean shouldMonitor = player.getPlaybackState() == 2 && player.getPlayWhenReady() && player.getSuppressionReason() == 0;
        if (!shouldMonitor) {
            if (this.pending) {
                handlerWrapper.removeMessages(1);
            }
            this.pending = false;
            return;
        }
        PlaybackTimeline currentTimeline = player.getTimeline();
        Object currentPeriodUid = currentTimeline.isEmpty() ? null : currentTimeline.getUid(player.getCurrentPeriodIndex());
        int windowIndex = player.getWindowIndex();
        int periodIndex = player.getIndexInWindow();
        long position = player.getPosition();
        long playedPart = Math.max(0L, position - player.getPositionOffset());
        // Buffered data is measured past the played part and floored at 0. For example, position
        // 5000, offset 1000 and buffered position 7000 give playedPart 4000 and normalizedBuffered
        // 3000.
        long normalizedBuffered = Math.max(0L, player.getBufferedPosition() - playedPart);
        if (currentPeriodUid != null && windowIndex == -1) {
            currentTimeline.fillPeriod(currentPeriodUid, (PeriodInfo) holder.period);
            position -= AudioUtil.toMillis(0L);
            windowIndex = -1;
        }
        long now = SystemClock.elapsedRealtime();

        // For an unchanged snapshot lastCheckTime is not refreshed, so the 600000 ms window counts
        // from the first time this snapshot was seen.
        if (this.pending && Objects.equals(currentPeriodUid, this.lastValue)
                && this.lastState == windowIndex && this.lastCount == periodIndex
                && this.lastPosition == position && this.lastBuffered == normalizedBuffered) {
            if (now - this.lastCheckTime >= 600000L) {
                PlayerErrorSink stopwatch = (PlayerErrorSink) holder.errorSink;
                StuckPlaybackTimeout timeout = new StuckPlaybackTimeout(1, 600000);
                stopwatch.player.stopWithError(PlaybackFailure.create(timeout, 1003));
            }
            return;
        }
        // A first check or any change restarts the window. Removing message 1 first leaves only
        // one delayed message queued.
        this.pending = true;
        this.lastCheckTime = now;
        this.lastValue = currentPeriodUid;
        this.lastState = windowIndex;
        this.lastCount = periodIndex;
        this.lastPosition = position;
        this.lastBuffered = normalizedBuffered;
        handlerWrapper.removeMessages(1);
        handlerWrapper.handler.sendEmptyMessageDelayed(1, 600000L);
    }
}
