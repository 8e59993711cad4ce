/*
 * Abstract list base marked RandomAccess, so instanceof RandomAccess checks hold for its
 * subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractBaseList implements RandomAccess {
}
