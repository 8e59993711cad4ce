package unnamed;

/** media3: the source of the device's audio capabilities. */
public final class CapabilitiesSource {
    public final CapabilitiesConfig config;

    public CapabilitiesSource(CapabilitiesConfig config) {
        this.config = config;
    }
}
