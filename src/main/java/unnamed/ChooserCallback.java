package unnamed;

/**
 * Links the screen-timeout chooser to the control center that opened it: after a timeout is picked
 * the chooser refreshes the timeout tiles of owner and closes itself (TimeChooserView.applyTimeout).
 */
public final class ChooserCallback {
    public final ControlCenter owner;
    public final TimeChooserView view;

    /**
     * Both ends are held so that the chooser can reach the control center after a pick.
     */
    public ChooserCallback(ControlCenter owner, TimeChooserView view) {
        this.owner = owner;
        this.view = view;
    }
}
