package unnamed;

import android.view.MenuItem;

/** appcompat: an item of a menu (MenuItemImpl). */
public abstract class MenuItemModel implements MenuItem {
}
