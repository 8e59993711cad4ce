package unnamed;

import java.util.List;

/** A list of values a cached buffer strips placeholders from. */
public interface ValueList extends List {
}
