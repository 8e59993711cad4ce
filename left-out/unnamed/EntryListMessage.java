/*
 * Generated protobuf-style message holding a list of LogEventItem entries. One default instance is
 * created and registered when the class loads, and builders are created from it. The entries list
 * starts as the shared empty list and is replaced by a mutable copy on the first addEntry.
 */
package unnamed;

public final class EntryListMessage extends GeneratedMessage {
    private static final EntryListMessage DEFAULT_INSTANCE;

    private ProtoArrayList entries;

    static {
        EntryListMessage defaultInstance = new EntryListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EntryListMessage.class, defaultInstance);
    }

    {
        entries = EmptyProtoList.EMPTY_LIST;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addEntry(LogEventItem value) {
        ProtoArrayList list = this.entries;
        if (!((MutableProtoList) list).isMutable) {
            // Copy capacity is double the current size, e.g. 3 entries give room for 6.
            int capacity = list.size() << 1;
            this.entries = list.mutableCopyWithCapacity(capacity);
        }

        list = this.entries;
        list.add(value);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, GeneratedMessage arg1) {
        // Kind 2 returns schema info, 3 a fresh message, 4 a builder, and any other kind null.
        int kind = MethodOrdinals.of(methodToInvoke);
        if (kind == 2) {
            Object[] objectsToPickle = new Object[]{"", LogEventItem.class};
            RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", objectsToPickle);
            return info;
        } else {
            if (kind == 3) {
                return new EntryListMessage();
            }

            return kind == 4 ? new EventBatchBuilder(DEFAULT_INSTANCE) : null;
        }
    }

    public final int getEntryCount() {
        return this.entries.size();
    }
}
