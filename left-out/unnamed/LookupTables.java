package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Builds the lookup tables once when the class loads; the copied maps are not kept.
 */
public abstract class LookupTables {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Built from a single default entry set.
        TablePair tables = TableBuilder.build(Collections.singleton(DefaultEntries.INSTANCE));
        HashMap first = new HashMap<>();
        HashMap second = new HashMap<>();
        // Copies are made into local maps and dropped when the initializer ends.
        first.putAll((HashMap) tables.first);
        second.putAll((HashMap) tables.second);
    }
}
