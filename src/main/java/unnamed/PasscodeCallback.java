package unnamed;

import android.gesture.Gesture;

/**
 * Gets what the user entered on a lock input: the code of a keypad or pattern (gesture null), or
 * the drawn gesture (code null).
 */
public interface PasscodeCallback {
    /**
     * Implementations must check which argument is null before using it.
     */
    void onPasscodeEntered(String code, Gesture gesture);
}
