package unnamed;

/** media3: what an audio-capabilities source is built from. */
public final class CapabilitiesConfig {
    public Object context;
    public AudioCapabilitySet capabilities;
    public OffloadProvider offloadProvider;
}
