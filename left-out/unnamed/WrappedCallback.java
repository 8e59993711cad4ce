/*
 * A CallbackBase that passes the given ProtoLiteMessage straight to its parent constructor.
 */
package unnamed;

public final class WrappedCallback extends CallbackBase {

    public WrappedCallback(
        final ProtoLiteMessage vSnapshot
    ) {
        super(vSnapshot);
    }

}
