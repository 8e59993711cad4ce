package unnamed;

/** Google Mobile Ads: told when a JavaScript engine is ready. */
public interface JsEngineListener {
    void onEngineReady();
}
