package unnamed;

import java.util.ArrayList;

/** Google Mobile Ads: loads a new JavaScript engine. */
public interface JsEngineLoader {
    void loadEngine(JsEngineSettings settings, JsEngineListener listener, ArrayList latencies, long startTime);
}
