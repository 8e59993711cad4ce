package unnamed;

/** media3: an SEI reader and the track outputs its captions go to. */
public final class TaskHost {
    public final SampleOutput[] queue;

    public TaskHost(SampleOutput[] queue) {
        this.queue = queue;
    }
}
