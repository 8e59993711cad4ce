package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callback (a Kotlin (T) -> Unit lambda). Implementations answer invoke;
 * callers name the same call after what they report (a result, a clicked item, a changed value,
 * a count, the new weather colours), so each of those names hands the value on to invoke.
 */
public interface OnDelClickListener extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);

    default void onResult(Object result) {
        invoke(result);
    }

    default void onItemClick(Object item) {
        invoke(item);
    }

    default void onChanged(Object value) {
        invoke(value);
    }

    default void onValueChanged(Object value) {
        invoke(value);
    }

    default void accept(Object value) {
        invoke(value);
    }

    default void onColorsUpdated(Object colors) {
        invoke(colors);
    }
}
