package unnamed;

/** Google Mobile Ads (GASS): signals stored by an earlier fetch, by fetch time. */
public interface CachedSignals {
    String load(long fetchTime);
}
