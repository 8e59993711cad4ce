package unnamed;

/** appcompat: a sub-menu, with the menu it opens from and the item that opens it (SubMenuBuilder). */
public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItemModel item;
}
