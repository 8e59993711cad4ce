package unnamed;

/** Window insets as a padding listener reads them. */
public interface InsetsInfo {
    /**
     * Only top, bottom and left are offered. There is no right inset.
     */
    int getTop();

    int getBottom();

    int getLeft();
}
