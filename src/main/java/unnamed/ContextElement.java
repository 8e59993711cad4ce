package unnamed;

/**
 * An element of a coroutine's context that is told when the work it belongs to ends:
 * DispatchFunction kind 18 reports an end without error (null).
 */
public interface ContextElement {
    /**
     * Null means the work ended without an error; anything else is the error itself.
     */
    void onError(Object error);
}
