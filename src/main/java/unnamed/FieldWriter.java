package unnamed;

import java.io.IOException;

/** protobuf-lite: writes a message's fields through a field writer. */
public interface FieldWriter {
    void writeTo(MessageValue message, MultiRoleHolder writer) throws IOException;
}
