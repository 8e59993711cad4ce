package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

public final class ItemLockTypeToken extends TypedList<ItemLock> {

}
