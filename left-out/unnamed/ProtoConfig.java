/*
 * A generated protobuf-style message holding a count, a header and a byte-string payload. A single
 * default instance is created and registered when the class loads, and parseFrom, newBuilder and
 * dynamicMethod all start from it. Header presence is tracked in bit 1 of bitField0, and getHeader
 * substitutes the default header when none is set.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig extends GeneratedMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private Header header;
    private ByteString payload = ByteString.EMPTY;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessage.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public static ProtoConfig parseFrom(ByteString data, KeyProvider extensionRegistry) {
        return (ProtoConfig) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessage) DEFAULT_INSTANCE).newMutableBuilder();
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final void setHeader(Header header) {
        this.header = header;
        // This marks header as present even when the argument is null; in that case getHeader
        // still returns the default header.
        this.bitField0 |= 1;
    }

    public final void setPayload(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.payload = byteString;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Decoded method 2 yields the schema info, 3 a fresh empty message and 4 a builder seeded
        // with the default instance. Any other value returns null.
        switch (StringUtils2.getMethodToInvoke(method)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final Header getHeader() {
        Header header = this.header;
        return header == null ? Header.getDefaultInstance() : header;
    }
}
