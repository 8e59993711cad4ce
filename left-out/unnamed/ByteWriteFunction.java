/*
 * Transformer that passes its byte[] argument to the writer along with a new WriteRequest built
 * from (byte) 5, and always returns null. The mode decides only the boolean third argument of
 * write.
 */
package unnamed;

public final class ByteWriteFunction implements Transformer {
    public final byte mode;
    public final ByteWriter writer;

    public ByteWriteFunction(ByteWriter writer, byte mode) {
        this.mode = mode;
        this.writer = writer;
    }

    @Override
    public final Object apply(Object arg) {
        byte mode = this.mode;
        ByteWriter writer = this.writer;
        byte[] data = (byte[]) arg;

        // Mode 0 passes false; any other mode passes true.
        switch (mode) {
            case 0: {
                WriteRequest request = new WriteRequest((byte) 5);
                writer.write(request, data, false);

                return null;
            }
            default: {
                WriteRequest request = new WriteRequest((byte) 5);
                writer.write(request, data, true);

                return null;
            }
        }
    }
}
