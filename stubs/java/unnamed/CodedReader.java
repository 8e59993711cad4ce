package unnamed;

import java.io.IOException;

/** protobuf-lite: reads fixed-width and variable-length integers from an input (CodedInputStream). */
public interface CodedReader {
    int readFixed32() throws IOException;

    long readFixed64() throws IOException;

    long readVarint64() throws IOException;
}
