package unnamed;

import java.util.ArrayList;

/**
 * dynamicanimation: a spring animation's state as its frame step reads and writes it: value and
 * velocity, the spring, a pending final position (Float.MAX_VALUE for none), an end request, the
 * last frame time (0 before the first frame) and its end listeners.
 */
public abstract class DynamicAnimation {
    public float value;
    public float velocity;
    public SpringForce spring = new SpringForce();
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public long lastFrameTime;
    public final ArrayList endListeners = new ArrayList();

    /** Shows the new value on whatever the animation drives. */
    public abstract void updateValueAndVelocity(float value);
}
