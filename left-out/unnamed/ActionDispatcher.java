/*
 * Turns each EventSink call into an action object and passes it to the dispatch method inherited
 * from ListenerSet, which is built from the Set given to the constructor. Payload calls tag their
 * action with 25 or 0. Flag calls pass 2 or 3 with the boolean.
 */
package unnamed;

import java.util.Set;

public final class ActionDispatcher extends ListenerSet implements EventSink {
    public ActionDispatcher(Set set)
    {
        super(set);
    }

    @Override
    public final void dispatchPayload(EventPayload payload) {
        dispatch(new PayloadAction(payload, (byte) 25));
    }

    @Override
    public final void dispatchToAll(EventPayload payload) {
        dispatch(new MultiDispatcher(payload, (byte) 25));
    }

    @Override
    public final void setPrimaryFlag(boolean z) {
        dispatch(new FlagAction((byte) 2, z));
    }

    @Override
    public final void setSecondaryFlag(boolean z) {
        dispatch(new FlagAction((byte) 3, z));
    }

    @Override
    public final void notifyPayload(EventPayload payload) {
        dispatch(new PayloadNotifier(payload, (byte) 0));
    }

    @Override
    public final void dispatchNoArgument() {
        // Reuses the shared ListenerActions.NO_ARGUMENT action instead of creating a new object
        // for each call.
        dispatch(ListenerActions.NO_ARGUMENT);
    }
}
