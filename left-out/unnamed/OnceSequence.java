package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements IterableSource {
    public final AtomicReference sourceRef;

    public OnceSequence(IterableSource iterableSource) {
        this.sourceRef = new AtomicReference<>(iterableSource);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet lets only the first call, on any thread, get the source. Every later call sees
        // null and reaches AcknowledgeParams.illegalState.
        IterableSource andSet = (IterableSource) this.sourceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        AcknowledgeParams.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
