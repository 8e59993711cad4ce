package unnamed;

/** appcompat: the toolbar an action bar wraps, reached for its action menu. */
public final class ToolbarWidget {
    public final ActionMenuHelper menuView;

    public ToolbarWidget(ActionMenuHelper menuView) {
        this.menuView = menuView;
    }
}
