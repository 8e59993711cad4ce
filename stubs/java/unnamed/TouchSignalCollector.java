package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Google Mobile Ads (GASS): passes touches to the active recorder, logging those that find none. */
public final class TouchSignalCollector {
    public final AtomicReference activeRecorder = new AtomicReference();
    public final SignalLogger logger;

    public TouchSignalCollector(SignalLogger logger) {
        this.logger = logger;
    }
}
