package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * lifecycle: the process lifecycle (ProcessLifecycleOwner): counts of started and resumed
 * activities, whether pause and stop were sent, and the registry they go to.
 */
public final class LifecycleHolder {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry;

    public LifecycleHolder(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
