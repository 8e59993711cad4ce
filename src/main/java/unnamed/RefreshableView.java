package unnamed;

/**
 * A control-center tile that shows a system state and reads it again when it may have changed
 * (ControlCenter.refreshWidgets, the screen-timeout chooser).
 */
public interface RefreshableView {
    /**
     * May be called when nothing changed; each call reads the state again.
     */
    void refresh();
}
