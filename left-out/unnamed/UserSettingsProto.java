/*
 * Message type holding a bit field, a name and a set of items. Both name and items start from
 * defaults rather than null. A default instance is registered in the static initializer.
 * dynamicMethod returns message info, a new instance or a UserSettingsBuilder seeded with the
 * default for ordinals 2, 3 and 4, and null otherwise.
 */
package unnamed;

public final class UserSettingsProto extends GeneratedMessage {
    private static final UserSettingsProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserSettingsProto();
        GeneratedMessage.registerDefaultInstance(UserSettingsProto.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private String name = "";
    private UnknownFieldSet3 items = UnknownFieldSetDefault.EMPTY;

    @Override
    public final Object dynamicMethod(final int i, final GeneratedMessage message) {
        int method = StringUtils2.toOrdinal(i);
        if (method == 2) {
            final Object[] objects = {"", "", ""};
            final UserSettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", objects);
        } else {
            if (method == 3) {
                final UserSettingsProto instance = new UserSettingsProto();
                return instance;
            }
            // Any ordinal outside 2 to 4 yields null.
            if (method != 4) {
                return null;
            }
            final UserSettingsBuilder builder = new UserSettingsBuilder(DEFAULT_INSTANCE);
            return builder;
        }
    }
}
