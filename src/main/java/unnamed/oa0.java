package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its minified name, for the Kotlin files that implement it: i is invoke. */
public interface oa0 extends Function2<Object, Object, Object> {

    Object i(Object first, Object second);

    /**
     * Calls made through Function2 reach i unchanged, so implementers write only i.
     */
    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
