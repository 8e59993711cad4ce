/*
 * Receives either a loaded result through onLoaded or an error through onFailed.
 */
package unnamed;

public interface ResultCallback {
    void onLoaded(Object result);

    void onFailed(Throwable error);
}
