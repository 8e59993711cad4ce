package unnamed;

import android.view.Menu;

/** appcompat: a menu with its root and closing (MenuBuilder). */
public abstract class MenuModel implements Menu {
    public abstract MenuModel getRootMenu();

    public abstract void close(boolean closeAllMenus);
}
