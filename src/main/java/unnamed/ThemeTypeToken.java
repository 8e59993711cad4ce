package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import java.util.ArrayList;

/**
 * This carries ArrayList<ItemLock> as a full generic type for Gson, which a plain class object
 * cannot express through erasure.
 */
public final class ThemeTypeToken extends TypeToken<ArrayList<ItemLock>> {
}
