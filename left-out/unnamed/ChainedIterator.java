package unnamed;

import java.util.Objects;

/**
 * Flattens a series of entries into one sequence of their values.
 */
public final class ChainedIterator extends ByteTypedIterator {
    public final RouteFeatures sourceIterator;
    public ByteTypedIterator current;

    public ChainedIterator(SeriesSource source) {
        super((byte) 8);
        Objects.requireNonNull(source);
        SeriesData entries = source.data;
        int captureFlags = entries.count;
        sourceIterator = new IndexedSeries(entries.items, 1, captureFlags).listIterator(0);
        current = EmptyIterator.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        // Stays correct even if an entry yields no values, because next() then moves to the
        // following entry.
        return current.hasNext() || sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Assumes each entry pulled here has at least one value. An empty entry makes
        // current.next() throw.
        if (!current.hasNext()) {
            SeriesEntry entry = (SeriesEntry) sourceIterator.next();
            current = entry.valueIterator();
        }
        return current.next();
    }
}
