/*
 * Generated-message style request holding a mode number, a config and a policy, with a presence
 * bitmask that each setter updates. One default instance is registered at class load and backs
 * both newBuilder and the builder branch of dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ProtoRequest extends GeneratedMessage {
    /**
     * Presence bits are 1 for the mode, 2 for the config and 4 for the policy.
     */
    private int zzd;
    private int zze;
    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;
    public static final int OPTION_THREE = 3;
    private RequestConfig zzf;
    private RequestPolicy zzg;
    private static final ProtoRequest DEFAULT_INSTANCE = new ProtoRequest();

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // Ordinal 2 yields field info, 3 a new instance and 4 a builder. Any other ordinal falls
        // through to null.
        switch(Interpolator.ordinalOf(method)) {
            case 2: {
                return new RawMessageInfo2(ProtoRequest.DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.REQUEST_VERIFIER, "", ""});
            }
            case 3: {
                return new ProtoRequest();
            }
            case 4: {
                return new ProtoRequestBuilder(ProtoRequest.DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    public static ProtoRequestBuilder newBuilder() {
        return (ProtoRequestBuilder) ProtoRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setDefaultMode() {
        // Stores mode 1, the same value as OPTION_ONE.
        this.zze = 1;
        this.zzd |= 1;
    }

    public final void setConfig(RequestConfig value) {
        // The config must be non-null, whereas setPolicy accepts null.
        Objects.requireNonNull(value);
        this.zzf = value;
        this.zzd |= 2;
    }

    public final void setPolicy(RequestPolicy value) {
        this.zzg = value;
        this.zzd |= 4;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }
}
