package unnamed;

/**
 * Copies one field of the holder into the writer. Kind 0 copies primary, and any other kind copies
 * secondary.
 */
public final class CallbackDispatcher implements ResultListener2 {
    public final ValueHolder3 target;
    public final byte kind;

    public CallbackDispatcher(ValueHolder3 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        byte b = this.kind;
        ValueHolder3 target = this.target;

        // The argument must be a ProtoWriter, or the cast throws ClassCastException.
        ProtoWriter writer = (ProtoWriter) o;

        switch (b) {
            case 0: {
                int defaultValue = ProtoDefaults.value;
                writer.setPrimary(target.primary);
                return;
            }
            default: {
                int defaultValue = ProtoDefaults.value;
                writer.setSecondary(target.secondary);
            }
        }
    }
}
