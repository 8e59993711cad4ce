package unnamed;

/** Window insets as the coordinator layout reads them: the top inset and whether they are consumed. */
public final class InsetsCompat {
    public final InsetsImpl impl;
    private final int topInset;

    public InsetsCompat(InsetsImpl impl, int topInset) {
        this.impl = impl;
        this.topInset = topInset;
    }

    public int getTopInset() {
        return topInset;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the top inset and the consumed flag match. Nothing else in impl counts.
        return other instanceof InsetsCompat && ((InsetsCompat) other).topInset == topInset && ((InsetsCompat) other).impl.isConsumed() == impl.isConsumed();
    }

    @Override
    public int hashCode() {
        // Built from the same two values as equals, so equal objects hash alike.
        return topInset * 31 + (impl.isConsumed() ? 1 : 0);
    }
}
