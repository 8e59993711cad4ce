/*
 * A Function whose behaviour is fixed by a kind byte at construction, with three shared instances
 * for kinds 0, 1 and 2.
 */
package unnamed;

import java.util.function.Function;

public final class MappingFunction implements Function {
    public static final MappingFunction VALUE_EXTRACTOR = new MappingFunction((byte) 0);
    public static final MappingFunction BIT_COUNTER = new MappingFunction((byte) 1);
    public static final MappingFunction BIT_COUNTER1 = new MappingFunction((byte) 2);
    public final byte kind;

    public MappingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        // Kind 0 returns the value field of a ValueHolder; kind 1 and every other kind return the
        // set-bit count of an Integer, e.g. 6 (binary 110) maps to 2.
        return switch (kind) {
            case 0 -> ((ValueHolder)t).value;
            case 1 -> {
                int bitCount = Integer.bitCount((Integer) t);
                yield new Integer(bitCount);
            }
            default -> {
                int bitCount = Integer.bitCount((Integer) t);
                yield new Integer(bitCount);
            }
        };
    }
}
