package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;

/** A named group of lock-screen themes; ClickDispatcher kind 2 picks a random one of the emoji group. */
public final class EmojiGroup {
    public final String name;
    public final ArrayList<ItemLock> items;

    public EmojiGroup(String name, ArrayList<ItemLock> items) {
        this.name = name;
        this.items = items;
    }
}
