/*
 * Live-playback offset state in microseconds, where -9223372036854775807 (Long.MIN_VALUE + 1)
 * marks any value as unset. updateOffset works out the effective offset from the target, an
 * override and optional bounds. When that offset changes, it resets the synced offset and clears
 * the speed-timing fields.
 */
package unnamed;

public final class LiveOffsetController {
    public final long maxLiveOffsetUs;
    public final long minLiveOffsetUs;
    public float speed;
    public long syncedOffsetUs;
    public long playbackOffsetUs;
    public long lastSpeedUpdateUs;
    public long mediaTimeUs;
    public long targetOffsetUs;
    public long minTargetOffsetUs;
    public long maxTargetOffsetUs;
    public long speedUpdateIntervalUs;
    public long speedChangeTimeUs;

    /**
     * Every time field starts unset and the speed starts at 1.0. Only the two live-offset limits
     * are given values.
     */
    public LiveOffsetController(long minLiveOffsetUs, long maxLiveOffsetUs) {
        this.minLiveOffsetUs = minLiveOffsetUs;
        this.maxLiveOffsetUs = maxLiveOffsetUs;
        this.targetOffsetUs = -9223372036854775807L;
        this.mediaTimeUs = -9223372036854775807L;
        this.minTargetOffsetUs = -9223372036854775807L;
        this.maxTargetOffsetUs = -9223372036854775807L;
        this.speed = 1.0F;
        this.speedChangeTimeUs = -9223372036854775807L;
        this.playbackOffsetUs = -9223372036854775807L;
        this.syncedOffsetUs = -9223372036854775807L;
        this.speedUpdateIntervalUs = -9223372036854775807L;
        this.lastSpeedUpdateUs = -9223372036854775807L;
    }

    public final void updateOffset() {
        long targetOffsetUs = this.targetOffsetUs;
        long offsetUs;
        // An unset target makes the effective offset unset, whatever the other fields hold.
        if (targetOffsetUs != -9223372036854775807L) {
            offsetUs = this.mediaTimeUs;
            // A set mediaTimeUs is used as the offset as it stands, with no clamping. Only when it
            // is unset is the target clamped.
            if (offsetUs == -9223372036854775807L) {
                // Clamp the target into the configured min/max range.
                long minTargetOffsetUs = this.minTargetOffsetUs;
                // Each bound applies only when it is set. For example, with target 2,000,000 and
                // minimum 3,000,000, the target is raised to 3,000,000.
                if (minTargetOffsetUs != -9223372036854775807L && targetOffsetUs < minTargetOffsetUs) {
                    targetOffsetUs = minTargetOffsetUs;
                }

                offsetUs = this.maxTargetOffsetUs;
                // When the maximum is set and the target is above it, offsetUs keeps the maximum.
                // For example, target 5,000,000 with maximum 4,000,000 gives 4,000,000.
                if (offsetUs == -9223372036854775807L || targetOffsetUs <= offsetUs) {
                    offsetUs = targetOffsetUs;
                }
            }
        } else {
            offsetUs = -9223372036854775807L;
        }

        // State resets only on a real change, so repeated calls with the same inputs keep the
        // speed-timing fields.
        if (this.playbackOffsetUs != offsetUs) {
            this.playbackOffsetUs = offsetUs;
            this.syncedOffsetUs = offsetUs;
            this.speedUpdateIntervalUs = -9223372036854775807L;
            this.lastSpeedUpdateUs = -9223372036854775807L;
            this.speedChangeTimeUs = -9223372036854775807L;
        }

    }
}
