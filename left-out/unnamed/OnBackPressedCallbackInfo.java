/*
 * Value pair of a back callback and its lifecycle owner, with equality, hash and text all built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo {
    public final BackCallback callback;

    public final LifecycleHost owner;

    public OnBackPressedCallbackInfo(BackCallback callback, LifecycleHost owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise both fields must match, callback compared
        // null-tolerantly by Intrinsics.areEqual while owner's own equals is called, so owner must
        // be non-null.
        if (this != obj) {
            if (obj instanceof OnBackPressedCallbackInfo) {
                OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
                if (Intrinsics.areEqual(this.callback, onBackPressedCallbackInfo.callback) && this.owner.equals(onBackPressedCallbackInfo.owner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as callback*31 + owner, e.g. 2*31 + 5 = 67; a null field throws
        // here.
        return this.owner.hashCode() + (this.callback.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
