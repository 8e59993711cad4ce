package unnamed;

/** firebase-encoders: a value could not be encoded (EncodingException). */
public class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
