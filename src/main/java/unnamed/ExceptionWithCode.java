package unnamed;

public class ExceptionWithCode extends Exception {
    public final byte code;

    public ExceptionWithCode(int errorCode) {
        super();
        // Narrowed to a byte, so codes outside -128 to 127 wrap. For example, 200 becomes -56.
        code = (byte) errorCode;
    }

    public ExceptionWithCode(int errorCode, String errorMessage) {
        super(errorMessage);
        code = (byte) errorCode;
    }

    public ExceptionWithCode(String errorMessage, Throwable cause) {
        super(errorMessage, cause);

        // A code of 1 is used whenever the exception wraps a cause.
        int fallbackErrorCode = 1;
        code = (byte) fallbackErrorCode;

    }


}
