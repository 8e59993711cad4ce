/*
 * Message type with three optional fields whose presence is kept as bits in zza: 1 for timeout, 2
 * for text, 4 for data, so a zza of 5 reports timeout and data set but not text. The getters
 * return the stored field whatever its bit says. u maps the ordinal of x to schema info (2), a
 * fresh instance (3) or a builder (4), and to null otherwise.
 */
package unnamed;

public final class TimeoutSettings extends ts5 {
    // Field names are resolved reflectively by the message schema.
    private int zza;
    private long zzb;
    private String zzc = "";
    private wr5 zzd = wr5.t;

    public static TimeoutSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared before the static block, so it is already built when that block registers it with
     * ts5.s.
     */
    private static final TimeoutSettings DEFAULT_INSTANCE = new TimeoutSettings();

    static {
        ts5.s(TimeoutSettings.class, DEFAULT_INSTANCE);
    }

    public final boolean hasTimeout() {
        return (zza & 1) != 0;
    }

    public final long getTimeout() {
        return zzb;
    }

    public final boolean hasText() {
        return (zza & 2) != 0;
    }

    public final String getText() {
        return zzc;
    }

    public final boolean hasData() {
        return (zza & 4) != 0;
    }

    public final wr5 getData() {
        return zzd;
    }

    @Override
    public final Object u(int x, ts5 arg) {
        switch (EnumOrdinals.ordinal(x)) {
            case 2:
                Object[] objectInfoFields = {
                        "",
                        "",
                        "",
                        "",
                };
                return new vt5(DEFAULT_INSTANCE,
                        "",
                        objectInfoFields);
            case 3:
                return new TimeoutSettings();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
        }
        return null;
    }
}
