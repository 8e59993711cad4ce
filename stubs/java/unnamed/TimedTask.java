package unnamed;

/** media3: takes the SEI payload of a sample at a presentation time. */
public interface TimedTask {
    void scheduleTask(long timeUs, ScratchBuffer buffer);
}
