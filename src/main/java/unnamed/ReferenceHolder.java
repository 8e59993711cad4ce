/*
 * Wraps a single AtomicReference that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
}
