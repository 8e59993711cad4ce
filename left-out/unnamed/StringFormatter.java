/*
 * Forwards value and prefix unchanged to MathUtil.format and returns its result.
 */
package unnamed;

public abstract class StringFormatter {
    public static final String format(int value, String prefix) {
        return MathUtil.format(value, prefix);
    }
}
