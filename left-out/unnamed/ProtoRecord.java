/*
 * A generated protobuf-style message with an entries field, four repeated lists and a timestamp.
 * Every collection starts out as a shared empty constant. Its default instance is registered at
 * class load, and dynamicMethod hands out schema info, new instances and, for method 4, a
 * ProtoDefaultInstance wrapper around the default instance.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private UnknownFieldSet3 entries = UnknownFieldSetDefault.EMPTY;
    private ProtoArrayList items = EmptyProtoList.EMPTY;
    private ProtoArrayList extras = EmptyProtoList.EMPTY;
    private ProtoArrayList tags = EmptyProtoList.EMPTY;
    private ProtoArrayList values = EmptyProtoList.EMPTY;
    private long timestamp;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessage.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (StringUtils2.getMethodToInvoke(method)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
