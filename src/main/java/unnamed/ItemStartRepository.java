/*
 * Gson TypeToken subclass that captures ItemStart so its type can be read at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.item.ItemStart;

public final class ItemStartRepository extends TypeToken<ItemStart> {
}
