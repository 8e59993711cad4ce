package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.item.ItemStatusControl;

public final class ItemStatusControlToken extends TypeToken<ItemStatusControl> {
}
