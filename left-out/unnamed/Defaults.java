/*
 * Defines a zero constant; class initialization also reads ConfigStore's value.
 */
package unnamed;

public abstract class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int values = ConfigStore.value;
    }
}
