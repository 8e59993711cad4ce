/*
 * Consumer that always throws: NullPointerException for a null value, via throw null, and
 * ClassCastException for anything else.
 */
package unnamed;

import java.util.function.Consumer;

public final class ThrowingConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        if (value == null) {
            ErrorMessage error = ErrorRegistry.DEFAULT_ERROR;
            throw null;
        }
        throw new ClassCastException();
    }
}
