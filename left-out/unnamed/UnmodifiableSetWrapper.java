/*
 * Listener set wrapper that passes the given set to ListenerSet unchanged.
 */
package unnamed;

import java.util.Set;

public final class UnmodifiableSetWrapper extends ListenerSet {
    public UnmodifiableSetWrapper(Set set) {
        super(set);
    }
}
