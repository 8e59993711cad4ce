/*
 * Declares indexed read access to entries, with their flags and offsets, plus a header and a
 * footer.
 */
package unnamed;

public interface IndexedTable {
    int count();

    int getFlags(int i);

    Context2 getHeader();

    Dimensions getEntry(int i);

    Dimensions getFooter();

    int getOffset(int i);

    int size();
}
