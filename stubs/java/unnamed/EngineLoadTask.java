package unnamed;

import java.util.ArrayList;

/** Google Mobile Ads: the delayed next step of a JavaScript engine load. */
public final class EngineLoadTask implements Runnable {
    public final byte kind;
    public final JsEngineLoader loader;
    public final JsEngineSettings settings;
    public final JsEngineListener listener;
    public final ArrayList latencies;
    public final long startTime;

    public EngineLoadTask(JsEngineLoader loader, JsEngineSettings settings, JsEngineListener listener, ArrayList latencies, long startTime, byte kind) {
        this.kind = kind;
        this.loader = loader;
        this.settings = settings;
        this.listener = listener;
        this.latencies = latencies;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        loader.loadEngine(settings, listener, latencies, startTime);
    }
}
