package unnamed;

import java.io.IOException;

/** Glide: reads an image header from a stream (DefaultImageHeaderParser.Reader). */
public interface ByteSource {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long count) throws IOException;
}
