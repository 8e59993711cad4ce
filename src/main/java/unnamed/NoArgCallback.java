package unnamed;

/** Told that something stopped. */
public interface NoArgCallback {
    void onStop();
}
