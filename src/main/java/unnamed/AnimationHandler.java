package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * dynamicanimation: the running animations of a thread, stepped once per frame: their list (a
 * finished slot is set to null and listDirty set), their delayed start times, the duration scale,
 * the holder of the duration-scale listener, the choreographer and the frame step.
 */
public final class AnimationHandler {
    /**
     * One handler per thread; getInstance creates it on first use on that thread.
     */
    private static final ThreadLocal<AnimationHandler> INSTANCE = new ThreadLocal<>();
    public final Source source = new Source(this);
    public final ArrayList callbacks = new ArrayList();
    public final HashMap delayedStartTimes = new HashMap();
    /**
     * Set when a slot is nulled, so the frame step knows the list holds finished entries.
     */
    public boolean listDirty;
    /**
     * 1.0 leaves durations unscaled.
     */
    public float durationScale = 1.0f;
    public ProductDetailsParams scaleListenerHolder;
    public final ChoreographerWrapper choreographerWrapper = new ChoreographerWrapper();
    /**
     * The frame step, run once per frame while animations are in the list.
     */
    public final TaskRunnable2 frameRunnable = new TaskRunnable2(this, (byte) 1);

    public static AnimationHandler getInstance() {
        AnimationHandler handler = INSTANCE.get();
        if (handler == null) {
            handler = new AnimationHandler();
            INSTANCE.set(handler);
        }
        return handler;
    }

    /** The dispatcher frames come through; handler is the AnimationHandler it belongs to. */
    public static final class Source {
        public final Object handler;

        public Source(Object handler) {
            this.handler = handler;
        }
    }
}
