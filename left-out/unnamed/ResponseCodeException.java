/*
 * Media network exception that keeps the response code. Its message is "Response code: " followed
 * by the code, and fixed values 2004 and 1 go to the superclass.
 */
package unnamed;

public final class ResponseCodeException extends MediaNetworkException {

    public final int responseCode;

    public ResponseCodeException(int responseCode, RequestSpec traceInfo) {
        // The builder's capacity is the code's digit count plus 15, the length of the prefix.
        super(TextUtil.appendNumber(responseCode, "Response code: ",
                new StringBuilder(String.valueOf(responseCode).length() + 15)), traceInfo, 2004, 1);
        this.responseCode = responseCode;
    }
}
