/*
 * The listener is a public field set after construction. showAd reads it at tap time, so it must
 * be set before the dialog's action can be tapped.
 */
package unnamed;

import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * Offers a widget to a user without premium (DispatchWrapper.showWidgetDialog fills the dialog
 * and sets the listener). The action plays the rewarded video; the listener gets whether the
 * reward was earned (SwitchCallback kind 3 then adds the widget or says the video failed).
 */
public final class WidgetDialogController {
    public final EditThemeActivity activity;
    public final WidgetDialog dialog;
    public OnDelClickListener listener;

    public WidgetDialogController(EditThemeActivity activity) {
        this.activity = activity;
        this.dialog = new WidgetDialog(activity);
        // The click handlers are attached once, here, to the dialog's action and cancel views.
        this.dialog.binding.actionText.setOnClickListener(view -> this.showAd());
        this.dialog.cancelText.setOnClickListener(view -> this.dialog.cancel());
    }

    public final void showAd() {
        // The dialog is cancelled before the video is shown, so it does not stay behind the ad.
        this.dialog.cancel();
        // The loader is created lazily by the activity on first use and reused by later taps.
        RewardedAdLoader loader = (RewardedAdLoader) this.activity.dialogLazy.getValue();
        loader.show(this.listener);
    }
}
