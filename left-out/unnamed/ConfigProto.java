/*
 * Protobuf-style message with three int fields, whose single default instance is created and
 * registered when the class loads. dynamicMethod answers framework requests by index. Index 2
 * returns the message info built over the default instance, 3 a new empty instance, 4 a factory
 * bound to the default instance, and any other index null.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessage {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private int identifier;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (Helpers.toIndex(i)) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDefaults.DEFAULT, "", ProtoDefaults.DEFAULT});
            case 3:
                return new ConfigProto();
            case 4:
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, configProto);
    }
}
