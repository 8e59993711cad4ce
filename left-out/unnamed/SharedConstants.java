package unnamed;

public abstract class SharedConstants {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes sure BaseConstants is initialized first.
        int baseValue = BaseConstants.VALUE;
    }
}
