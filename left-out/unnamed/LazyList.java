/*
 * A List view that pulls elements from a SourceIterator into a backing ArrayList only when they
 * are needed. get fills the cache one element at a time until the index is covered, size drains
 * the whole source first, and iterator hands the work to LazyIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public final class LazyList extends AbstractList {

    public static final LogHelper logger = LogHelper.getLogger(LazyList.class);
    public final ArrayList items;
    public final SourceIterator source;

    public LazyList(ArrayList arrayList, SourceIterator sourceIterator) {
        this.items = arrayList;
        this.source = sourceIterator;
    }


    @Override
    public final Object get(int index) {
        // Example: get(3) with two cached items fetches one item per recursive call until four are
        // cached. If the source runs dry first, Log2.reportIndexOutOfBounds is called and null is
        // returned.
        if (items.size() > index)
            return items.get(index);

        if (source.hasNext()) {
            items.add(source.next());
            return this.get(index);
        }


        Log2.reportIndexOutOfBounds();
        return null;
    }


    @Override
    public final Iterator iterator() {
        return new LazyIterator(this, (byte) 1);
    }

    @Override
    public final int size() {
        logger.debug("potentially expensive size() call");
        logger.debug("blowup running");

        while (true) {
            if (!source.hasNext())
                return items.size();

            items.add(source.next());

        }
    }
}
