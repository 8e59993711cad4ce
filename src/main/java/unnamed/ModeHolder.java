package unnamed;

/**
 * A row of a mode list with the handler its clicks go to: a ModeHandler (ClickDispatcher kinds 0
 * and 9) or a DispatchFunction (kind 8).
 */
public final class ModeHolder {
    /**
     * Held as Object because it may be either handler type. A user must know which one to cast to.
     */
    public final Object handler;

    public ModeHolder(Object handler) {
        this.handler = handler;
    }
}
