package unnamed;

/** The per-version part of window insets; here whether they are consumed. */
public final class InsetsImpl {
    /**
     * Fixed at construction. InsetsCompat equality and hashing read it.
     */
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
