package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.admob.item.ItemAppAds;

import java.util.ArrayList;

/**
 * Gson type token that keeps the generic ArrayList<ItemAppAds> type when the list is parsed.
 */
public final class AppAdsListToken extends TypeToken<ArrayList<ItemAppAds>> {
}
