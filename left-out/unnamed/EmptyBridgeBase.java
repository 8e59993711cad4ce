/*
 * Abstract bridge base that passes null to BridgeBase and sets DEFAULT_MODE to 0.
 */
package unnamed;

public abstract class EmptyBridgeBase extends BridgeBase implements BridgeMarker {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected EmptyBridgeBase() {
        super(null);
    }

}
