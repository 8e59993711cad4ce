package unnamed;

/** dynamicanimation: a spring's value and velocity after a step (DynamicAnimation.MassState). */
public final class MassState {
    public float value;
    public float velocity;
}
