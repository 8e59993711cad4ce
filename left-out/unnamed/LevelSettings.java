/*
 * Message holding a level, a name, an enabled flag, a presence bitmask and an item list, built
 * around a shared default instance. Generic code reaches the default instance, new instances,
 * message info and a lazily built parser through dispatchMethod codes, while the accessors read
 * fields directly.
 */
package unnamed;

public final class LevelSettings extends GeneratedMessage2 {
    private static final LevelSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int level;
    private String name = "";
    private boolean enabled;
    private int presence;
    /**
     * Starts as the shared EMPTY_LIST, so getItemsCount is 0 on a new message.
     */
    private ProtobufList items = ProtobufArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new LevelSettings();
        // Runs in the static initializer, so GeneratedMessage2 knows the default instance as soon
        // as the class loads.
        GeneratedMessage2.registerDefaultInstance(LevelSettings.class, DEFAULT_INSTANCE);
    }

    public static LevelSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // Codes are shifted down by one: 1 gives byte 1, 3 message info with the level verifier in
        // slot 2, 4 a new instance, 5 the info factory, 6 the default instance, 7 the parser; any
        // other code reaches the throw.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = EnumVerifiers.LEVEL_VERIFIER;
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LevelSettings();
            case 4:
                return new MessageInfoFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Class class_ = LevelSettings.class;
                    synchronized (class_) {
                        // Read again under the class lock, so threads that both passed the first
                        // check share one parser instead of each building their own.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new CacheBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
        }
        throw null;
    }

    public final boolean hasId() {
        // Presence bit 1 backs hasId, 2 hasLabel and 4 hasFlag; presence 5 makes hasId and hasFlag
        // true and hasLabel false.
        return (this.presence & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.presence & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasFlag() {
        return (this.presence & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ProtobufList getItems() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final int getLevelNumber() {
        int n;
        // Stored values 0 to 6 map to 1 to 7, so level 3 yields 4.
        switch (this.level) {
            case 0: {
                n = 1;
                break;
            }
            case 1: {
                n = 2;
                break;
            }
            case 2: {
                n = 3;
                break;
            }
            case 3: {
                n = 4;
                break;
            }
            case 4: {
                n = 5;
                break;
            }
            case 5: {
                n = 6;
                break;
            }
            case 6: {
                n = 7;
                break;
            }
            default: {
                n = 0;
            }
        }
        int n3 = n;
        // Unrecognised stored values give 0 here and are reported as 1, the same as stored 0;
        // level 9 returns 1.
        if (n3 == 0) {
            return 1;
        }
        return n3;
    }
}
