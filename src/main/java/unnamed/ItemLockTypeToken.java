/*
 * Gson TypeToken subclass that captures ItemLock as its type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

public final class ItemLockTypeToken extends TypeToken<ItemLock> {

}
