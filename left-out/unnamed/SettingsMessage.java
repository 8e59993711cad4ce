/*
 * Generated-message style record with a bitmask, a string field and a ByteString field. The class
 * declares no accessors of its own and is reached through dynamicMethod, which returns field info,
 * a new instance or a builder depending on the method ordinal.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
    private int zza;
    private String zzb = "";
    private ByteString zzc = ByteString.EMPTY;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        switch(Interpolator.ordinalOf(method)) {
            case 2: {
                return new RawMessageInfo2(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
