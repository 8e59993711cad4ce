/*
 * Message class with a shared default instance, presence bits, an optional sub-message and a
 * byte-string field. dynamicMethod supplies its parts by index: message info, a fresh instance or
 * a builder bound to the default instance. The static block must build DEFAULT_INSTANCE before
 * registering it under this class.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage {

    private static final ConfigMessage2 DEFAULT_INSTANCE;

    /**
     * Bit 1 backs hasFlag1 and bit 2 backs hasFlag2; other bits are not read here.
     */
    private int bitField0;

    private SubMessage submessage;

    private ByteString bytes;

    public ConfigMessage2() {
        this.bytes = ByteString.EMPTY;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasFlag1() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFlag2() {
        return (this.bitField0 & 2) != 0;
    }

    public final ByteString getBytes() {
        return this.bytes;
    }

    public final SubMessage getSubmessage() {
        // An unset sub-message reads as SubMessage's default instance, so callers never get null.
        SubMessage value = this.submessage;
        if (value == null) {
            value = SubMessage.getDefaultInstance();
        }

        return value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        // Indices other than 2, 3 and 4 return null.
        switch (StringUtils2.toIndex(method)) {
            case 2: {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

}
