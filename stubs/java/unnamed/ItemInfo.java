package unnamed;

/**
 * Stands in for an entry message of a bundled library's protobuf-lite store (the library's code is
 * not in the app's sources): an entry filed under its own key (TaskContinuation kind 17).
 */
public final class ItemInfo {
    private final String key;

    public ItemInfo(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
