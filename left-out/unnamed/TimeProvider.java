/*
 * Source of time readings: a nanosecond clock, a frame number and an elapsed span.
 */
package unnamed;

public interface TimeProvider extends TimeSource {
    long currentNanos();

    int currentFrame();

    long elapsedSince(long j);
}
