/*
 * Listener with one callback for a ResultPayload and one for a ResultError.
 */
package unnamed;

public interface ResultListener3 {

    void onResult(ResultPayload response);

    void onError(ResultError billingResult);

}
