package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.item.ItemCountry;

import java.util.ArrayList;

/**
 * Carries the full generic type ArrayList<ItemCountry> to Gson, which type erasure would otherwise
 * hide.
 */
public final class CountryListType extends TypeToken<ArrayList<ItemCountry>> {
}
