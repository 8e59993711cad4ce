package unnamed;

/** Data of a known size. */
public interface SizedData {
    /**
     * The size is a long, so values beyond the int range fit.
     */
    long capacity2();
}
