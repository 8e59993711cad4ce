package unnamed;

import java.io.IOException;

/** protobuf-lite: a message that could not be parsed. */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
