package unnamed;

/** Google Mobile Ads: an encryption step failed. */
public class CryptoException extends Exception {
    public CryptoException() {
        super();
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
