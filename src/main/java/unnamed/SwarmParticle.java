package unnamed;

/**
 * One snow flake: falls by speed, sways sideways on a cosine of its phase and turns as it falls.
 */
public final class SwarmParticle {
    public float x;
    public float y;
    public float scale;
    public float rotation;
    public float alpha;
    /**
     * This is an index into SwarmEmitter.paths: 0 dot, 1 star, 2 big circle.
     */
    public int pathIndex;
    public float speed;
    public float speedFactor;
    public float phase;
    public float phaseOffset;
    public float frequency;
    public float amplitude;
}
