/*
 * Message type holding two string fields, what and value, both starting empty. A single default
 * instance is created and registered when the class loads. dynamicMethod answers the runtime's
 * requests by numeric code, returning an initialization status, schema info, a new instance, an
 * info factory, the default instance, or a lazily built parser.
 */
package unnamed;

public final class LockSettingsMessage extends GeneratedMessage2 {
    private static final LockSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private String what_ = "";
    private String value_ = "";

    static {
        LockSettingsMessage lockSettingsMessage = new LockSettingsMessage();
        DEFAULT_INSTANCE = lockSettingsMessage;
        GeneratedMessage2.registerDefaultInstance(LockSettingsMessage.class, lockSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so method 1 maps to case 0. Method 2 has no case and
        // reaches default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LockSettingsMessage();
            case 4:
                return new MessageInfoFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read again inside the class lock,
                // so only one LazyParser is published even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LockSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getWhat() {
        return this.what_;
    }

    public final String getValue() {
        return this.value_;
    }
}
