package unnamed;

/**
 * Two shared singletons: PRIMARY gives the message info of generated protobuf-lite messages, and
 * AUDIO_DEFAULT is the default audio track provider of a media3 audio sink, which knows no messages.
 */
public final class ListenerActionD implements MessageInfoSource {
    public static final ListenerActionD PRIMARY = new ListenerActionD((byte) 0);
    public static final ListenerActionD AUDIO_DEFAULT = new ListenerActionD((byte) 1);
    public final byte kind;

    public ListenerActionD(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean supportsType(Class messageType) {
        // Kind 1 (AUDIO_DEFAULT) supports no type, so getFactory always throws for it.
        return kind == 0 && MessageBase.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfo getFactory(Class messageType) {
        if (!supportsType(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        }
        try {
            // Each call makes a throwaway instance through the no-argument constructor just to
            // read its message info. If that constructor is inaccessible, the reflective error is
            // wrapped in a RuntimeException.
            return ((MessageBase) messageType.getDeclaredConstructor().newInstance()).buildMessageInfo();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
        }
    }
}
