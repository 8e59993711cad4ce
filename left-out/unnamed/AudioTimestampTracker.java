/*
 * Derives the playback position of one AudioTrack from its 32-bit head position, or from elapsed
 * wall time while a pause is recorded in pauseStartTime. getPlaybackPosition polls the head
 * counter and unwraps it, estimatePositionUs converts frames to microseconds and applies offsetUs,
 * and reportPosition posts one PositionMessage once playback reaches pendingPlayTime. The large
 * negative value set in the constructor marks a field as unset.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.Objects;

public final class AudioTimestampTracker {
  public final AudioTrack audioTrack;
  public final TrackProvider trackProvider;
  public final int sampleRate;
  public final PlaybackObserver observer;
  public int mode;
  public long pendingPlayTime;
  public long maxPosition;
  public final TimestampPoller timestampPoller;
  public long pauseStartTime;
  public final long frameDurationUs;
  public long stoppedPosition;
  public final boolean usesFrameSize;
  public long snapshotSmoothedPosition;
  public long lastPollTime;
  public long lastHeadPosition;
  public long stallStartTime;
  public long wrapCount;
  public Method getLatencyMethod;
  public final long[] latencies;
  public int pendingSamples;
  public long resumeTime;
  public long offsetUs;
  public final float playbackSpeed;
  public long anchorPosition;
  public long anchorTime;
  public long frameOffset;

  public AudioTimestampTracker(TrackProvider trackProvider, PlaybackObserver observer, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
    this.trackProvider = trackProvider;
    this.observer = observer;
    this.audioTrack = audioTrack;
    // If the platform has no getLatency, the exception is ignored and getLatencyMethod stays null.
    try { getLatencyMethod = AudioTrack.class.getMethod("getLatency"); } catch (NoSuchMethodException unused) {}
    latencies = new long[10];
    anchorTime = -9223372036854775807L;
    anchorPosition = -9223372036854775807L;
    timestampPoller = new TimestampPoller(audioTrack, trackProvider);
    sampleRate = audioTrack.getSampleRate();
    usesFrameSize = AudioUtil.isEncodingLinearPcm(encoding);
    // For linear PCM, the integer frame count bufferSize / frameSize is passed with the sample
    // rate to framesToDurationUs; for example, 19200 / 4 gives 4800 frames. Other encodings get
    // the unset value.
    frameDurationUs = usesFrameSize ? AudioUtil.framesToDurationUs(sampleRate, bufferSize / frameSize) : -9223372036854775807L;
    lastHeadPosition = 0;
    wrapCount = 0L;
    pauseStartTime = -9223372036854775807L;
    stallStartTime = -9223372036854775807L;
    frameOffset = 0;
    offsetUs = 0;
    playbackSpeed = 1.0f;
    pendingPlayTime = -9223372036854775807L;
  }

  /**
   * Sends at most one report per pendingPlayTime. Once the position reaches it, the field is reset
   * before the thread check, so a call from a thread other than the handler's uses it up without
   * queuing anything.
   */
  public final void reportPosition(long playbackPositionUs) {
    if (pendingPlayTime != -9223372036854775807L && playbackPositionUs >= pendingPlayTime) {
      long elapsedRealTimeUs = playbackPositionUs - pendingPlayTime;
      if (playbackSpeed != 1.0f) { elapsedRealTimeUs = Math.round((double) elapsedRealTimeUs / (double) playbackSpeed); }
      long elapsedMs = AudioUtil.usToMs(elapsedRealTimeUs);
      Objects.requireNonNull(observer);
      // The time played since pendingPlayTime is taken off the wall clock. A position of 1,250,000
      // us against 1,000,000 us leaves 250,000 us, which usToMs converts before it is subtracted
      // from currentTimeMillis.
      long positionMs = System.currentTimeMillis() - elapsedMs;
      pendingPlayTime = -9223372036854775807L;
      HandlerQueue handler = ((SinkHolder) trackProvider.target).eventQueue;
      Objects.requireNonNull(handler);
      if (Thread.currentThread() != handler.thread) { return; }
      PositionMessage positionMessage = new PositionMessage();
      positionMessage.timeMs = positionMs;
      handler.queueEvent(-1, positionMessage);
      handler.flushEvents();
    }
  }

  public final long estimatePositionUs(long elapsedTimeUs) {
    long positionAtMetrics;
    // Mode 0 reads the track itself: the smoothed value while a pause is recorded, otherwise the
    // polled head position. Any other mode adds elapsedTimeUs to snapshotSmoothedPosition instead.
    if (mode == 0) {
      if (pauseStartTime != -9223372036854775807L) { positionAtMetrics = AudioUtil.framesToDurationUs(sampleRate, getSmoothedTimeUs()); }
      else {
        long playbackPosition = getPlaybackPosition();
        positionAtMetrics = AudioUtil.framesToDurationUs(sampleRate, playbackPosition);
      }
    } else { positionAtMetrics = AudioUtil.getMediaDurationForPlayoutDuration(elapsedTimeUs + snapshotSmoothedPosition, playbackSpeed); }
    // The result is floored at 0, and while a pause is recorded it is also capped at maxPosition
    // frames.
    long estimatedPositionUs = Math.max(0, positionAtMetrics - offsetUs);
    if (pauseStartTime != -9223372036854775807L) { estimatedPositionUs = Math.min(AudioUtil.framesToDurationUs(sampleRate, maxPosition), estimatedPositionUs); }
    return estimatedPositionUs;
  }

  public final long getPlaybackPosition() {
    if (pauseStartTime != -9223372036854775807L) { return Math.min(maxPosition, getSmoothedTimeUs()); }
    Objects.requireNonNull(observer);
    long clockTime = SystemClock.elapsedRealtime();
    // elapsedRealtime is in milliseconds, so the head is read at most once per 5 ms; between reads
    // the cached total is returned.
    if (clockTime - lastPollTime >= 5) {
      AudioTrack audioTrack = this.audioTrack;
      int playState = audioTrack.getPlayState();
      poll: {
        // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, in which the cached head is kept, though
        // lastPollTime still advances.
        if (playState != 1) {
          // the head position is an unsigned 32-bit frame counter
          long headPosition = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
          int ApiVersion = Build.VERSION.SDK_INT;
          if (ApiVersion <= 29) {
            // This check applies only up to API 29. stallStartTime keeps the time of the first
            // zero reading in a run, and any other reading clears it.
            if (headPosition == 0 && lastHeadPosition > 0 && playState == 3) {
              // position dropped to zero while playing: keep the last known value
              if (stallStartTime == -9223372036854775807L) { stallStartTime = clockTime; }
              break poll;
            } else { stallStartTime = -9223372036854775807L; }
          }
          // A smaller reading than the last means the 32-bit counter wrapped. For example,
          // 0xFFFFFFF0 followed by 0x10 raises wrapCount to 1, giving 0x10 + (1 << 32).
          if (lastHeadPosition > headPosition) { wrapCount++; }
          lastHeadPosition = headPosition;
        }
      }
      lastPollTime = clockTime;
    }
    return lastHeadPosition + (wrapCount << 32);
  }

  public final long getSmoothedTimeUs() {
    // In play state 2, AudioTrack.PLAYSTATE_PAUSED, stoppedPosition is returned as is.
    if (audioTrack.getPlayState() == 2) { return stoppedPosition; }
    Objects.requireNonNull(observer);
    long clockTime = SystemClock.elapsedRealtime();
    long smoothedTimeUs = AudioUtil.getMediaDurationForPlayoutDuration(AudioUtil.msToUs(clockTime) - pauseStartTime, playbackSpeed);
    RoundingMode mode = RoundingMode.UP;
    // Elapsed microseconds are scaled by sampleRate / 1,000,000 and rounded up, so the result is a
    // frame count and not microseconds.
    long frameOffset = AudioUtil.scaleLargeValue(smoothedTimeUs, sampleRate, 1000000L, mode);
    return stoppedPosition + frameOffset;
  }
}
