package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Kotlin's lazy { } (synchronized): the initializer runs once, on the first read, and every read
 * returns its value. get and a are the names some callers read it by.
 */
public final class LazyState {
    private final Lazy lazy;

    public LazyState(Factory initializer) {
        // Synchronized mode: concurrent first reads wait, and the initializer runs once. If it
        // throws, the next read runs it again.
        this.lazy = LazyKt.lazy(initializer::create);
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public Object get() {
        return lazy.getValue();
    }

    public Object a() {
        return lazy.getValue();
    }
}
