package unnamed;

import android.graphics.Path;

/**
 * A shooting star: a thin quad ending at the origin, moved along its angle by speed each frame
 * while its life runs down from 1.
 */
public final class SparkTrail {
    public final Path path;
    public float x;
    public float y;
    /**
     * Length, angle and speed are fixed. Only the position, life and alpha change.
     */
    public final float length;
    public final float angle;
    public final float speed;
    /**
     * Life starts at 1 and runs down. Alpha starts at 0.5 and is the head opacity that updateTrail
     * clamps to 0..1.
     */
    public float life = 1.0f;
    public float alpha = 0.5f;

    public SparkTrail(Path path, float x, float y, float length, float angle, float speed) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.length = length;
        this.angle = angle;
        this.speed = speed;
    }
}
