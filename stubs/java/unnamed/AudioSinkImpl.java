package unnamed;

/** media3: the default audio sink, built from its builder's parts. */
public final class AudioSinkImpl {
    public final Object processorChain;
    public final Object capabilitiesSource;
    public final Object offloadProvider;
    public final Object trackProvider;

    public AudioSinkImpl(AudioSinkBuilder builder) {
        this.processorChain = builder.processorChain;
        this.capabilitiesSource = builder.capabilitiesSource;
        this.offloadProvider = builder.offloadProvider;
        this.trackProvider = builder.trackProvider;
    }
}
