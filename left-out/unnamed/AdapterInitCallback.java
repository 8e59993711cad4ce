/*
 * Callback contract for signalling adapter readiness, an initialization result, or failure.
 */
package unnamed;

public interface AdapterInitCallback {

    void onAdapterReady();

    void onInitializationResult(InitializationResult result);

    void onAdapterFailed();
}
