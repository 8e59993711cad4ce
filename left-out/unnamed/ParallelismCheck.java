/*
 * Accepts parallelism levels of 1 or more and fails the requirement, naming the value, for zero or
 * negatives.
 */
package unnamed;

public abstract class ParallelismCheck {
    public static final void checkParallelism(int i) {
        if (i >= 1) {
            return;
        }
        Log2.failRequirement(MathUtil.appendValue(i, "Expected positive parallelism level, but got "));
    }
}
