package unnamed;

/** Google Mobile Ads: the settings a JavaScript engine is loaded with. */
public final class JsEngineSettings {
    public final String engineUrl;

    public JsEngineSettings(String engineUrl) {
        this.engineUrl = engineUrl;
    }
}
