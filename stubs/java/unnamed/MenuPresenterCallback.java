package unnamed;

/** appcompat: told when a presenter's menu closes or opens a sub-menu (MenuPresenter.Callback). */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
