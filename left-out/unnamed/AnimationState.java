/*
 * Holds one value-style state record made of four flags, a mode, start and end times, and an
 * OptionSet. equals and hashCode both read every one of these fields. DEFAULT is a shared instance
 * built once at class load with mode 1 and both times at -1.
 */
package unnamed;

public final class AnimationState {
    public static final AnimationState DEFAULT;
    public boolean visible;
    public boolean pressed;
    public boolean locked;
    public boolean enabled;
    public int mode;
    public long startTime;
    public long endTime;
    public OptionSet options;

    static {
        OptionSet defaultOptions = new OptionSet();
        AnimationState animationState = new AnimationState(0);
        animationState.mode = 1;
        animationState.startTime = -1L;
        animationState.endTime = -1L;
        animationState.visible = false;
        animationState.pressed = false;
        animationState.mode = 1;
        animationState.locked = false;
        animationState.enabled = false;
        animationState.options = defaultOptions;
        animationState.startTime = -1L;
        animationState.endTime = -1L;
        DEFAULT = animationState;
    }

    public AnimationState() {
        mode = 1;
        startTime = -1L;
        endTime = -1L;
        options = new OptionSet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching the exact class with getClass means a subclass instance never equals an
        // AnimationState, even with the same fields.
        if (obj != null && AnimationState.class == obj.getClass()) {
            AnimationState other = (AnimationState) obj;
            if (this.visible == other.visible && this.pressed == other.pressed && this.locked == other.locked && this.enabled == other.enabled && this.startTime == other.startTime && this.endTime == other.endTime && this.mode == other.mode) {
                return this.options.equals(other.options);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the usual multiplier of 31. The longs are reduced by XOR-ing
        // their high and low 32-bit halves, the same way Long.hashCode does it.
        int result = ((((OutlinedCalls.ordinalOf(this.mode) * 31 + (this.visible ? 1 : 0)) * 31 + (this.pressed ? 1 : 0)) * 31 + (this.locked ? 1 : 0)) * 31 + (this.enabled ? 1 : 0)) * 31;
        long startTime = this.startTime;
        long endTime = this.endTime;
        return this.options.entries.hashCode() + ((result + (int) (startTime ^ (startTime >>> 32))) * 31 + (int) (endTime ^ (endTime >>> 32))) * 31;
    }

    /**
     * Leaves every field at the Java default (false, 0, null), including a null options. A caller
     * must assign options before equals or hashCode is used, or those calls throw
     * NullPointerException.
     */
    public AnimationState(int ignored) {
    }
}
