package unnamed;

/**
 * State of a timed weather effect: waiting for its next start, or running (a shooting star
 * crossing the sky, a lightning flash).
 */
public enum SparkState {
    /**
     * Shooting stars and lightning flashes share these two states.
     */
    IDLE,
    FLASHING
}
