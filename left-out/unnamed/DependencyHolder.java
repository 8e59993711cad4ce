/*
 * Holds an executor and three instance providers given to the constructor, plus a config slot that
 * starts empty and must be assigned before getCurrent is called.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class DependencyHolder {

    public final ExecutorService executor;
    public final InstanceProvider ioProvider;
    public final InstanceProvider mainProvider;
    public final InstanceProvider clockProvider;
    public CachedConfig cachedConfig = null;

    public DependencyHolder(InstanceProvider ioProvider, InstanceProvider mainProvider, ExecutorService executor, InstanceProvider clockProvider) {
        this.ioProvider = ioProvider;
        this.mainProvider = mainProvider;
        this.executor = executor;
        this.clockProvider = clockProvider;
    }

    public final synchronized ConfigSource getCurrent() {
        CachedConfig config = this.cachedConfig;

        // An unset config makes throw null raise a NullPointerException instead of returning null.
        if (config == null) {
            throw null;
        }

        return config;
    }
}
