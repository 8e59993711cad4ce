package unnamed;

/** appcompat: told when a popup's menu closes or opens. */
public interface ActionModeListener {
    void onDismiss(ActionMode menu, boolean allMenusAreClosing);

    boolean openMenu(ActionMode menu);
}
