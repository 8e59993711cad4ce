/*
 * Receives ad lifecycle callbacks: an ad shown or failed, plus start and stop.
 */
package unnamed;

public interface AdLifecycleListener {

    void onAdShown(AdInfo ad);

    void onAdFailed(AdInfo ad);

    void onStart();

    void onStop();
}
