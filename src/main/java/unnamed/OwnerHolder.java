package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * lifecycle-runtime-ktx's LifecycleCoroutineScopeImpl: a coroutine context bound to a lifecycle,
 * whose job is cancelled once the lifecycle is destroyed (TaskContinuation kind 7 registers it).
 */
public final class OwnerHolder implements LifecycleEventObserver {
    public final Lifecycle registry;
    public final CoroutineContext context;

    public OwnerHolder(Lifecycle registry, CoroutineContext context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (registry.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            registry.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
