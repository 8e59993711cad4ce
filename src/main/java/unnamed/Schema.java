package unnamed;

import java.io.IOException;

/** protobuf-lite: writes a message's fields through a field writer. */
public interface Schema {
    /**
     * Writes each field of message in turn through writer, and may throw on I/O.
     */
    void writeTo(MessageBase message, MultiDispatcher writer) throws IOException;
}
