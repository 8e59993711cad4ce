package unnamed;

import com.zalvabex.ilock.os.item.ItemMode;

/**
 * Runs when a control-center page closed after a pick (SwitchCallback kinds 6 to 10): the picked
 * item goes on to the handler that adds it. Kind 1 the list of controls, 2 the app picker,
 * 4 the size picker; kind 3, the settings picker, hands on the item the picker filled in.
 */
public final class ModeAction implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ModeAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((ItemModeHandler) this.second).invoke(((ModeDialog) this.first).itemMode);
                return;
            default:
                ((ItemModeHandler) this.first).invoke((ItemMode) this.second);
                return;
        }
    }
}
