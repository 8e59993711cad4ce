/*
 * Message type with a registered default instance and dynamicMethod dispatch: 2 gives message
 * info, 3 a new message, 4 a builder, and other indexes null.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage {

    private static final ProtoMessage5 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage5();
        GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private int tokenCount_;
    private ProtoValue payload_ = ProtoValue.EMPTY;
    /**
     * Field initializers run in order, so extraData_ starts as the same ProtoValue.EMPTY that
     * payload_ holds.
     */
    private ProtoValue extraData_ = payload_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        int w = Interpolator.index(i);
        if (w != 2) {
            if (w == 3) {
                return new ProtoMessage5();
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
