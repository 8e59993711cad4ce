/*
 * Receives clicks on action-mode menu items and the mode's destruction.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {

    void onDestroyActionMode(MenuModel node);

    boolean onActionItemClicked(MenuModel actionMode, MenuItem menuItem);
}
