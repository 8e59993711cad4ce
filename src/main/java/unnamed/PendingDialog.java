package unnamed;

/**
 * A dialog holding a choice not yet applied. ClickListener2 kind 7 drops the pending choice and
 * has the dialog redraw itself.
 */
public abstract class PendingDialog {
    /**
     * Null means no choice is waiting; refresh redraws the dialog.
     */
    public Object pending;

    public abstract void refresh();
}
