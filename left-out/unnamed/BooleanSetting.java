/*
 * Holds one boolean setting for a key and its store, with a fixed default and a separate current
 * value that getValue and setValue exchange as Object.
 */
package unnamed;

public final class BooleanSetting extends SettingEntry {
    public final boolean defaultValue;
    /**
     * Starts false whatever defaultValue is. It is volatile, so a value written on one thread is
     * visible to readers on others.
     */
    public volatile boolean value;

    public BooleanSetting(String key, SettingStore source, boolean defaultValue) {
        super(key, source);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefault() {
        return this.defaultValue;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = (Boolean) obj;
    }
}
