/*
 * Holds one mutable value together with a fixed kind byte; the no-argument constructor sets kind 2
 * and leaves value null.
 */
package unnamed;

public final class ValueHolder2 {
    public final byte kind;
    public Object value;

    public ValueHolder2(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    public ValueHolder2() {
        this.kind = (byte) 2;
    }

    private final void release() {
    }
}
