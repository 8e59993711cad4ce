package unnamed;

/** A view that can be scaled. */
public interface ScalableView {
    /**
     * Takes separate horizontal and vertical factors, so scaling need not be uniform.
     */
    void setScale(float scaleX, float scaleY);
}
