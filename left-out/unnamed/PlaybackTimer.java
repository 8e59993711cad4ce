/*
 * Record of timing values: start, end and duration are final, while position, last update, state
 * and a running flag can change. EMPTY fills its four longs with Long.MIN_VALUE + 1 and state 0, a
 * new instance sets lastUpdate to that same value, and each instance creates its own
 * ReportRequest.
 */
package unnamed;

public final class PlaybackTimer {
    public static final PlaybackTimer EMPTY = new PlaybackTimer(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);
    public final ReportRequest timer;
    public final long startTime;
    public long position;
    public final long endTime;
    public long lastUpdate;
    public final long duration;
    public int state;
    public boolean running;

    public PlaybackTimer(long startTime, long endTime, long duration, long position, int state) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.position = position;
        this.state = state;
        this.timer = new ReportRequest();
        this.lastUpdate = -9223372036854775807L;
    }
}
