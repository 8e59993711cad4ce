package unnamed;

/** Google Mobile Ads: tells a rewarded ad's listener its metadata changed. */
public interface ListenerAction {
    void notifyAdMetadataChanged(Object listener);
}
