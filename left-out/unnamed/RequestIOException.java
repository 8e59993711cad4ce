/*
 * IOException built from an ErrorPayload, whose errorCode is 6001 for every instance whatever the
 * payload.
 */
package unnamed;

import java.io.IOException;

public final class RequestIOException extends IOException {
    public final short errorCode;

    public RequestIOException(ErrorPayload errorPayload) {
        super(errorPayload);
        this.errorCode = 6001;
    }
}
