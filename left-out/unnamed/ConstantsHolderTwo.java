package unnamed;

public abstract class ConstantsHolderTwo {
    public static final int VALUE;

    static {
        VALUE = 0;
        // reading the field makes sure s02 is initialized
        p15 dependency = s02.F;
    }
}
