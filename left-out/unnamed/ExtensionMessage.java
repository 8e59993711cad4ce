/*
 * Message type whose default instance is registered when the class loads. dispatch converts the
 * mode through StringUtils2.toIndex and answers by action: 2 gives message info built on the
 * default instance, 3 a fresh empty instance, 4 a builder seeded with the default, and any other
 * action null.
 */
package unnamed;

public final class ExtensionMessage extends GeneratedMessage {

    private static final ExtensionMessage DEFAULT_INSTANCE = new ExtensionMessage();

    private int version_;
    private ExtensionPayload extensions_;

    static {
        GeneratedMessage.registerDefaultInstance(ExtensionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int mode, GeneratedMessage other) {

        int action = StringUtils2.toIndex(mode);

        if (action == 2) {
            Object[] args = new Object[]{"", ""};
            ExtensionMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", args);
        }

        if (action != 3) {
            if (action != 4) {
                return null;
            }

            return new ExtensionMessageBuilder(DEFAULT_INSTANCE);
        }

        return new ExtensionMessage();
    }

}
