package unnamed;

/** media3: a byte array read from a moving position up to a limit (ParsableByteArray). */
public final class ScratchBuffer {
    public byte[] data;
    private int position;
    private int limit;

    public ScratchBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ScratchBuffer(int length) {
        this(new byte[length]);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int limit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
