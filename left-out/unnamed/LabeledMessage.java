/*
 * Holds an optional detail, an extra, an enabled flag and a label, recording which optional fields
 * are present as bits in bitField0_. Message getters fall back to each type's default instance
 * when the field is unset. dispatchMethod hands the base class its schema, builder, parser and
 * default instance by numeric code.
 */
package unnamed;

public final class LabeledMessage extends GeneratedMessage2 {
    private DetailMessage detail;
    private ExtraMessage extra;
    private boolean enabled;
    private String label;
    private static final LabeledMessage DEFAULT_INSTANCE = new LabeledMessage();
    /**
     * Presence bits: 1 detail, 2 extra, 4 optional flag, 8 label; of the shown methods, only
     * setLabel sets one.
     */
    private int bitField0_;
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(LabeledMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * A fresh instance's label is the empty string rather than null.
     */
    public LabeledMessage() {
        this.label = "";
    }

    public static LabeledMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final DetailMessage getDetail() {
        DetailMessage detail = this.detail;
        return detail == null ? DetailMessage.getDefaultInstance() : detail;
    }

    public final ExtraMessage getExtra() {
        ExtraMessage extra = this.extra;
        return extra == null ? ExtraMessage.getDefaultInstance() : extra;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        // Sets bit 8 so hasLabel reports true afterwards, even when the new label is empty.
        this.bitField0_ |= 8;
        this.label = label;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Codes are shifted down by one: 1 yields byte 1, 3 the schema, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the shared parser.
        switch(i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new SchemaInfo(LabeledMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new LabeledMessage();
            }
            case 4: {
                return new LabeledMessageBuilder(LabeledMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LabeledMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if(parser == null) {
                    // Double-checked locking on the class, together with the volatile field,
                    // creates at most one LazyParser even when several threads make their first
                    // call at once.
                    synchronized(LabeledMessage.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new LazyParser(LabeledMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final boolean hasDetail() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 8) != 0;
    }
}
