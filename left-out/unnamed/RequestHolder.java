/*
 * Wraps a single RequestData in a final field set by the constructor.
 */
package unnamed;

public final class RequestHolder {

    public final RequestData request;

    public RequestHolder(
        final RequestData vRequest
    ) {

        request = vRequest;

    }

}
