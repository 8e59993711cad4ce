package unnamed;

/** Takes the result an activity returned. */
public interface qv3 {
    void onBillingResult(Object result);
}
