package unnamed;

/**
 * Told by ViewSearch each time its query changes (lower-cased; empty when cleared).
 */
public interface SearchResultListener {
    /**
     * Called on every change, including with the empty query when cleared.
     */
    void onSearch(String query);
}
