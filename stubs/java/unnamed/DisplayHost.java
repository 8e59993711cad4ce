package unnamed;

import java.util.concurrent.Executor;

/** Google Mobile Ads: an OMID display and the executor its web-view tasks run on. */
public final class DisplayHost {
    public final Executor executor;

    public DisplayHost(Executor executor) {
        this.executor = executor;
    }
}
