/*
 * Holds items with a size, an owner and a closed flag. One constructor allocates an open array of
 * Slot entries; the other uses the shared empty items with size Integer.MAX_VALUE.
 */
package unnamed;

public final class ObjectBuffer {
    public final Object items;
    public int size;
    public Object owner;
    public boolean closed;

    public ObjectBuffer(int cap) {
        this.items = new Slot[cap];
        this.closed = false;
    }

    public ObjectBuffer(DispatchWrapper detector, boolean cancelled) {
        this.items = EmptyItems.ITEMS;
        this.size = Integer.MAX_VALUE;
        this.owner = detector;
        this.closed = cancelled;
    }
}
