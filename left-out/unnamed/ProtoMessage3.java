/*
 * Holds field entries in an EntryList. freeze deep-freezes any nested GeneratedMessage2 values and
 * makes the entry maps read-only. A static helper writes one field value as a tag plus payload
 * chosen by its FieldType. equals and hashCode defer to the entries. clone, and the mutable-list
 * branch of freeze, succeed only when there are no entries. The int constructor yields an instance
 * frozen at once.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage3 {
    public static final int DEFAULT_FLAGS;
    public boolean immutable;
    public final EntryList entries;

    static {
        DEFAULT_FLAGS = 0;
        new ProtoMessage3(0);
    }

    public ProtoMessage3() {
        this.entries = new EntryList();
    }

    /**
     * flags is not read. The instance is frozen as soon as it is built, and the second freeze
     * returns at once because immutable is already set.
     */
    public ProtoMessage3(int flags) {
        this.entries = new EntryList();
        freeze();
        freeze();
    }

    public static void writeField(CodedOutput output, FieldType type, int fieldNumber, Object value) throws IOException {
        // A group is framed by a start tag of wire type 3 and an end tag of wire type 4 around the
        // nested message, with no length prefix.
        if (type == FieldType.GROUP) {
            MessageLite group = (MessageLite) value;
            output.writeTag(fieldNumber, 3);
            ((GeneratedMessage2) group).writeTo(output);
            output.writeTag(fieldNumber, 4);
        } else {
            // Every other type writes its tag once, from the field number and that type's
            // wireType, and then the payload.
            output.writeTag(fieldNumber, type.wireType);
            JavaType javaType = JavaType.INT;
            // Cases follow the FieldType declaration order, so reordering that enum changes which
            // encoding each type gets.
            switch (type.ordinal()) {
                case 0:
                    // Doubles are written as their raw 64-bit IEEE bit pattern and floats as their
                    // raw 32-bit pattern, so NaN payloads survive unchanged.
                    output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                    break;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) value));
                    break;
                case 2:
                    output.writeVarint64((Long) value);
                    break;
                case 3:
                    output.writeVarint64((Long) value);
                    break;
                case 4:
                    output.writeInt32((Integer) value);
                    break;
                case 5:
                    output.writeFixed64((Long) value);
                    break;
                case 6:
                    output.writeFixed32((Integer) value);
                    break;
                case 7:
                    // A boolean takes a single byte, 1 or 0.
                    output.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                    break;
                case 8:
                    // A string field accepts an already encoded ByteString; otherwise the value
                    // must be a Java String.
                    if (value instanceof ByteString) {
                        output.writeBytes((ByteString) value);
                    } else {
                        output.writeString((String) value);
                    }
                    break;
                case 9:
                    ((GeneratedMessage2) (MessageLite) value).writeTo(output);
                    break;
                case 10:
                    output.writeMessage((MessageLite) value);
                    break;
                case 11:
                    if (value instanceof ByteString) {
                        output.writeBytes((ByteString) value);
                    } else {
                        // A raw byte array is length-prefixed: the length as an unsigned varint,
                        // then that many bytes.
                        byte[] bytes = (byte[]) value;
                        output.writeUInt32(bytes.length);
                        output.writeRawBytes(bytes, bytes.length);
                    }
                    break;
                case 12:
                    output.writeUInt32((Integer) value);
                    break;
                case 13:
                    // An enum field accepts an EnumLite, written as its number, or a plain
                    // Integer.
                    if (value instanceof EnumLite) {
                        output.writeInt32(((EnumLite) value).getNumber());
                    } else {
                        output.writeInt32((Integer) value);
                    }
                    break;
                case 14:
                    output.writeFixed32((Integer) value);
                    break;
                case 15:
                    output.writeFixed64((Long) value);
                    break;
                case 16: {
                    // zigzag encoding
                    int intValue = (Integer) value;
                    // Zigzag keeps small negative numbers short as unsigned varints: -1 becomes 1,
                    // 1 becomes 2, -2 becomes 3.
                    output.writeUInt32(intValue << 1 ^ intValue >> 31);
                    break;
                }
                case 17: {
                    // zigzag encoding
                    long longValue = (Long) value;
                    // The 64-bit form takes the sign from a shift of 63; for example, -3 encodes
                    // as 5.
                    output.writeVarint64(longValue << 1 ^ longValue >> 63);
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void freeze() {
        // Freezing is one-way. Once this object is marked, later calls return here.
        if (this.immutable) {
            return;
        }
        EntryList entries = this.entries;
        int count = entries.size;
        // Only values that are GeneratedMessage2 are frozen; all other values are left as they
        // are.
        for (int i = 0; i < count; ++i) {
            Object value = entries.entryAt(i).value;
            if (value instanceof GeneratedMessage2) {
                GeneratedMessage2 message = (GeneratedMessage2) value;
                // The schema for the message's class makes its fields immutable before the message
                // itself is marked.
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                schema.makeImmutable(message);
                message.markImmutable();
            }
        }

        // Entries beyond the array part live in the overflow map and get the same treatment.
        Iterator iterator = entries.overflowEntries().iterator();

        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            if (value instanceof GeneratedMessage2) {
                GeneratedMessage2 message = (GeneratedMessage2) value;
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                schema.makeImmutable(message);
                message.markImmutable();
            }
        }

        // While the list is still mutable, any entry at all leads to Logger.unsupportedField and
        // an early return, leaving this object unfrozen. Only an empty list reaches the wrapping
        // below.
        if (!entries.immutable) {
            if (entries.size > 0) {
                // getClass on the key throws NullPointerException for a null key before the
                // unsupported-field call.
                entries.entryAt(0).key.getClass();
                Logger.unsupportedField();
                return;
            }

            Iterator overflow = entries.overflowEntries().iterator();
            if (overflow.hasNext()) {
                ((Map.Entry) overflow.next()).getKey().getClass();
                Logger.unsupportedField();
                return;
            }
        }

        if (!entries.immutable) {
            // An empty map is replaced by Collections.emptyMap and a non-empty one is wrapped
            // read-only, so later writes through these fields throw UnsupportedOperationException.
            Map unmodifiableMap = entries.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries.overflow);
            entries.overflow = unmodifiableMap;

            unmodifiableMap = entries.overflowView.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries.overflowView);
            entries.overflowView = unmodifiableMap;

            entries.immutable = true;
        }

        // This is set last, so the early returns above leave the object mutable.
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        ProtoMessage3 copy = new ProtoMessage3();
        EntryList entries = this.entries;
        // A copy is returned only for an empty entry list. Any entry ends in
        // Logger.unsupportedField and null.
        if (entries.size > 0) {
            entries.entryAt(0).key.getClass();
            Logger.unsupportedField();
            return null;
        } else {
            Iterator iterator = entries.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return copy;
            } else {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A null overflow key raises NullPointerException instead of reaching the
                // unsupported-field path.
                if (entry.getKey() == null) {
                    entry.getValue();
                    throw new NullPointerException();
                }
                Logger.unsupportedField();
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtoMessage3)) {
            return false;
        } else {
            ProtoMessage3 message = (ProtoMessage3) other;
            // Equality and hashCode depend only on entries, so two messages that differ only in
            // the immutable flag compare equal.
            return this.entries.equals(message.entries);
        }
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
