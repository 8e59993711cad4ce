package unnamed;

public abstract class ConstantsHolder2 {
    public static final int VALUE;

    static {
        VALUE = 0;
        // reading the field makes sure uj6 is initialized
        int dependency = uj6.a;
    }
}
