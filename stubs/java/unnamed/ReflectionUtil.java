package unnamed;

import java.lang.reflect.Constructor;

/** Gson: reflection helpers (ReflectionHelper). */
public final class ReflectionUtil {
    /** Reflection is allowed on every class. */
    public static final AccessFilter DEFAULT_FILTER = type -> true;

    /** The constructor as "Owner(ParamType, ...)", for messages. */
    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
