package unnamed;

public final class ValueHolder {
    /**
     * Assigned once by the constructor and never reassigned; null is accepted.
     */
    public final Object value;

    public ValueHolder(Object value, int i) {
        this.value = value;
    }
}
