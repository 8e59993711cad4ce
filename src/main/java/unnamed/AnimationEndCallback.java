package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

/**
 * Steps the lock screen runs after a layout pass or an animation, by kind. 0: the clock block,
 * laid out again, follows the list's scroll. 1: the list starts from its top. 2: the passcode
 * glass has faded, so the entry is cleared. 3: the passcode input has faded and is hidden. 4:
 * the lock screen has faded after an unlock: it is taken away, set back for next time, and the
 * item that was waiting runs.
 */
public final class AnimationEndCallback implements Runnable {
    public final LockScreenController controller;
    public final byte kind;

    public AnimationEndCallback(LockScreenController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LockScreenController controller = this.controller;
        LockScreenBinding views = controller.views;
        // Any kind other than 0 to 3 takes the unlock path.
        switch (this.kind) {
            case 0: {
                LinearLayout time = (LinearLayout) views.llTime;
                // The clock moves up with the scroll, but never by more than its own height:
                // scroll 300 with height 200 gives -200.
                time.setTranslationY(-Math.min(controller.scrollOffset, time.getHeight()));
                return;
            }
            case 1:
                ((RecyclerView) views.rvNotification).scrollToPosition(0);
                return;
            case 2: {
                // No input may have been shown yet, so a null currentInput is skipped.
                BaseLockView input = ((ViewPassword) views.layoutPass).currentInput;
                if (input != null) {
                    input.clearInput();
                }
                return;
            }
            case 3:
                ((ViewPassword) views.layoutPass).setVisibility(View.INVISIBLE);
                return;
            default: {
                // Read before dismiss and hideContent run, so this is the item that was waiting
                // when the unlock began.
                ItemMode item = controller.currentMode;
                controller.dismiss();
                controller.hideContent(false);
                ((ConstraintLayout) views.root).setAlpha(1.0f);
                if (item != null) {
                    ((ServiceAccessibility) controller.serviceHolder.target).launchMode(item);
                }
                return;
            }
        }
    }
}
