package unnamed;

/** Google Mobile Ads: told when the JavaScript engine has loaded. */
public interface EngineLoadListener {
    void onEngineLoaded();
}
