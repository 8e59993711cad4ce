package unnamed;

import java.io.ByteArrayOutputStream;

/** installreferrer: the install referrer details the ads SDK reports, as a protobuf-lite message. */
public final class ReferrerDetails extends MessageBase {
    private int responseCode;
    private long referrerClickTimestamp;
    private long installBeginTimestamp;
    private boolean googlePlayInstant;
    private long referrerClickTimestampServer;
    private long installBeginTimestampServer;
    private String installReferrer = "";
    private String installVersion = "";

    public static ReferrerDetailsBuilder newBuilder() {
        return new ReferrerDetailsBuilder(new ReferrerDetails());
    }

    public void setResponseCode(int value) {
        responseCode = value;
    }

    public void setReferrerClickTimestamp(long value) {
        referrerClickTimestamp = value;
    }

    public void setInstallBeginTimestamp(long value) {
        installBeginTimestamp = value;
    }

    public void setGooglePlayInstant(boolean value) {
        googlePlayInstant = value;
    }

    public void setReferrerClickTimestampServer(long value) {
        referrerClickTimestampServer = value;
    }

    public void setInstallBeginTimestampServer(long value) {
        installBeginTimestampServer = value;
    }

    public void setInstallReferrer(String value) {
        installReferrer = value;
    }

    public void setInstallVersion(String value) {
        installVersion = value;
    }

    /** The message in protobuf wire format, fields 1 to 8 in order; unset fields are left out. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeVarintField(out, 1, responseCode);
        writeVarintField(out, 2, referrerClickTimestamp);
        writeVarintField(out, 3, installBeginTimestamp);
        writeVarintField(out, 4, googlePlayInstant ? 1 : 0);
        writeVarintField(out, 5, referrerClickTimestampServer);
        writeVarintField(out, 6, installBeginTimestampServer);
        writeStringField(out, 7, installReferrer);
        writeStringField(out, 8, installVersion);
        return out.toByteArray();
    }

    private static void writeVarintField(ByteArrayOutputStream out, int field, long value) {
        if (value != 0) {
            writeVarint(out, field << 3);
            writeVarint(out, value);
        }
    }

    private static void writeStringField(ByteArrayOutputStream out, int field, String value) {
        if (!value.isEmpty()) {
            byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            writeVarint(out, (field << 3) | 2);
            writeVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    @Override
    public MessageBase copy() {
        ReferrerDetails copy = new ReferrerDetails();
        copy.responseCode = responseCode;
        copy.referrerClickTimestamp = referrerClickTimestamp;
        copy.installBeginTimestamp = installBeginTimestamp;
        copy.googlePlayInstant = googlePlayInstant;
        copy.referrerClickTimestampServer = referrerClickTimestampServer;
        copy.installBeginTimestampServer = installBeginTimestampServer;
        copy.installReferrer = installReferrer;
        copy.installVersion = installVersion;
        return copy;
    }

    @Override
    public MessageInfo buildMessageInfo() {
        return new FieldListInfo(ReferrerDetails.class, "responseCode", "referrerClickTimestamp", "installBeginTimestamp", "googlePlayInstant", "referrerClickTimestampServer", "installBeginTimestampServer", "installReferrer", "installVersion");
    }
}
