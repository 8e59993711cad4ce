package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** androidx lifecycle-runtime-ktx's owner.lifecycleScope. */
public final class LifecycleScopes {

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        // The returned scope is cancelled when the owner's lifecycle reaches DESTROYED.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
