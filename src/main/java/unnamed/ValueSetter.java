package unnamed;

/**
 * A number setting that is applied once its new value is known: the value is kept, then execute
 * applies it (DispatchFunction kind 7, and update for ValuePickerDialog's pick).
 */
public abstract class ValueSetter {
    public Integer value;

    public abstract void execute();

    public final void update(Integer value) {
        // Stored first so that execute reads the new value. Null is accepted.
        this.value = value;
        execute();
    }
}
