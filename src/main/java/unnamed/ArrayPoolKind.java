/*
 * Describes one of two pooled array kinds. Kind 0 means byte arrays with 1-byte elements; any
 * other value means int arrays with 4-byte elements.
 */
package unnamed;

public final class ArrayPoolKind {
    public final byte kind;

    public ArrayPoolKind(byte b) {
        this.kind = b;
    }

    /**
     * The object must match the kind, or the cast throws ClassCastException.
     */
    public final int getLength(Object obj) {
        if (this.kind == 0) {
            return ((byte[])obj).length;
        }
        return ((int[])obj).length;
    }

    public final int getElementSize() {
        return this.kind != 0 ? 4 : 1;
    }

    public final String getName() {
        return this.kind != 0 ? "IntegerArrayPool" : "ByteArrayPool";
    }
}
