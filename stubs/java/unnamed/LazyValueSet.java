package unnamed;

import java.util.Set;

/**
 * firebase-components: a set filled from providers (LazySet). Until values is made, providers
 * wait in pendingProviders; afterwards each one is resolved as it arrives.
 */
public final class LazyValueSet {
    public volatile Set values;
    public final Set pendingProviders;

    public LazyValueSet(Set pendingProviders) {
        this.pendingProviders = pendingProviders;
    }
}
