package unnamed;

import android.gesture.Gesture;
import android.gesture.GestureStore;
import android.gesture.Prediction;

import com.zalvabex.ilock.os.item.ItemStatusLock;

/**
 * Answers of two dialogs, by kind. 13: the lock input of ConfirmPassDialog (target the dialog,
 * extra its input view): a passcode or pattern equal to the stored one, or a gesture recognised
 * as the stored one (the score the lock screen asks for), closes the dialog and tells its
 * callback TRUE; anything else is a wrong entry. Any other kind: the confirm of
 * BackgroundAppDialog runs the target task (kind 3: UiActionTask kind 3, the app's info page).
 */
public final class DialogCallback implements PasscodeCallback {
    public final Object target;
    public final Object extra;
    public final byte kind;

    public DialogCallback(Object target, Object extra, byte kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    /**
     * target is cast to Factory. For kind 13 target is the dialog, so this only suits the other
     * kinds.
     */
    public final void onConfirm() {
        ((Factory) this.target).create();
    }

    @Override
    public final void onPasscodeEntered(String code, Gesture gesture) {
        ConfirmPassDialog dialog = (ConfirmPassDialog) this.target;
        BaseLockView view = (BaseLockView) this.extra;
        ItemStatusLock statusLock = dialog.itemStatusLock;
        boolean right;
        if (gesture != null) {
            double score = 0;
            // The scores of all predictions are summed, not just the best one. E.g. 1.8 and 0.9
            // give 2.7, which reaches 2.5 and passes.
            for (Prediction prediction : ((GestureStore) dialog.gestureStoreHolder.getValue()).recognize(gesture)) {
                score += prediction.score;
            }
            right = score >= 2.5;
        } else {
            // A null code or no stored lock counts as a wrong entry.
            right = code != null && statusLock != null && code.equals(statusLock.getPasscode());
        }
        if (!right) {
            view.onWrongInput();
            return;
        }
        // The dialog is closed before the callback runs. With no callback, a right entry just
        // closes the dialog.
        dialog.close();
        OnDelClickListener callback = dialog.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
