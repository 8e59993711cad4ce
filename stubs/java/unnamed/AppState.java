package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for a bundled library's protobuf-lite store message (the library's code is not in the
 * app's sources): its entries by key, changed through a builder (TaskContinuation kinds 16, 17).
 */
public final class AppState extends MessageBase {
    private LinkedHashMap<String, ItemInfo> entries = new LinkedHashMap<>();

    /**
     * Modifiable here, unlike protobuf-lite's unmodifiable map view.
     */
    public Map<String, ItemInfo> entries() {
        return entries;
    }

    public Map<String, ItemInfo> mutableEntries() {
        return entries;
    }

    public AppStateEditor toBuilder() {
        return new AppStateEditor(this);
    }

    @Override
    public MessageBase copy() {
        AppState copy = new AppState();
        copy.entries = new LinkedHashMap<>(entries);
        return copy;
    }

    @Override
    public MessageInfo buildMessageInfo() {
        return new FieldListInfo(AppState.class, "entries");
    }
}
