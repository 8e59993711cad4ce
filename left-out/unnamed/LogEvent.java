/*
 * Value object for one logged event whose seven final fields are set once in the constructor.
 * Equality checks every field in turn, using null-safe comparisons for the object fields and
 * element-by-element comparison for the byte array. The hash mixes the same seven fields in the
 * same order with a multiply-then-XOR scheme, so equal events hash alike, and toString prints each
 * field, showing the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        // The array is stored as passed, so later changes by the caller alter equality, hash and
        // toString.
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;

    }

    public final long eventTimeMs;

    public final Integer eventCode;

    public final long eventUptimeMs;

    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * Defines whether two {@link LogEvent}s are equal or not.
     *
     * @param o object to compare with.
     * @return true if objects are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEventBase) {
            LogEventBase that = (LogEventBase) o;
            LogEvent other = (LogEvent) that;
            // Fields are compared in declaration order and the chain stops at the first mismatch;
            // reference fields that are null on both sides count as equal.
            return (this.eventTimeMs == other.eventTimeMs)
                    && ((this.eventCode == null)
                    ? (other.eventCode == null)
                    : this.eventCode.equals(other.eventCode))
                    && (this.eventUptimeMs == other.eventUptimeMs)
                    && (Arrays.equals(
                    this.sourceExtension,
                    ((that instanceof LogEvent)
                            ? (LogEvent) that
                            : other).sourceExtension))
                    && ((this.sourceExtensionJsonProto3 == null)
                    ? (other.sourceExtensionJsonProto3 == null)
                    : this.sourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3))
                    && (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds)
                    && ((this.networkConnectionInfo == null)
                    ? (other.networkConnectionInfo == null)
                    : this.networkConnectionInfo.equals(other.networkConnectionInfo));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with 1 and multiplied by 1000003 before each field is XORed in, so field order
        // matters for the result.
        int h$ = 1;
        h$ *= 1000003;
        // A long is folded into an int by XORing its high and low halves; for example 2^32 + 5
        // gives 1 XOR 5 = 4.
        h$ ^= (int) ((this.eventTimeMs >>> 32) ^ this.eventTimeMs);
        h$ *= 1000003;
        // A null reference field contributes 0, matching equals treating two nulls as equal.
        h$ ^= (this.eventCode == null) ? 0 : this.eventCode.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((this.eventUptimeMs >>> 32) ^ this.eventUptimeMs);
        h$ *= 1000003;
        // Arrays.hashCode works on contents, matching the Arrays.equals check.
        h$ ^= Arrays.hashCode(this.sourceExtension);
        h$ *= 1000003;
        h$ ^= (this.sourceExtensionJsonProto3 == null) ? 0 : this.sourceExtensionJsonProto3.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((this.timezoneOffsetSeconds >>> 32) ^ this.timezoneOffsetSeconds);
        h$ *= 1000003;
        h$ ^= (this.networkConnectionInfo == null) ? 0 : this.networkConnectionInfo.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "LogEvent{"
                + "eventTimeMs=" + this.eventTimeMs
                + ", eventCode=" + this.eventCode
                + ", eventUptimeMs=" + this.eventUptimeMs
                + ", sourceExtension="
                + Arrays.toString(this.sourceExtension)
                + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds
                + ", networkConnectionInfo=" + this.networkConnectionInfo
                + "}";
    }

}
