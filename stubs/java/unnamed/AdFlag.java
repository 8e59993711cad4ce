package unnamed;

import java.util.function.Supplier;

/** Google Mobile Ads: a named SDK flag; with no override its value is its default. */
public final class AdFlag implements Supplier<Object> {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object get() {
        return defaultValue;
    }
}
