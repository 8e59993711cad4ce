package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.item.ItemStatusLock;

/**
 * This subclass keeps ItemStatusLock as its generic type at runtime, so Gson can read that type
 * back.
 */
public final class StatusLockType extends TypeToken<ItemStatusLock> {
}
