package unnamed;

import com.zalvabex.ilock.os.custom.lock.patternlockview.PatternLockView;

import java.util.List;

/**
 * Hands a finished pattern to the input's callback as a code: the ids of the connected dots in
 * order (row * 3 + column on the 3x3 grid, e.g. "0124").
 */
public final class PatternInputListener implements PatternLockView.OnPatternListener {
    public final PatternLockDialog dialog;

    public PatternInputListener(PatternLockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        StringBuilder code = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            // Ids are appended with no separator, so each must be one digit; on a 3x3 grid they
            // run 0 to 8.
            code.append(dot.id);
        }
        PasscodeCallback callback = this.dialog.callback;
        // With no callback set, the finished pattern is dropped.
        if (callback != null) {
            callback.onPasscodeEntered(code.toString(), null);
        }
    }
}
