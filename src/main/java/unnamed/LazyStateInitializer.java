package unnamed;

import android.widget.RelativeLayout;

/**
 * The panels the control center (ControlCenter) builds when first opened, by kind: 1 the list of
 * controls to add (its choice goes to ItemModeHandler kind 0), 2 the settings picker of the
 * shortcut control, 3 the app picker of the "open app" control, 4 the size picker of the
 * connectivity and now-playing controls, 5 the widget picker, 6 the screen-timeout chooser, which
 * reports back to the control center. Kind 0's value (flashlightHandler) is read nowhere in the
 * tree; it falls to the chooser with kind 6.
 */
public final class LazyStateInitializer implements Factory {
    public final byte kind;
    public final ControlCenter owner;

    public LazyStateInitializer(ControlCenter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        ControlCenter owner = this.owner;
        switch (this.kind) {
            case 1:
                return new ControlCenterPages((RelativeLayout) owner.binding.contentLayout, new ItemModeHandler(owner, (byte) 0));
            case 2:
                return new ModeDialog(owner);
            case 3:
                return new LauncherHost(owner);
            case 4:
                return new PreviewDialog(owner);
            case 5:
                return new OptionsDialog(owner);
            default: {
                TimeChooserView chooser = new TimeChooserView(owner.service);
                chooser.setTimeResult(new ChooserCallback(owner, chooser));
                return chooser;
            }
        }
    }
}
