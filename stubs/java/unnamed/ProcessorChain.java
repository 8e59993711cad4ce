package unnamed;

/** media3: the audio processors a sink applies in order (DefaultAudioProcessorChain). */
public final class ProcessorChain {
    public final SoundProcessor[] processors;

    public ProcessorChain(SoundProcessor[] processors) {
        this.processors = processors;
    }
}
