package unnamed;

/** media3: writes the caption data of an SEI payload to the track outputs. */
public final class CaptionUtil {

    /** Each output gets the payload's remaining bytes as one sample at timeUs. */
    public static void consume(long timeUs, ScratchBuffer buffer, SampleOutput[] outputs) {
        int start = buffer.getPosition();
        int length = buffer.bytesLeft();
        // Unparsed here; media3's CeaUtil parses SEI first.
        for (SampleOutput output : outputs) {
            buffer.setPosition(start);
            output.sampleData(buffer, length);
            output.sampleMetadata(timeUs, 1, length, 0);
        }
    }
}
