package unnamed;

/** datatransport: the CCT backend's encoder of log requests (its dataEncoder holds an EncoderConfig). */
public final class TransportConfig {
    public final TypedHolder dataEncoder;

    /**
     * Kept as given, and never replaced afterwards.
     */
    public TransportConfig(TypedHolder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
