/*
 * Exception for media network errors that carries an integer error code and a subtype byte. Every
 * constructor remaps a base code of 2000 to 2001 when the subtype is 1. fromIOException picks the
 * code from the kind and message of an IOException before building the exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class MediaNetworkException extends en5 {
    public final byte subtype;

    public MediaNetworkException() {
        this.subtype = 1;
    }

    /**
     * For example, base 2000 with subtype 1 gives 2001, while with subtype 2 it stays 2000. Any
     * other base, such as 2002, passes through unchanged. The subtype is narrowed to a byte, so
     * values outside -128 to 127 wrap.
     */
    public MediaNetworkException(IOException cause, int errorCodeBase, int subtype) {
        int errorCode;
        if (errorCodeBase == 2000) {
            if (subtype != 1) {
                errorCode = 2000;
            } else {
                errorCode = 2001;
            }
        } else {
            errorCode = errorCodeBase;
        }

        super(errorCode, cause);
        this.subtype = (byte) subtype;
    }

    public MediaNetworkException(String message, int errorCodeBase, int subtype) {
        int errorCode;
        if (errorCodeBase == 2000) {
            if (subtype != 1) {
                errorCode = 2000;
            } else {
                errorCode = 2001;
            }
        } else {
            errorCode = errorCodeBase;
        }

        super(message, errorCode);
        this.subtype = (byte) subtype;
    }

    public MediaNetworkException(String message, IOException cause, int errorCodeBase, int subtype) {
        int errorCode = errorCodeBase == 2000 ? (subtype != 1 ? 2000 : 2001) : errorCodeBase;
        super(message, cause, errorCode);
        this.subtype = ((byte)subtype);
    }


    public static MediaNetworkException fromIOException(IOException exception, int type) {
        String message = exception.getMessage();
        // SocketTimeoutException is tested first because it is itself an InterruptedIOException.
        // The cleartext pattern is matched against the lowercased message, and a null message
        // falls through to 2001.
        int errorCode = (exception instanceof SocketTimeoutException) ? 2002 : ((exception instanceof InterruptedIOException) ? 1004 : ((message == null || !AsciiCase.toLowerCase(message).matches("cleartext.*not permitted.*") ? 2001 : 2007)));
        // Only the cleartext case builds the subclass, always with subtype 1. Every other case
        // uses the caller's type as the subtype.
        MediaNetworkException result = errorCode == 2007 ? new CleartextNotPermittedException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", exception, 2007, 1) : new MediaNetworkException(exception, errorCode, type);
        return result;
    }
}
