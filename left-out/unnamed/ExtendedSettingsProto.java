/*
 * Message type with flags, a count and a nested DefaultSettingsProto, plus two mode constants. As
 * with its sibling messages, a default instance is registered in the static initializer.
 * dynamicMethod returns message info (2), a new instance (3), a ProtoDefaultInstance builder
 * seeded with the default (4), or null for any other ordinal.
 */
package unnamed;

public final class ExtendedSettingsProto extends GeneratedMessage {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static final ExtendedSettingsProto DEFAULT_INSTANCE;
    private int flags;

    static {
        DEFAULT_INSTANCE = new ExtendedSettingsProto();
        GeneratedMessage.registerDefaultInstance(ExtendedSettingsProto.class, DEFAULT_INSTANCE);
    }

    private int count;
    private DefaultSettingsProto baseSettings;

    @Override
    public final Object dynamicMethod(final int i, final GeneratedMessage message) {
        int method = StringUtils2.toOrdinal(i);
        if (method == 2) {
            // The third slot carries ProtoFieldInfo.INSTANCE, unlike the plain slots around it,
            // and is passed along with the others in the message info.
            final Object[] objects = {"", "", ProtoFieldInfo.INSTANCE, ""};
            final ExtendedSettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", objects);
        } else {
            if (method == 3) {
                final ExtendedSettingsProto instance = new ExtendedSettingsProto();
                return instance;
            }
            if (method != 4) {
                // Only ordinals 2, 3 and 4 produce a value; every other ordinal returns null.
                return null;
            }
            final ProtoDefaultInstance builder = new ProtoDefaultInstance(DEFAULT_INSTANCE);
            return builder;
        }
    }
}
