package unnamed;

/**
 * One bar of the lock-screen music card's sound wave (ViewWaveMusic): its peak in percent of the
 * view, and whether it is rising (1) or falling (0) (ViewAnimationUpdater kind 11).
 */
public final class WaveBar {
    /**
     * The fields are not final, so a bar can be changed in place.
     */
    public int peak;
    public int direction;

    public WaveBar(int peak, int direction) {
        this.peak = peak;
        this.direction = direction;
    }
}
