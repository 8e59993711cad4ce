/*
 * Base for iterators whose shared fields serve two layouts: readShort treats map as a ByteBuffer
 * with position as base offset and bound as limit, while the other methods treat map as a zq0,
 * bound as the expected z value, index as the scan cursor and position as the last returned slot
 * or -1.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class CollectionIterator {
    public int position;
    public int bound;

    public int index;

    public Object map;

    public CollectionIterator() {
        if (PlaybackObserver.instance == null) {
            PlaybackObserver.instance = new PlaybackObserver((byte) 18);
        }
    }

    public final int readShort(int i) {
        // Reads at or past bound return 0 without touching the buffer.
        if (i < bound) {
            return ((ByteBuffer) map).getShort(position + i);
        }
        return 0;
    }

    public final void checkForComodification() {
        if (((zq0) map).z == bound) {
            return;
        }
        ErrorLog.concurrentModification();
    }

    public final void skipEmpty() {
        while (true) {
            int i = this.index;
            zq0 map = (zq0) this.map;
            if (i < map.x && map.u[this.index] < 0) {
                this.index++;
            } else {
                return;
            }
        }
    }

    public final boolean hasNext() {
        return this.index < ((zq0) this.map).x;
    }

    public final void remove() {
        zq0 map = (zq0) this.map;
        checkForComodification();
        if (this.position != -1) {
            map.b();
            map.j(this.position);
            this.position = -1;
            // Re-reading z after the calls on map keeps this iterator's own removal from failing
            // the next comodification check.
            this.bound = map.z;
            return;
        }
        AcknowledgeParams.illegalState("Call next() before removing element from the iterator.");
    }

    public CollectionIterator(int i) {}
}
