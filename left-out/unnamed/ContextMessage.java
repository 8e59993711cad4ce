/*
 * Generated-message class for a context record holding a header id, several nested messages, two
 * message lists and an item limit. A single default instance is built in the static block and
 * registered with GeneratedMessage. getDefaultInstance and getDetails both fall back on default
 * instances. dynamicMethod returns message info, a new empty message or a builder according to the
 * selector it gets.
 */
package unnamed;

public final class ContextMessage extends GeneratedMessage {
    /**
     * Public field-number constants for the message's fields, from 7 through 17.
     */
    public static final int FIELD_7 = 7;
    public static final int FIELD_8 = 8;
    public static final int FIELD_9 = 9;
    public static final int FIELD_10 = 10;
    public static final int FIELD_11 = 11;
    public static final int FIELD_12 = 12;
    public static final int FIELD_13 = 13;
    public static final int FIELD_14 = 14;
    public static final int FIELD_15 = 15;
    public static final int FIELD_16 = 16;
    public static final int FIELD_17 = 17;

    private static final ContextMessage DEFAULT_INSTANCE;
    static {
        var contextMessage = new ContextMessage();
        DEFAULT_INSTANCE = contextMessage;
        GeneratedMessage.registerDefaultInstance(
                ContextMessage.class, contextMessage);
    }
    /**
     * Presence bits. setHeader sets bit 1 and setDetails sets bit 8.
     */
    private int bitField0_;
    private int headerId;
    private SessionMessage session;
    private MetadataMessage metadata;
    private DeviceInfoMessage deviceInfo;
    private MessageList items = ArrayMessageList.EMPTY;
    private DetailsMessage details;
    private EnvironmentMessage environment;
    private PayloadMessage payload;
    /**
     * Starts as the same empty list instance as items, because it is initialised from items'
     * initial value.
     */
    private MessageList recent = items;
    private ExtensionMessage extension;
    /**
     * The limit defaults to 1000 rather than zero.
     */
    private int maxItems = 1000;

    public static ContextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final void setDetails(DetailsMessage details) {
        this.details = details;
        bitField0_ |= 8;
    }
    /**
     * Never returns null: an unset details field reads as DetailsMessage's default instance.
     */
    public final DetailsMessage getDetails() {
        DetailsMessage check = details;
        if (check == null) {
            check = DetailsMessage.getDefaultInstance();
        }
        return check;
    }
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage generatedMessage) {
        // The raw int is first mapped through StringUtils2.toIndex. Index 2 gives message info, 3
        // a new empty message, 4 a builder, and anything else null.
        int selector = StringUtils2.toIndex(methodToInvoke);
        if (selector == 2) {
            // Besides empty-string entries, the table holds the header and max-items verifiers and
            // the ItemMessage and RecentEntry classes.
            Object[] objects = {"", "", ValueVerifiers.HEADER_VERIFIER, "", ValueVerifiers.MAX_ITEMS_VERIFIER, "", "", "",
                    ItemMessage.class, "", "", "", "", "", "", RecentEntry.class};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
        }
        else if (selector == 3) {
            return new ContextMessage();
        }
        else if (selector != 4) {
            return null;
        }
        return new ContextMessageBuilder(DEFAULT_INSTANCE);

    }
    /**
     * Stores the enum's number, not the enum itself, and marks bit 1. A null value throws
     * NullPointerException when number is read.
     */
    public final void setHeader(HeaderType value) {
        headerId = value.number;
        bitField0_ |= 1;
    }
}
