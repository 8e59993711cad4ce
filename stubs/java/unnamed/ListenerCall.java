package unnamed;

/** Google Mobile Ads: one call made on each registered listener. */
public interface ListenerCall {
    void call(Object listener);
}
