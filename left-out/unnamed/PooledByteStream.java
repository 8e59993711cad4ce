/*
 * A ByteArrayOutputStream with two behaviours chosen by the constructor. With a BufferPool (mode
 * 1), the backing array comes from the pool. It grows by acquiring a larger array and releasing
 * the old one, goes back to the pool on close or finalize, and writes are synchronized. With a
 * TextSink (mode 0) it acts as a plain stream, except that toString decodes with the sink's
 * charset and drops one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class PooledByteStream extends ByteArrayOutputStream {
    public final byte mode;
    public final Object owner;

    public PooledByteStream(BufferPool pool, int initialCapacity) {
        super();
        this.mode = (byte) 1;
        this.owner = pool;
        // At least 256 bytes are requested, and the array allocated by super() is replaced.
        this.buf = pool.acquire(Math.max(initialCapacity, 256));
    }

    public PooledByteStream(TextSink transport, int initialCapacity) {
        super(initialCapacity);
        this.mode = (byte) 0;
        this.owner = transport;
    }

    public final void ensureCapacity(int additionalBytes) {
        if (this.count + additionalBytes <= this.buf.length) {
            return;
        }
        BufferPool pool = (BufferPool) this.owner;
        // Twice the needed size is requested so that later writes regrow less often. For example,
        // count 250 plus 20 more bytes on a 256-byte array requests 540.
        byte[] newBuf = pool.acquire((this.count + additionalBytes) << 1);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        // The old array returns to the pool only after its bytes have been copied out.
        pool.release(this.buf);
        this.buf = newBuf;
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 1:
                ((BufferPool) this.owner).release(this.buf);
                // After release, buf is set to null so the stream no longer references the array
                // the pool now owns.
                this.buf = null;
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            // Releases whatever buf still refers to; after close that is null.
            case 1:
                ((BufferPool) this.owner).release(this.buf);
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                int length = this.count;
                // One trailing byte 13 ('\r') is left out, so the bytes "ab\r" decode as "ab".
                // Only a single one is removed.
                if (length > 0 && this.buf[length - 1] == 13) {
                    length--;
                }
                String result = null;
                // An unsupported charset name is reported and null is returned.
                try {
                    result = new String(this.buf, 0, length, ((TextSink) this.owner).charset.name());
                } catch (UnsupportedEncodingException e) {
                    Log2.report(e);
                }
                return result;
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int b) {
        switch (this.mode) {
            case 1:
                // ensureCapacity runs first so the inherited write finds enough room and never
                // grows the array itself outside the pool.
                synchronized (this) {
                    ensureCapacity(1);
                    super.write(b);
                }
                return;
            default:
                super.write(b);
                return;
        }
    }

    @Override
    public final void write(byte[] data, int offset, int length) {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    ensureCapacity(length);
                    super.write(data, offset, length);
                }
                return;
            default:
                super.write(data, offset, length);
                return;
        }
    }
}
