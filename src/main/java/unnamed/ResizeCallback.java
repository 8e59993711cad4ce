package unnamed;

/**
 * Told by ViewResize while its handle is dragged: the new fraction (0 at the smallest height, 1
 * at the largest) and whether the drag has ended.
 */
public interface ResizeCallback {
    void onResize(float fraction, Boolean done);
}
