package unnamed;

/** Google Mobile Ads: holds a reference to a JavaScript engine, released through v.E(). */
public final class q63 {
    public final JsEngine v;

    public q63(JsEngine v) {
        this.v = v;
    }
}
