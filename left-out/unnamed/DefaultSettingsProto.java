/*
 * Message type with flags, count and level fields and two int constants. A default instance is
 * built and registered once in the static initializer. dynamicMethod maps the ordinal of its int
 * argument to a result: 2 gives message info over the default instance, 3 gives a fresh instance,
 * 4 gives a MessageBuilder2 seeded with the default, and anything else gives null.
 */
package unnamed;

public final class DefaultSettingsProto extends GeneratedMessage {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    private static final DefaultSettingsProto DEFAULT_INSTANCE;
    private int flags;

    static {
        DEFAULT_INSTANCE = new DefaultSettingsProto();
        GeneratedMessage.registerDefaultInstance(DefaultSettingsProto.class, DEFAULT_INSTANCE);
    }

    private int count;
    private int level;

    @Override
    public final Object dynamicMethod(final int i, final GeneratedMessage message) {
        // The raw argument is first turned into an ordinal, and only that ordinal picks the
        // branch.
        int method = StringUtils2.toOrdinal(i);
        if (method == 2) {
            final Object[] objects = {"", "", ""};
            final DefaultSettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", objects);
        } else {
            if (method == 3) {
                final DefaultSettingsProto instance = new DefaultSettingsProto();
                return instance;
            }
            // Ordinals other than 2, 3 and 4 are not handled and return null.
            if (method != 4) {
                return null;
            }
            final MessageBuilder2 builder = new MessageBuilder2(DEFAULT_INSTANCE);
            return builder;
        }
    }
}
