package unnamed;

/** Google Mobile Ads: the publisher web view AFMA events are dispatched to. */
public interface EventWebView {
    void dispatchEvent(String event);
}
