package unnamed;

import java.util.ArrayList;

/** Google Mobile Ads: one JavaScript engine load: when it began, the latencies so far, and its parts. */
public final class EngineLoadTracker {
    public final long startTime;
    public final ArrayList latencies = new ArrayList();
    public final Object loader;
    public final Object settings;
    public final Object listener;

    public EngineLoadTracker(long startTime, JsEngineLoader loader, JsEngineSettings settings, JsEngineListener listener) {
        this.startTime = startTime;
        this.loader = loader;
        this.settings = settings;
        this.listener = listener;
    }
}
