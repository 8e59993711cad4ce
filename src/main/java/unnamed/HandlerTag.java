package unnamed;

/**
 * The tag a completion handler is registered under next to its ContextElement (DispatchFunction
 * kind 18); it only marks the registration, nothing is read from it.
 */
public interface HandlerTag {
}
