package unnamed;

import java.io.IOException;

/** Glide: the stream ended before the bytes asked for (Reader.EndOfFileException). */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
