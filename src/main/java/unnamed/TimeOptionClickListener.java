package unnamed;

import android.view.View;

/**
 * Clicks in the screen-timeout chooser. Kind 0, outside the options: the chooser closes. Kinds 1 to
 * 7 set the screen timeout to 15 s, 30 s, 1, 2, 5, 10 or 30 min.
 */
public final class TimeOptionClickListener implements View.OnClickListener {
    public final byte kind;
    public final TimeChooserView view;

    public TimeOptionClickListener(TimeChooserView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.kind) {
            case 0:
                // With no listener, a tap outside the options does nothing.
                if (this.view.listener != null) {
                    ControlCenter.switchPanelWithDefaults(this.view.listener.owner, false, null, 6);
                }
                return;
            case 1:
                // Timeouts are in ms: 15000 is 15 s and 1800000 is 30 min.
                this.view.applyTimeout(15000L);
                return;
            case 2:
                this.view.applyTimeout(30000L);
                return;
            case 3:
                this.view.applyTimeout(60000L);
                return;
            case 4:
                this.view.applyTimeout(120000L);
                return;
            case 5:
                this.view.applyTimeout(300000L);
                return;
            case 6:
                this.view.applyTimeout(600000L);
                return;
            // Kind 7 and any unlisted kind fall through to 30 min.
            default:
                this.view.applyTimeout(1800000L);
                return;
        }
    }
}
