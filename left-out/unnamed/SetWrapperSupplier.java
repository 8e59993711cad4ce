/*
 * Provider that, on each get call, asks its SetProvider for a set and wraps it in one of 25
 * wrapper types picked by kind. Nothing is cached, so every call builds a new wrapper and calls
 * source.get again. kind is fixed at construction, so one supplier always yields the same type.
 */
package unnamed;

import java.util.Set;

public final class SetWrapperSupplier implements Provider2 {

    public final SetProvider source;

    /**
     * Selects the wrapper: 0 to 23 each map to their own type, and any other byte value, negative
     * ones included, falls to the default branch.
     */
    public final byte kind;

    public SetWrapperSupplier(SetProvider source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Each call runs exactly one branch, and each branch makes exactly one source.get call before
     * constructing its result.
     */
    @Override
    public final Object get() {
        byte kind = this.kind;
        SetProvider source = this.source;
        switch (kind) {
            case 0: {
                // Every branch casts the provided value to Set, so a source returning anything
                // else fails with ClassCastException here rather than inside the wrapper.
                Set set = (Set) source.get();
                return new EventListenerSet(set);
            }
            case 1: {
                Set set = (Set) source.get();
                return new ClickListenerSet(set);
            }
            case 2: {
                Set set = (Set) source.get();
                OneShotNotifier notifier = new OneShotNotifier(set);
                // This wrapper and the RecyclerAdapter of kind 10 are the only results whose state
                // is touched after construction; each has a flag set to false before it is
                // returned.
                notifier.dispatched = false;
                return notifier;
            }
            case 3: {
                Set set = (Set) source.get();
                return new Scheduler2(set);
            }
            case 4: {
                Set set = (Set) source.get();
                return new ImpressionListenerSet(set);
            }
            case 5: {
                Set set = (Set) source.get();
                return new AdLoader2(set);
            }
            case 6: {
                Set set = (Set) source.get();
                return new ListenerRegistry(set);
            }
            case 7: {
                Set set = (Set) source.get();
                return new LoadListenerSet(set);
            }
            case 8: {
                Set set = (Set) source.get();
                return new MetadataListenerSet(set);
            }
            case 9: {
                Set set = (Set) source.get();
                return new AdOverlayListenerNotifier(set);
            }
            case 10: {
                Set set = (Set) source.get();
                RecyclerAdapter adapter = new RecyclerAdapter(set);
                adapter.active = false;
                return adapter;
            }
            case 11: {
                Set set = (Set) source.get();
                return new AppEventListenerSet(set);
            }
            case 12: {
                Set set = (Set) source.get();
                return new VideoListenerSet(set);
            }
            case 13: {
                Set set = (Set) source.get();
                return new UnmodifiableSetWrapper(set);
            }
            case 14: {
                Set set = (Set) source.get();
                return new PauseListenerSet(set);
            }
            case 15: {
                Set set = (Set) source.get();
                return new ActionDispatcher(set);
            }
            case 16: {
                Set set = (Set) source.get();
                return new ResumeListenerSet(set);
            }
            case 17: {
                Set set = (Set) source.get();
                return new RewardListenerSet(set);
            }
            case 18: {
                Set set = (Set) source.get();
                return new ShowListenerSet(set);
            }
            case 19: {
                Set set = (Set) source.get();
                return new VisibilityChecker(set);
            }
            case 20: {
                Set set = (Set) source.get();
                return new DisplayListenerSet(set);
            }
            case 21: {
                Set set = (Set) source.get();
                return new ExpandListenerSet(set);
            }
            case 22: {
                Set set = (Set) source.get();
                return new ListenerSetBroadcaster(set);
            }
            case 23: {
                Set set = (Set) source.get();
                return new FailureListenerSet(set);
            }
            default: {
                Set set = (Set) source.get();
                // Example: a supplier built with kind 24 or -1 returns a ReportListenerSet around
                // the set.
                return new ReportListenerSet(set);
            }
        }
    }
}
