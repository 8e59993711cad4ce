/*
 * Abstract persistent list marked RandomAccess, constructing its superclass with false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends AbstractPersistentList implements RandomAccess {
    protected RandomAccessBase() {
        super(false);
    }
}
