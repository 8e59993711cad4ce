/*
 * Generated-message class with a nested settings entry, a long value and two strings. One default
 * instance is registered with GeneratedMessage when the class loads.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    static {
        SettingsMessage2 checkinSetting = new SettingsMessage2();
        DEFAULT_INSTANCE = checkinSetting;
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, checkinSetting);
    }

    private int bitField0;
    private SettingsEntry settings;
    private long updatedAt;
    /**
     * Both strings start empty rather than null.
     */
    private String name = "";
    private String tag = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg0) {
        // Selector 3 creates an empty message, 4 a builder seeded with the default instance, and 2
        // the message info. Any other selector falls through to null.
        switch (StringUtils2.toIndex(methodToInvoke)) {
            case 3 -> {
                return new SettingsMessage2();
            }
            case 4 -> {
                return new SettingsBuilder(DEFAULT_INSTANCE);
            }
            case 2 -> {
                Object[] objects = {"", "", "", "", "",};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
        }
        return null;
    }
}
