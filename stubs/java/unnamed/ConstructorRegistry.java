package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Gson: makes an instance of a class without calling a constructor (UnsafeAllocator). */
public final class ConstructorRegistry {
    public static final ConstructorRegistry DEFAULT = new ConstructorRegistry();

    public Object create(Class type) throws Exception {
        // Gson falls back when Unsafe is missing; this throws.
        Class unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocateInstance.invoke(field.get(null), type);
    }
}
