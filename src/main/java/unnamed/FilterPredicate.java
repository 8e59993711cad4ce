package unnamed;

import java.util.Comparator;

/**
 * A comparator built on another one, by kind: 0 the reverse order, so sorting puts first what the
 * wrapped comparator puts last (MediaSessionHolder: the most active media controller first).
 */
public final class FilterPredicate implements Comparator<Object> {
    public final Comparator<Object> comparator;
    public final byte kind;

    public FilterPredicate(Comparator comparator, byte kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(second, first);
    }
}
