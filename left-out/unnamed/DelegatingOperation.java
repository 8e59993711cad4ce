/*
 * Forwards each launch to whichever ResultLauncher the shared AtomicReference holds at that
 * moment, raising an illegal-state error when nothing has been set yet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingOperation extends ResultLauncher {

    public final AtomicReference delegateRef;

    public DelegatingOperation(AtomicReference delegateRef) {
        this.delegateRef = delegateRef;
    }

    @Override
    public final void launch(Object test, TypedHolder for_test) {
        // The reference is read once, so the null check and the call always use the same launcher.
        ResultLauncher rn = (ResultLauncher) delegateRef.get();
        if (rn != null) {
            rn.launch(test, for_test);
        } else {
            AcknowledgeParams.illegalState("Operation cannot be started before fragment is in created state");
        }
    }
}
