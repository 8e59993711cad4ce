/*
 * Message type with three int fields and a default instance registered when the class loads.
 * dispatch maps the mode to an action index: 2 gives message info built on the default instance, 3
 * a new empty instance, 4 a MessageBuilder2 seeded with the default, and any other action null.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessage {

    public static final int MODE_NEW = 1;
    public static final int MODE_BUILD = 2;

    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    private int firstValue_;
    private int secondValue_;
    private int thirdValue_;

    static {
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int mode, GeneratedMessage other) {
        // The branches below test this converted index, not the raw mode value.
        int action = StringUtils2.toIndex(mode);

        if (action == 2) {
            Object[] args = new Object[]{"", "", ""};
            StatusMessage defaultInstance = StatusMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", args);
        }

        if (action != 3) {
            if (action != 4) {
                return null;
            }

            return new MessageBuilder2(DEFAULT_INSTANCE);
        }

        return new StatusMessage();
    }

}
