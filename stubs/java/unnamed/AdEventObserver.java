package unnamed;

/** Google Mobile Ads: receives ad events. */
public interface AdEventObserver {
    void onEvent(AdEvent event);
}
