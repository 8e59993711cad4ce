package unnamed;

/**
 * One bar of the sound wave of the large music tiles (VolumeProgressView): its height in percent,
 * and whether it is growing (1) or shrinking (0).
 */
public final class Bubble {
    public int amplitude;
    public int direction;

    /**
     * Both fields are mutable, so a bar can be updated in place as the wave moves.
     */
    public Bubble(int amplitude, int direction) {
        this.amplitude = amplitude;
        this.direction = direction;
    }
}
