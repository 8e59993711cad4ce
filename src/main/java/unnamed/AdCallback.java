package unnamed;

/**
 * Told when an ad step is over: the ad was skipped, failed or was closed, so the screen goes on.
 */
public interface AdCallback {
    /**
     * This carries no outcome: skipped, failed and closed all end the same way.
     */
    void onFinished();
}
