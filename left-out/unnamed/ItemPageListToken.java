package unnamed;

import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;

public final class ItemPageListToken extends TypeHolder<ArrayList<ItemPage>> {
}
