package unnamed;

/**
 * One rain drop: the shared streak path drawn at its position, scaled, at its alpha. Its length is
 * the streak length at its scale, so a drop that falls past the bottom restarts just above the top.
 */
public final class Drop {
    public float x;
    public float y;
    public float scale;
    public float alpha;
    public float speed;
    public float length;

    public Drop(float x, float y, float scale, float alpha, float speed, float length) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.alpha = alpha;
        this.speed = speed;
        this.length = length;
    }
}
