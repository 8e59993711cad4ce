package unnamed;

import java.io.IOException;

/** protobuf-lite: the reader a message is parsed from, with the tag last read (CodedInputStreamReader). */
public abstract class ParserInput {
    public CodedReader reader;
    public int tag;

    /** Fails unless the last tag has the wire type. */
    public void checkTag(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw new InvalidWireTypeException();
        }
    }

    /** Reads the next tag; Integer.MAX_VALUE at the end of the input or group. */
    public abstract int readTag() throws IOException;

    public abstract wr5 readBytes() throws IOException;
}
