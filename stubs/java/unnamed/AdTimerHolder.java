package unnamed;

/** Google Mobile Ads: an ad whose refresh and expiry timers pause while its overlay is hidden. */
public final class AdTimerHolder {
    public final PausableTimers timers;

    public AdTimerHolder(PausableTimers timers) {
        this.timers = timers;
    }
}
