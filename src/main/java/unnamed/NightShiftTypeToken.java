package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.item.ItemNightShift;

public final class NightShiftTypeToken extends TypeToken<ItemNightShift> {
}
