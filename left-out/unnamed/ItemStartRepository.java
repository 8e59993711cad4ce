package unnamed;

import com.zalvabex.ilock.os.item.ItemStart;

public final class ItemStartRepository extends TypeCapture<ItemStart> {
}
