package unnamed;

/**
 * One cloud drifting left across the lock screen, drawn from a sprite frame at its size and
 * alpha.
 */
public final class Particle {
    public float x;
    public float y;
    public float size;
    public float speed;
    public float alpha;
    public final SpriteRect color;

    public Particle(float x, float y, float size, float speed, float alpha, SpriteRect frame) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.speed = speed;
        this.alpha = alpha;
        // The frame is copied, so later changes to the caller's SpriteRect do not move this
        // particle's sprite source.
        this.color = new SpriteRect(frame.x, frame.y, frame.width, frame.height);
    }
}
