/*
 * Wraps an ArrayList of zq5 values as a zq5 that is iterated, compared and hashed by its list
 * contents; e() yields a result only when the list holds exactly one element, whose own e() it
 * returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayValue extends zq5 implements Iterable {
    public final ArrayList values = new ArrayList();

    @Override
    public final String e() {
        int size = this.values.size();
        if (size != 1) {
            // Capacity is the digit count of size plus the 37-character message prefix, so a size
            // of 3 gives a 38-character buffer.
            int length = String.valueOf(size).length();
            AcknowledgeParams.illegalState(StringConcat.build(size, "Array must have size 1, but has size ", new StringBuilder(length + 37)));
            return null;
        }
        return ((zq5) this.values.get(0)).e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ArrayValue) {
            return ((ArrayValue) obj).values.equals(this.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return values.iterator();
    }
}
