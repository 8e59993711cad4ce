/*
 * Abstract Theme subclass whose subclasses must supply an EventSourceState store.
 */
package unnamed;

public abstract class BaseMessageAdapter extends Theme {

    public abstract EventSourceState getStore();
}
