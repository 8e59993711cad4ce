package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.admob.item.ItemAds;

/**
 * The subclass keeps ItemAds as its type argument, so Gson can read it at runtime.
 */
public final class ItemAdsTypeToken extends TypeToken<ItemAds> {
}
