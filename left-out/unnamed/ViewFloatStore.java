/*
 * Keeps one HashMap that serves two lookups: getFloatValue treats it as a map from a View to a map
 * of String keys to float arrays, and putAllValues copies entries keyed by String into it.
 * putAllValues accepts boxed primitives, strings and arrays of them, turns primitive arrays into
 * boxed arrays, and stops at the first value of any other type after reporting it.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ViewFloatStore {
    public final HashMap values;

    /**
     * Both branches create the same empty map, so the type argument has no effect on the result.
     */
    public ViewFloatStore(byte type) {
        switch (type) {
            case 1:
                values = new HashMap<>();
                return;
            default:
                values = new HashMap<>();
                return;
        }
    }

    /**
     * Returns NaN when the view has no map, the key is absent or its array is empty; a view mapped
     * to {"alpha": [0.5, 1.0]} gives 0.5 for "alpha".
     */
    public final float getFloatValue(View view, String key) {
        HashMap<String, float[]> map = (HashMap) values.get(view);
        if (map != null) {
            float[] arr = map.get(key);
            if (arr != null && arr.length > 0) {
                return arr[0];
            }
        }
        return Float.NaN;
    }

    public final void putAllValues(HashMap other) {
        // Entries are copied in the other map's iteration order, and existing keys are
        // overwritten.
        for (Map.Entry entry : (Set<Map.Entry>) other.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is stored as a null mapping instead of being rejected.
            if (value == null) {
                values.put(key, null);
                continue;
            }
            Class<?> cls = value.getClass();
            // Classes are compared exactly, so an Object[] or a List is not accepted even when it
            // holds supported values.
            if (cls == Boolean.class || cls == Byte.class || cls == Integer.class ||
                cls == Long.class || cls == Float.class || cls == Double.class ||
                cls == String.class || cls == Boolean[].class || cls == Byte[].class ||
                cls == Integer[].class || cls == Long[].class || cls == Float[].class ||
                cls == Double[].class || cls == String[].class) {
                values.put(key, value);
                continue;
            }
            // Primitive arrays are stored as boxed arrays.
            if (cls == boolean[].class) {
                boolean[] arr = (boolean[]) value;
                String simpleName = ValueData.tag;
                // For example, a boolean[] of {true, false} is stored as a Boolean[] of {TRUE,
                // FALSE}; each branch below follows the same pattern for its type.
                Boolean[] boxed = new Boolean[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    boxed[i] = Boolean.valueOf(arr[i]);
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == byte[].class) {
                byte[] arr = (byte[]) value;
                String simpleName = ValueData.tag;
                Byte[] boxed = new Byte[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    boxed[i] = Byte.valueOf(arr[i]);
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == int[].class) {
                int[] arr = (int[]) value;
                String simpleName = ValueData.tag;
                Integer[] boxed = new Integer[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    boxed[i] = Integer.valueOf(arr[i]);
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == long[].class) {
                long[] arr = (long[]) value;
                String simpleName = ValueData.tag;
                Long[] boxed = new Long[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    boxed[i] = Long.valueOf(arr[i]);
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == float[].class) {
                float[] arr = (float[]) value;
                String simpleName = ValueData.tag;
                Float[] boxed = new Float[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    boxed[i] = Float.valueOf(arr[i]);
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == double[].class) {
                double[] arr = (double[]) value;
                String simpleName = ValueData.tag;
                Double[] boxed = new Double[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    boxed[i] = Double.valueOf(arr[i]);
                }
                values.put(key, boxed);
                continue;
            }
            // Entries copied before this one stay in the map, and the return means no later entry
            // is copied.
            AcknowledgeParams.reportInvalid("Key ", key, " has invalid type ", cls);
            return;
        }
    }
}
