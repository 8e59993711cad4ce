/*
 * Message type with a registered default instance. Its dynamicMethod returns message info for 2
 * and a new message for 3. For 4 it returns a ProtoDefaultInstance wrapper rather than a builder,
 * and null for any other index.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessage {

    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_HIGH = 3;
    private static final RequestMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RequestMessage();
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private RequestDetails details_;
    private RequestSettings settings_;
    /**
     * Starts at 1000 in every new instance, the default instance included.
     */
    private int timeoutMs_ = 1000;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        int w = Interpolator.index(i);
        if (w != 2) {
            if (w == 3) {
                return new RequestMessage();
            }
            if (w != 4) {
                return null;
            }
            return new ProtoDefaultInstance(DEFAULT_INSTANCE);
        }
        // The info array carries ProtoFieldInfo.VERIFIER alongside its other entries.
        Object[] objArr = {"", "", ProtoFieldInfo.VERIFIER, "", ""};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
    }

}
