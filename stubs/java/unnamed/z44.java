package unnamed;

import java.util.concurrent.Executor;

/**
 * Google Mobile Ads: tracks one adapter's start-up: c is set once it ends, d holds its start time
 * on the elapsedRealtime clock, e reports errors and i runs the follow-up work.
 */
public abstract class z44 {
    public boolean c;
    public final long d;
    public final ErrorReporter e;
    public final Executor i;

    public z44(long d, ErrorReporter e, Executor i) {
        this.d = d;
        this.e = e;
        this.i = i;
    }

    /** Records how the adapter's start-up ended, after latency milliseconds. */
    public abstract void d(String adapterClassName, int latency, String description, boolean ready);

    /** Keeps the offline signal value read from the database. */
    public abstract void save(String value);
}
