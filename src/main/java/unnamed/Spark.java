package unnamed;

import android.graphics.Shader;

/**
 * One star of the night sky: it drifts left and twinkles, its alpha bouncing between minAlpha
 * and 1. Stars whose progress is 0.7 or more also get a soft halo (shader).
 */
public final class Spark {
    public float x;
    public float y;
    public float radius;
    /**
     * A random value from 0 to 1. Stars at 0.7 or more get the halo.
     */
    public float progress;
    public float speed;
    public float alpha;
    /**
     * Added to alpha on each step. Its sign is the current direction of the twinkle.
     */
    public float alphaStep;
    public float minAlpha;
    public int color;
    public Shader shader;
}
