package unnamed;

import android.view.Window;

/** appcompat: the owner of an action menu and the window its menus report to. */
public abstract class MenuHolder {
    public Window window;

    public abstract void closeActionMenu(ActionMode menu);
}
