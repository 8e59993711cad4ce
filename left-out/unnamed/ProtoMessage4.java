/*
 * Registers one shared default instance with ProtoLiteMessage when the class loads, and answers
 * dynamicMethod requests using that instance.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoLiteMessage {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField;
    private boolean initialized;

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is lowered by one. An argument of 1 returns the byte 1, 3 builds a dq6 with
        // empty strings, 4 builds a fresh instance, 5 builds a MessageBuilder over the default,
        // and 6 returns the default itself. Any other value, including 2, reaches throw null,
        // which raises a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage4();
            }
            return new dq6(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
