/*
 * Holds one loader setup: a config and a factory from the caller plus the DefaultScheduler
 * singleton. A static insertion-ordered key set and a lock object are shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LoaderRegistry {

    public static final LinkedHashSet LOADED_KEYS;
    public static final Object LOCK;

    static {

        LOADED_KEYS = new LinkedHashSet();
        LOCK = new Object();

    }

    public final LoaderConfig config;
    public final OnDelClickListener scheduler;
    public final Factory listener;

    public LoaderRegistry(
        final LoaderConfig vConfig,
        final Factory vListener
    ) {
        DefaultScheduler vScheduler = DefaultScheduler.INSTANCE;

        config = vConfig;
        scheduler = vScheduler;
        listener = vListener;

    }

}
