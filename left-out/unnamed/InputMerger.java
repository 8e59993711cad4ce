/*
 * Combines several Data inputs into one immutable Data by key. Values for the same key are
 * collected into one array in input order. Values of incompatible types end the merge.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class InputMerger {
    public static final String TAG = Logger2.tagWithPrefix("InputMerger");

    /**
     * Stored values are always arrays. A first scalar is wrapped, a first array is kept as is, and
     * every later case builds a new array. An empty list yields an empty Data; a null value throws
     * at getClass.
     */
    public Data merge(ArrayList outList) {
        ViewFloatStore mutableData = new ViewFloatStore((byte) 0);
        HashMap hashMap = new HashMap();
        int size = outList.size();
        for (int i = 0; i < size; ++i) {
            Map inputValues = Collections.unmodifiableMap(((Data)outList.get(i)).values);
            Iterator iterator = inputValues.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                String key = (String) next.getKey();
                Object value = next.getValue();
                Class<?> cls = value.getClass();
                Object existing = hashMap.get(key);
                if (existing == null) {
                    // Example: "x" under key "a" becomes String[]{"x"}.
                    if (!cls.isArray()) {
                        Object wrapped = Array.newInstance(value.getClass(), 1);
                        Array.set(wrapped, 0, value);
                        value = wrapped;
                    }
                } else {
                    Class<?> existingClass = existing.getClass();
                    if (existingClass.equals(cls)) {
                        // Two arrays of the same class are concatenated with the existing elements
                        // first, so earlier inputs keep their order.
                        if (existingClass.isArray()) {
                            int existingLength = Array.getLength(existing);
                            int valueLength = Array.getLength(value);
                            Object newInstance = Array.newInstance(existing.getClass().getComponentType(), existingLength + valueLength);
                            System.arraycopy(existing, 0, newInstance, 0, existingLength);
                            System.arraycopy(value, 0, newInstance, existingLength, valueLength);
                            value = newInstance;
                        } else {
                            Object pair = Array.newInstance(existing.getClass(), 2);
                            Array.set(pair, 0, existing);
                            Array.set(pair, 1, value);
                            value = pair;
                        }
                    } else if (existingClass.isArray() && existingClass.getComponentType().equals(cls)) {
                        int existingLength = Array.getLength(existing);
                        Object appended = Array.newInstance(value.getClass(), existingLength + 1);
                        System.arraycopy(existing, 0, appended, 0, existingLength);
                        Array.set(appended, existingLength, value);
                        value = appended;
                    } else if (cls.isArray() && cls.getComponentType().equals(existingClass)) {
                        int valueLength = Array.getLength(value);
                        Object appended = Array.newInstance(existing.getClass(), valueLength + 1);
                        System.arraycopy(value, 0, appended, 0, valueLength);
                        Array.set(appended, valueLength, existing);
                        value = appended;
                    } else {
                        // On any other type combination the mismatch is reported and null is
                        // returned, so every partial result is dropped.
                        Log2.reportMismatch();
                        return null;
                    }
                }
                hashMap.put(key, value);
            }
        }
        // The merged map is copied into a fresh store, and the Data built from it is marked
        // immutable before it is returned.
        mutableData.putAllValues(hashMap);
        Data output = new Data(mutableData.values);
        Data.markImmutable(output);
        return output;
    }
}
