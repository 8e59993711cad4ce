package unnamed;

import android.gesture.GestureStore;

/**
 * Initializer for a lazy { } that captures nothing; kind 2 (ConfirmPassDialog) makes the empty
 * gesture store that the saved gesture is put in.
 */
public final class LazyInitializer implements Factory {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // kind is not read: every call gets a new, empty GestureStore.
        return new GestureStore();
    }
}
