/*
 * An end-of-animation action. It switches on a kind fixed at construction and changes the owner
 * ControlCenter's layers. It holds nothing but the owner and the kind.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Runs when a control-center fade ends. Kind 0: a panel is shown, so the pages under it are hidden.
 * Kind 1: the panel faded out, so the panel layer is emptied and hidden. Kind 2: the control center
 * faded out and is taken off the screen.
 */
public final class FadeEndAction implements Runnable {
    public final byte kind;
    public final ControlCenter owner;

    public FadeEndAction(ControlCenter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ControlCenter controlCenter = this.owner;
        switch (this.kind) {
            case 0:
                ((RelativeLayout) controlCenter.binding.controlLayout).setVisibility(View.GONE);
                return;
            case 1: {
                RelativeLayout contentLayout = (RelativeLayout) controlCenter.binding.contentLayout;
                contentLayout.setVisibility(View.GONE);
                // The child views are removed so that the next panel starts from an empty layer.
                contentLayout.removeAllViews();
                // The panels are gone; nothing keeps them up to date any more.
                controlCenter.brightnessPanel = null;
                controlCenter.volumePanel = null;
                controlCenter.statusRefresher = null;
                controlCenter.leftPanelHandler = null;
                controlCenter.rightPanelHandler = null;
                return;
            }
            // Every kind other than 0 and 1 dismisses the whole control center.
            default:
                controlCenter.dismiss();
                return;
        }
    }
}
