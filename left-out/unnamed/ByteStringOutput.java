/*
 * Collects written bytes into a list of filled chunks plus one current buffer, then joins them
 * into a ByteString. Writes fill the buffer from position. When it is full, flushBuffer moves the
 * whole array into chunks and starts a larger one, so growth never copies earlier bytes. The
 * public write methods and toByteString synchronize on this object, and flushBuffer relies on
 * being called from inside them. Chunks are never cleared, so each toByteString result holds every
 * byte written since construction.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ByteStringOutput extends OutputStream {


    public byte[] buffer;

    public final ArrayList chunks;

    /**
     * Total length of all arrays moved into chunks; flushedCount plus position is the byte count
     * so far.
     */
    public int flushedCount;

    public int position;

    public final short initialCapacity;

    public static final byte[] EMPTY_BYTES = new byte[0];

    public ByteStringOutput() {
        this.initialCapacity = 128;
        this.chunks = new ArrayList();
        this.buffer = new byte[128];
    }

    @Override
    public final synchronized void write(int value) {
        if (this.position == this.buffer.length) {
            this.flushBuffer(1);
        }

        byte[] target = this.buffer;
        int index = this.position++;
        target[index] = (byte) value;
    }

    @Override
    public final synchronized void write(byte[] source, int offset, int length) {
        int capacity = this.buffer.length;
        int start = this.position;
        int remaining = capacity - start;
        if (length <= remaining) {
            System.arraycopy(source, offset, this.buffer, start, length);
            this.position += length;
        } else {
            System.arraycopy(source, offset, this.buffer, start, remaining);
            offset += remaining;
            int rest = length - remaining;
            // Example: a 128-byte buffer at position 100 taking 60 bytes copies 28, flushes, then
            // puts the other 32 at the start of a new buffer; flushBuffer sizes it to at least
            // rest, so this second copy always fits.
            this.flushBuffer(rest);
            System.arraycopy(source, offset, this.buffer, 0, rest);
            this.position = rest;
        }
    }

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedCount + this.position;
        }

        return "<ByteString.Output@" + hash + " size=" + size + ">";
    }

    public final void flushBuffer(int minSize) {
        ArrayList chunks = this.chunks;
        ByteArrayChunk chunk = new ByteArrayChunk(this.buffer);
        chunks.add(chunk);
        this.flushedCount += this.buffer.length;
        // The new size is the largest of initialCapacity, minSize and half the flushed total, so
        // buffers grow with the stream: after flushes totalling 384 bytes the next buffer holds
        // 192.
        this.buffer = new byte[Math.max(this.initialCapacity, Math.max(minSize, this.flushedCount >>> 1))];
        this.position = 0;
    }

    public final synchronized ByteString toByteString() {
        if (this.position < this.buffer.length) {
            if (this.position > 0) {
                // A partly filled buffer is copied so the chunk stays fixed while later writes
                // reuse the same array from index zero.
                byte[] copy = Arrays.copyOf(this.buffer, this.position);
                this.chunks.add(new ByteArrayChunk(copy));
            }
        } else {
            this.chunks.add(new ByteArrayChunk(this.buffer));
            // A full buffer is handed over as is, so it is swapped for EMPTY_BYTES; the next
            // single-byte write then sees position equal to length and flushes.
            this.buffer = EMPTY_BYTES;
        }

        this.flushedCount += this.position;
        this.position = 0;
        return ByteString.fromChunks(this.chunks);
    }

}
