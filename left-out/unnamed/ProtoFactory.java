/*
 * Backend that creates one of four buffer classes, picked by the variant byte fixed at
 * construction. The superclass always receives 13.
 */
package unnamed;

public final class ProtoFactory extends AbstractBackend {
    public final byte variant;
    public ProtoFactory(byte variant) {
        super((byte) 13);
        this.variant = variant;
    }
    @Override
    public final Object createBuffer() {
        switch (variant) {
            case 0:
                return new PrimaryBuffer();

            case 1:
                return new SecondaryBuffer();

            case 2:
                return new TertiaryBuffer();

            // Any variant outside 0 to 2, negative values included, yields a FallbackBuffer.
            default:
                return new FallbackBuffer();
        }
    }
}
