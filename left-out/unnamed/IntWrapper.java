/*
 * A concrete IntHolder whose constructor passes its int straight to the superclass.
 */
package unnamed;

public final class IntWrapper extends IntHolder {

    public IntWrapper(int i) {
        super(i);
    }
}
