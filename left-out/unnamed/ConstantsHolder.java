package unnamed;

public abstract class ConstantsHolder {
    public static final int VERSION;

    static {
        VERSION = 0;
        // Reading the field makes sure TextDefaults is initialized together with this class
        String value = TextDefaults.DEFAULT;
    }
}
