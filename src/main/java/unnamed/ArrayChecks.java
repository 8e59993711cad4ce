/*
 * Checks that the first count slots of an array are non-null and reports the index of the first
 * null found.
 */
package unnamed;

public abstract class ArrayChecks {
    public static void checkNoNulls(int count, Object[] array) {
        for(int i = 0; i < count; ++i) {
            if(array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
