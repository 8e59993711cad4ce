package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

/**
 * An editor that shows one theme: DispatchFunction kind 5 hands it the theme picked, and it draws
 * itself again from that theme.
 */
public abstract class ItemLockEditor {
    public ItemLock itemLock;

    /**
     * Runs after itemLock has been replaced, and draws from that field.
     */
    public abstract void refresh();
}
