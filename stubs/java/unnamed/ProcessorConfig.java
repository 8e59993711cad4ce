package unnamed;

/** Stands in for ML Kit's SubjectSegmenterOptions (ML Kit is not served). */
public final class ProcessorConfig {
    public final ProcessorOptions options;

    public ProcessorConfig(ProcessorOptions options) {
        this.options = options;
    }
}
