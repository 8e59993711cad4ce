package unnamed;

/** appcompat: the presenter of an action menu: its menu, its callback and its overflow state. */
public abstract class ActionMenuHelper {
    public MenuModel menu;
    public MenuPresenterCallback callback;

    public abstract boolean isOverflowShowing();
}
