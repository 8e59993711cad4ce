/*
 * Protobuf-lite style message with name and description strings, two nested infos and a presence
 * bit field. dispatch answers the same requests as the other generated messages here, but has no
 * parser case, so id 7 throws. The static block creates and registers the default instance.
 */
package unnamed;

public final class SchemaMessageA extends ProtoLiteMessage {

    @Override
    public final Object dispatch(int methodId) {
        // After the shift, ids 1, 3, 4, 5 and 6 are handled; every other id raises
        // NullPointerException through throw null.
        switch (methodId - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SchemaMessageA();
            }
            case 4: {
                return new Builder(SchemaMessageA.DEFAULT_INSTANCE);
            }
            case 5: {
                return SchemaMessageA.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    private static final SchemaMessageA DEFAULT_INSTANCE;
    private String name = "";
    private String description = "";
    private ValueInfo valueInfo;
    private KeyInfo keyInfo;
    private int bitField0;

    static {
        DEFAULT_INSTANCE = new SchemaMessageA();
        ProtoLiteMessage.registerDefaultInstance(SchemaMessageA.class, DEFAULT_INSTANCE);
    }
}
