package unnamed;

import android.view.View;

/**
 * Clicks in the brightness panel. Kind 0, outside its controls: the panel closes. Kind 1, the Night
 * Shift button: Night Shift is switched on or off, saved, and the tinted window follows.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final byte kind;
    public final BrightnessPanel panel;

    public PanelClickListener(BrightnessPanel panel, byte kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        BrightnessPanel panel = this.panel;
        // The panel's callback must be the control center's ProductDetailsParams, or this cast
        // throws ClassCastException.
        ControlCenter controlCenter = (ControlCenter) ((ProductDetailsParams) panel.callback).controlCenter;
        switch (this.kind) {
            case 0:
                ControlCenter.switchPanelWithDefaults(controlCenter, false, null, 6);
                return;
            // Every kind but 0 is treated as the Night Shift button.
            default:
                // Flip the stored state first, then redraw the button from it, then re-apply the
                // window settings so the tint follows.
                panel.nightShift.setEnaNightShift(!panel.nightShift.isEnaNightShift());
                panel.updateNightShift(false);
                controlCenter.windowHolder.applySettings();
                return;
        }
    }
}
