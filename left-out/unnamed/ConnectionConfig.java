/*
 * Holds a generated-message style configuration record. Its fields start at fixed defaults, and
 * each setter records that its field was set in one shared bitmask. Getters mostly return the
 * stored value directly. Two message-typed fields fall back to their types' default instances when
 * unset, and three int-coded fields are translated on read: attempt count, connection count and
 * backoff multiplier. One default instance is built at class load and registered with
 * GeneratedMessage. Both newBuilder and dynamicMethod work from it, and dynamicMethod returns
 * field info, a new instance or a builder depending on the method ordinal.
 */
package unnamed;

import java.util.Objects;

public final class ConnectionConfig extends GeneratedMessage {
    /**
     * Presence bitmask where each setter ORs in its own bit and nothing here clears one: 1
     * attempts, 2 connections, 4 DNS cache, 8 TLS, 0x10 verify host, 0x20 host name, 0x40 backoff,
     * 0x100 resolver, 0x400 timeout, 0x800 read timeout, 0x1000 policy, 0x80000 max delay,
     * 0x100000 retry, 0x1000000 DNS fallback, 0x2000000 TLS fallback.
     */
    private int zza;
    private boolean zzF;
    private boolean zzG;
    private boolean zzC;
    /**
     * Holds the requested attempt count minus one and is decoded through ModeCodes.fromValue on
     * read.
     */
    private int zzb;
    private int zzc = 1;
    private boolean zzd = true;
    private boolean zze;
    private boolean zzf;
    private String zzg = "unknown_host";
    private boolean zzi = true;
    private ResolverConfig zzj;
    private boolean zzk;
    private long zzl = 100L;
    private long zzm = 2000L;
    private PolicyConfig zzn;
    private long zzo = 10L;
    private long zzp = 100L;
    private long zzu = 20000L;
    private String zzv = "";
    private String zzw = "";
    private long zzx = 500L;
    private long zzy = 3000L;
    private boolean zzz = true;
    private boolean zzA = true;
    /**
     * Backoff code, which getBackoffMultiplier maps from 0 through 6 onto multipliers 2 through 8.
     */
    private int zzh;
    private boolean zzB = true;
    private boolean zzD = true;
    private boolean zzE = true;
    /**
     * This static initializer runs before the static block below, so the instance already exists
     * when the block registers it.
     */
    private static final ConnectionConfig DEFAULT_INSTANCE = new ConnectionConfig();

