package unnamed;

import java.io.IOException;

/** protobuf-lite: the output a message is written to, and the field writer that drives it. */
public abstract class ChannelHolder {
    public MultiRoleHolder writer;

    /**
     * wireType is the protobuf wire type that goes with fieldNumber in the tag.
     */
    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeLength(int length) throws IOException;
}
