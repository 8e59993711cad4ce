/*
 * Sends array writes straight to the wrapped stream instead of FilterOutputStream's default, which
 * writes one byte at a time. Single-byte writes keep the inherited behaviour.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class OutputStreamFilter extends FilterOutputStream {

    @Override
    public void write(byte[] b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
    }

    public OutputStreamFilter(OutputStream s) {
        super(s);
    }
}
