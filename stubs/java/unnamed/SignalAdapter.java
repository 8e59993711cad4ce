package unnamed;

/** Google Mobile Ads: a bidding adapter asked for signals. */
public interface SignalAdapter {
}
