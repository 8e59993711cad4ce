/*
 * Message holding four int settings that all default to 1000, with their bit flags kept in zza. u
 * maps the runtime's requests to its schema, to new instances and to builders.
 */
package unnamed;

public final class IntervalConfig extends ts5 {
    private static final IntervalConfig DEFAULT_INSTANCE;
    // field names are read by the message schema
    private int zza;
    private int zzb = 1000;
    private int zzc = 1000;
    private int zzd = 1000;
    private int zze = 1000;

    @Override
    public final Object u(int operation, ts5 container) {
        // StringUtils2.w turns operation into a case. Case 2 gives the schema with four
        // ProtoFieldInfo.n field entries, 3 a fresh instance, 4 a vo2 builder, and every other
        // case gives null.
        int kind = StringUtils2.w(operation);
        if (kind == 2) {
            return new RawMessageInfo2(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", ProtoFieldInfo.n, "", ProtoFieldInfo.n, "", ProtoFieldInfo.n, "", ProtoFieldInfo.n}
            );
        } else {
            if (kind != 3) {
                if (kind != 4) {
                    return null;
                } else {
                    return new vo2(DEFAULT_INSTANCE);
                }
            } else {
                return new IntervalConfig();
            }
        }
    }

    static {
        IntervalConfig config = new IntervalConfig();
        DEFAULT_INSTANCE = config;
        ts5.s(IntervalConfig.class, config);
    }
}
