package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.item.ItemVideoConfig;

/**
 * A subclass, so that Gson keeps the generic type when parsing ItemVideoConfig.
 */
public final class VideoConfigType extends TypeToken<ItemVideoConfig> {
}
