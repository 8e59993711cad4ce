/*
 * Declares a generated-style message type holding only a bit field and a count, whose one default
 * instance is built and registered with the message runtime when the class loads. dynamicMethod
 * serves schema info, new instances and that default to the runtime.
 */
package unnamed;

public final class ProtoPayload extends ProtoMessage {
    public static final int TYPE_NEW=1;
    public static final int TYPE_SET=2;
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int bitField0;
    private int count;

    static {
        ProtoPayload proto = new ProtoPayload();
        DEFAULT_INSTANCE = proto;
        ProtoMessage.registerDefaultInstance(ProtoPayload.class, proto);
    }

    @Override
    public final Object dynamicMethod(int ordinal, ProtoMessage message) {
        // The ordinal maps to an index: 2 gives schema info, 3 a new instance, 4 the default
        // wrapper, and any other index null.
        int method = StringUtils2.methodIndex(ordinal);
        if(method!=2) {
            if(method!=3) {
                if(method!=4) {
                    return null;
                }

                return new ProtoDefaultInstance(ProtoPayload.DEFAULT_INSTANCE);
            } else {
                return new ProtoPayload();
            }
        } else {
            Object[] ary=new Object[]{"", "", ValueVerifier.INSTANCE, ""};
            return new RawMessageInfo2(ProtoPayload.DEFAULT_INSTANCE, "", ary);
        }
    }

    private MessageList unknownFields = UnknownFieldSetDefault.EMPTY;
}
