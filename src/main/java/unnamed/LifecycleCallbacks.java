package unnamed;

/**
 * Receives start, stop and destroy lifecycle callbacks.
 */
public interface LifecycleCallbacks {

	void onStart();

	void onStop();

	void onDestroy();
}
