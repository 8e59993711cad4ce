package unnamed;

/** media3: hands an SEI payload to the caption outputs of a reader. */
public final class TaskScheduler {

    public static void schedule(long timeUs, ScratchBuffer buffer, SampleOutput[] outputs) {
        CaptionUtil.consume(timeUs, buffer, outputs);
    }
}
