package unnamed;

/**
 * Stands in for ML Kit subject segmentation's foreground options (ML Kit is not served): enabled
 * asks the segmenter for the foreground bitmap.
 */
public final class ProcessorOptions {
    public final int mode;
    public boolean enabled;

    public ProcessorOptions(int mode) {
        this.mode = mode;
    }
}
