/*
 * Tracks one-time initialization of a component bound to a ComponentHost, whose counters hold how
 * many such components exist and how many have initialized.
 */
package unnamed;

public abstract class InitializableComponent extends HostBoundComponent {
    public boolean initialized;

    /**
     * Only this constructor counts the component on the host; the two-argument constructor leaves
     * componentCount unchanged.
     */
    public InitializableComponent(ComponentHost host) {
        super(host);
        ((ComponentHost) this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            AcknowledgeParams.illegalState("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            AcknowledgeParams.illegalState("Can't initialize twice");
            return;
        }
        // A second call reports an illegal state. Otherwise the flag and the host's
        // initializedCount change only when shouldInitialize() returns false, and the default
        // below returns true.
        if (!shouldInitialize()) {
            ((ComponentHost) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public boolean shouldInitialize() {
        return true;
    }

    public InitializableComponent(ComponentHost host, int i) {
        super(host);
    }
}
