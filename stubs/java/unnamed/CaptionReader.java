package unnamed;

/** media3: takes the SEI payload of a sample for its caption outputs. */
public interface CaptionReader {
    void consume(long timeUs, ScratchBuffer buffer);
}
