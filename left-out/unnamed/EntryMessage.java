/*
 * Message type with a repeated list of iq5 entries and two optional strings. Whether each string
 * is set is tracked in bit flags of zzb. Every write to the list first copies a shared list. q
 * answers the runtime's numbered requests for a new instance, a builder, the schema, the default
 * instance or a lazily built parser. All of these are tied to the one default instance registered
 * at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EntryMessage extends GeneratedMessage2 {
    private static final EntryMessage DEFAULT_INSTANCE;
    /**
     * Built at most once, under the class lock in q, and read without locking afterwards, so it
     * must stay volatile.
     */
    private static volatile y72 PARSER;
    // field names are read by the message schema
    private int zzb;
    /**
     * Starts as the shared list d82.w. setEntry, addEntry and addAllEntries each call
     * ensureEntriesIsMutable first, so that shared list is not written through.
     */
    private l62 zze;
    private String zzf;
    private String zzg;
    private int zzh;

    public EntryMessage() {
        this.zze = d82.w;
        this.zzf = "";
        this.zzg = "";
    }

    public static yn5 newBuilder() {
        return (yn5) DEFAULT_INSTANCE.h();
    }

    public static yn5 newBuilder(EntryMessage msg) {
        r52 builder = DEFAULT_INSTANCE.h();
        builder.f(msg);
        return (yn5) builder;
    }

    public final void setEntry(int index, iq5 value) {
        this.ensureEntriesIsMutable();
        this.zze.set(index, value);
    }

    public final void addEntry(iq5 value) {
        this.ensureEntriesIsMutable();
        this.zze.add(value);
    }

    public final void addAllEntries(ArrayList iterable) {
        this.ensureEntriesIsMutable();
        r52.b(iterable, this.zze);
    }

    public final void clearEntries() {
        this.zze = d82.w;
    }

    /**
     * value.getClass() throws NullPointerException on null before any state changes. Bit 1 of zzb
     * then marks the name as set, which hasName reads.
     */
    public final void setName(String value) {
        value.getClass();
        this.zzb |= 1;
        this.zzf = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.zzb |= 2;
        this.zzg = value;
    }

    /**
     * A list whose flag s is off is replaced with currentList.g(size × 2); for example, 3 entries
     * ask for room for 6. A list already flagged is kept as it is.
     */
    public final void ensureEntriesIsMutable() {
        l62 currentList = this.zze;
        boolean isMutable = ((a42) currentList).s;
        if (!isMutable) {
            int newSize = currentList.size() << 1;
            this.zze = currentList.g(newSize);
        }
    }

    @Override
    public final Object q(int operation) {
        // operation is shifted down by one. So operation 1 returns the byte 1, 3 the schema, 4 a
        // new instance, 5 a builder, 6 the default instance and 7 the parser. Any other value,
        // including 2, reaches throw null and so raises a NullPointerException.
        int kind = operation - 1;
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                throw null;
                            } else {
                                y72 parser = PARSER;
                                if (parser == null) {
                                    synchronized (EntryMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new t52(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }

                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new yn5(DEFAULT_INSTANCE);
                    }
                } else {
                    return new EntryMessage();
                }
            } else {
                Object[] objects = new Object[]{"", "", iq5.class, "", "", "", r32.k};
                return new e82(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * Returns the backing list itself, so callers see later changes to it.
     */
    public final List getEntriesList() {
        return this.zze;
    }

    public final int getEntriesCount() {
        return this.zze.size();
    }

    public final iq5 getEntry(int index) {
        return (iq5) this.zze.get(index);
    }

    public final boolean hasName() {
        return (this.zzb & 1) != 0;
    }

    public final String getName() {
        return this.zzf;
    }

    public final boolean hasLabel() {
        return (this.zzb & 2) != 0;
    }

    public final String getLabel() {
        return this.zzg;
    }

    static {
        // The default instance is registered with GeneratedMessage2.m once at class load, before
        // any builder or parser can be asked for.
        EntryMessage message = new EntryMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage2.m(EntryMessage.class, message);
    }
}
