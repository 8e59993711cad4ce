/*
 * A Collection that also exposes its contents as a Set of entries.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
   Set entrySet();
}
