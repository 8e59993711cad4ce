/*
 * Holds the constant ZERO, set to 0 when the class loads.
 */
package unnamed;

import java.util.Random;

public abstract class RandomInitHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Random().nextInt();
    }
}