    public final void setVerifyHost(boolean value) {
        this.zza |= 0x10;
        this.zzf = value;
    }
    public final int getMaxAttempts() {
        // A decoded value of 0 is replaced by 1, so this getter never returns 0.
        int mode = ModeCodes.fromValue(this.zzb);
        return mode == 0 ? 1 : mode;
    }
    public final void setHostName(String value) {
        // A null host name throws before the bitmask is touched, so a failed call leaves both the
        // presence bit and the old value unchanged.
        Objects.requireNonNull(value);
        this.zza |= 0x20;
        this.zzg = value;
    }
    public final void setResolverConfig(ResolverConfig value) {
        this.zzj = value;
        this.zza |= 0x100;
    }
    public final int getMaxConnections() {
        // A decoded value of 0 becomes 2. The field starts at 1, so an untouched instance decodes
        // the number 1.
        int mode = ModeCodes.fromValue(this.zzc);
        return mode == 0 ? 2 : mode;
    }
    public final void setTimeoutMs(long value) {
        this.zza |= 0x400;
        this.zzl = value;
    }
    public final void setReadTimeoutMs(long value) {
        this.zza |= 0x800;
        this.zzm = value;
    }
    /**
     * Codes 0 through 6 map to the code plus two. Any other code leaves multiplier at 0, which is
     * returned as 1. For example, after resetBackoff stores 1 this returns 3, while a code of 9
     * returns 1.
     */
    public final int getBackoffMultiplier() {
        int multiplier;
        multiplier = 0;
        switch(this.zzh) {
            case 0: {
                multiplier = 2;
                break;
            }
            case 1: {
                multiplier = 3;
                break;
            }
            case 2: {
                multiplier = 4;
                break;
            }
            case 3: {
                multiplier = 5;
                break;
            }
            case 4: {
                multiplier = 6;
                break;
            }
            case 5: {
                multiplier = 7;
                break;
            }
            case 6: {
                multiplier = 8;
                break;
            }
        }
        if(multiplier == 0) {
            return 1;
        }
        return multiplier;
    }
    public final void setPolicy(PolicyConfig value) {
        // Unlike setHostName, this accepts null. getPolicy then returns PolicyConfig's default
        // instance even though the presence bit is set.
        this.zzn = value;
        this.zza |= 0x1000;
    }
    public final void setMaxDelayMs(long value) {
        this.zza |= 0x80000;
        this.zzy = value;
    }
    public final void setRetryEnabled(boolean value) {
        this.zza |= 0x100000;
        this.zzz = value;
    }
    public final void setMaxAttempts(int value) {
        // Stores one less than requested, so setMaxAttempts(3) stores 2. The getter decodes that
        // stored number through ModeCodes rather than adding one back.
        this.zzb = value - 1;
        this.zza |= 1;
    }
    public final void setMaxConnections(int value) {
        this.zzc = value - 1;
        this.zza |= 2;
    }
    public final void resetBackoff() {
        // Stores backoff code 1, which getBackoffMultiplier reads as 3.
        this.zzh = 1;
        this.zza |= 0x40;
    }
    public final boolean isDnsCacheEnabled() {
        return this.zzd;
    }
    public final boolean isTlsEnabled() {
        return this.zze;
    }
    public final boolean isVerifyHost() {
        return this.zzf;
    }
    public final String getHostName() {
        return this.zzg;
    }
    public final boolean isProxyEnabled() {
        return this.zzi;
    }
    public final ResolverConfig getResolverConfig() {
        ResolverConfig config = this.zzj;
        // An unset resolver reads as ResolverConfig's default instance instead of null.
        return config == null ? ResolverConfig.getDefaultInstance() : config;
    }
    public final boolean isSecureOnly() {
        return this.zzk;
    }
    public final long getTimeoutMs() {
        return this.zzl;
    }
    public final long getReadTimeoutMs() {
        return this.zzm;
    }
    public final PolicyConfig getPolicy() {
        PolicyConfig policy = this.zzn;
        return policy == null ? PolicyConfig.getDefaultInstance() : policy;
    }
    public final void setDnsFallback(boolean value) {
        this.zza |= 0x1000000;
        this.zzD = value;
    }
    public final void setTlsFallback(boolean value) {
        this.zza |= 0x2000000;
        this.zzE = value;
    }
    public final long getMinDelayMs() {
        return this.zzo;
    }
    public final long getJitterMs() {
        return this.zzp;
    }
    public final long getCacheTtlMs() {
        return this.zzu;
    }
    public final String getProxyHost() {
        return this.zzv;
    }
    public final String getProxyUser() {
        return this.zzw;
    }
    public final long getIdleTimeoutMs() {
        return this.zzx;
    }
    public final long getMaxDelayMs() {
        return this.zzy;
    }
    public final boolean isRetryEnabled() {
        return this.zzz;
    }
    public final boolean isPrefetchEnabled() {
        return this.zzA;
    }
    public final boolean isCompressed() {
        return this.zzC;
    }
    public final boolean isDnsFallback() {
        return this.zzD;
    }
    public final boolean isTlsFallback() {
        return this.zzE;
    }
    public final boolean isAnalyticsEnabled() {
        return this.zzF;
    }
    public final boolean isDebugMode() {
        return this.zzG;
    }
    public static ConnectionConfigBuilder newBuilder() {
        // The cast assumes that createBuilder on the shared default instance yields a
        // ConnectionConfigBuilder.
        return (ConnectionConfigBuilder) ConnectionConfig.DEFAULT_INSTANCE.createBuilder();
    }
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // Dispatches on the ordinal derived from method. Ordinal 2 returns the field-layout info,
        // 3 a new empty instance, 4 a builder seeded with the default instance, and any other
        // ordinal returns null.
        int ordinal = Interpolator.ordinalOf(method);
        if(ordinal != 2) {
            if(ordinal != 3) {
                if(ordinal != 4) {
                    return null;
                }
                else {
                    return new ConnectionConfigBuilder(ConnectionConfig.DEFAULT_INSTANCE);
                }
            }
            else {
                return new ConnectionConfig();
            }
        }
        ProtoFieldInfo verifier;
        // The same CONFIG_VERIFIER object appears at two positions in this array, and the retry
        // flag field is referenced by its name zzz.
        Object[] fieldInfo = {"", "", verifier = ProtoFieldInfo.CONFIG_VERIFIER, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "zzz", "", "", "", "", "", verifier, "", "", "", "",
                "", "", ""};
        return new RawMessageInfo2(ConnectionConfig.DEFAULT_INSTANCE, "", fieldInfo);
    }
    public final void setDnsCacheEnabled(boolean value) {
        this.zza |= 4;
        this.zzd = value;
    }
    public final void setTlsEnabled(boolean value) {
        this.zza |= 8;
        this.zze = value;
    }

    static {
        // Runs once at class initialization, registering the instance that DEFAULT_INSTANCE's
        // initializer has just built.
        GeneratedMessage.registerDefaultInstance(ConnectionConfig.class, DEFAULT_INSTANCE);
    }
}
