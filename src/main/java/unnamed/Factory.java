package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument callback (a Kotlin () -> T lambda): it builds a lazy value or runs a
 * follow-up step. Implementations answer create; invoke is the same call under the name some
 * callers use.
 */
public interface Factory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
