/*
 * Generated message holding a version and a repeated list of ConfigItem. The static block builds
 * the default instance and registers it, and newBuilder and dynamicMethod derive builders, fresh
 * instances and message info from it. dynamicMethod maps its argument through
 * StringUtils2.methodOrdinal to one of five actions and returns null for any other ordinal.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    static {
        ProtoConfigMessage message = new ProtoConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, message);
    }

    /**
     * Starts at 2, a value outside the 0 and 1 that case 1 of dynamicMethod stores.
     */
    private byte memoizedInitialized = 2;
    private int bitField;
    private int version;
    private ProtoArrayList itemList;
    private ByteString unknownFields;
    private ByteString defaultFields;

    private NestedConfigMessage extensions;

    public ProtoConfigMessage() {
        this.unknownFields = ByteString.EMPTY;
        this.itemList = EmptyProtoList.INSTANCE;

        this.defaultFields = this.unknownFields;
    }

    public static ProtoConfigMessageBuilder newBuilder() {
        return (ProtoConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        switch (StringUtils2.methodOrdinal(method)) {
            case 0:
               return this.memoizedInitialized;
            case 1:
                this.memoizedInitialized = (byte)(other == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigItem.class, "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /**
     * The list starts as the shared EmptyProtoList instance. When the list's mutable flag is off,
     * it is replaced by a mutable copy with capacity twice its size (3 items give capacity 6, an
     * empty list gives 0) before the add. Later adds go straight into that copy.
     */
    public final void addItem(ConfigItem item) {
        ProtoArrayList list = this.itemList;
        boolean mutable = ((MutableProtoList)list).mutable;
        ProtoArrayList target = list;
        if (!mutable) {
            target = list.mutableCopyWithCapacity(list.size() << 1);
            this.itemList = target;
        }

        target.add((Object)item);
    }
}
