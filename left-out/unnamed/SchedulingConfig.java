/*
 * A message type whose defaults are a deadline of -1 and an interval of 1000. Its shared default
 * instance is registered when the class loads, and dynamicMethod builds either its schema info, a
 * fresh instance or a builder, depending on the index.
 */
package unnamed;

public final class SchedulingConfig extends MessageBase {
    private static final SchedulingConfig DEFAULT_INSTANCE = new SchedulingConfig();
    private int bitField0_;
    private long deadlineMillis_ = -1;
    private int intervalMillis_ = 1000;

    static {
        MessageBase.registerDefaultInstance(SchedulingConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase message) {
        // Index 2 gives the schema info, 3 a new empty message and 4 a builder seeded from the
        // default instance. Any other index returns null.
        switch (StringUtils2.methodIndex(i)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueVerifiers.DEFAULT});
            case 3:
                return new SchedulingConfig();
            case 4:
                return new SchedulingConfigBuilder(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }
}
