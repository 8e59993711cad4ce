/*
 * Lite protobuf message with two int fields and a nested payload, which registers its shared
 * default instance when the class loads. handleOperation answers operation codes 1 and 3 through 6
 * by returning 1, message info, a new message, a builder or the default instance; any other code
 * throws.
 */
package unnamed;

public final class ProtoSettings extends ProtoLiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int flags_;
    private int version_;
    private SettingsPayload settings_;

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifiers.settingsVerifier, ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
