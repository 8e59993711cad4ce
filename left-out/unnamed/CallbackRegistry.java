/*
 * Collects handlers in a set and passes each new one into a shared HandlerChain, then can start
 * that chain once with an active handler. The registered set turns repeated registration into a
 * no-op, so a handler enters the chain at most once.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CallbackRegistry {
    public final CameraCallback host;

    public final HandlerChain chain;

    public final LinkedHashSet pending;

    public final LinkedHashSet registered;

    public CallbackRegistry(CameraCallback camerax) {
        this.host = camerax;
        this.chain = new HandlerChain();
        this.pending = new LinkedHashSet();
        this.registered = new LinkedHashSet();
    }

    public final void register(EventHandler handler) {
        // LinkedHashSet.add returns false for a handler already present, so duplicates never reach
        // the chain; -1 is the priority used for plain handlers.
        if (this.registered.add(handler)) {
            this.chain.add(this, handler, -1);
        }
    }

    public final void registerWithPriority(PriorityHandler handler, int priority) {
        // Only priorities 0 and 1 are accepted; any other value, such as 2, is reported through
        // Log2.fail and the handler is not added.
        if (priority != 1 && priority != 0) {
            Log2.fail(MathUtil.concat(priority, "Unsupported priority value: "));
        } else if (this.registered.add(handler)) {
            this.chain.add(this, handler, priority);
        }
    }

    public final void startWith(EventHandler handler, EventInfo info) {
        HandlerChain chain = this.chain;
        // Only a chain still in state 0 is started; setting state to -1 makes later calls do
        // nothing, so the first caller fixes the active handler, and a StartEvent goes out only
        // when info is non-null.
        if (chain.state == 0) {
            HandlerEntry entry = chain.entryFor(-1);
            chain.current = entry;
            chain.state = -1;
            chain.activeHandler = handler;
            if (info != null) {
                if (entry != null) {
                    entry.handler.getClass();
                }
                chain.dispatcher.dispatch(null, new StartEvent(info));
            }
        }
    }
}
