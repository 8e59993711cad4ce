package unnamed;

/** Google Mobile Ads: a JavaScript engine; E() releases it. */
public interface JsEngine {
    void E();
}
