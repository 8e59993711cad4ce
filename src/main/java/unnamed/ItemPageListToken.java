/*
 * Gson type token that captures ArrayList of ItemPage despite generic type erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;

public final class ItemPageListToken extends TypeToken<ArrayList<ItemPage>> {
}
