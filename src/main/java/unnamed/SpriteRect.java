package unnamed;

/**
 * One frame of the shared weather sprite sheet (clouds/cloud.webp), in pixels: clouds, lightning
 * bolts, the sun and its glare. A particle keeps its own copy, so a recycled particle can take a
 * new frame.
 */
public final class SpriteRect {
    /**
     * The fields are mutable so that a recycled particle can point its own copy at another frame.
     */
    public int x;
    public int y;
    public int width;
    public int height;

    public SpriteRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
