/*
 * Message type that registers one shared default instance at class load and answers the runtime's
 * requests through dynamicMethod.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    private String renderOptions_ = "";
    private int bitField0_;
    private boolean priority_;
    private boolean format_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Index 2 yields message info over the default instance, 3 a fresh empty message, 4 a
        // builder on the default instance, and any other index null.
        int w = Interpolator.index(i);
        if (w != 2) {
            if (w == 3) {
                return new ConfigMessage();
            }
            if (w != 4) {
                return null;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        Object[] objArr = {"", "", "", ""};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
    }
}
