package unnamed;

/** Receiver of TargetAction: takes a source, or applies its primary or fallback state. */
public interface ActionTarget {
    void applySource(Reloadable source);

    void applyPrimary();

    void applyFallback();

    /**
     * The argument is untyped; the implementer casts it.
     */
    void invoke(Object argument);
}
