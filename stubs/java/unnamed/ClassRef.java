package unnamed;

import java.util.HashMap;
import java.util.Map;

/** kotlin-stdlib: a class as Kotlin refers to it (ClassReference). */
public final class ClassRef {
    /** Kotlin names of the Java classes that have one, by Java name. */
    public static final Map classNames = new HashMap();

    static {
        String[][] names = {
            {"boolean", "kotlin.Boolean"}, {"byte", "kotlin.Byte"}, {"char", "kotlin.Char"}, {"short", "kotlin.Short"},
            {"int", "kotlin.Int"}, {"long", "kotlin.Long"}, {"float", "kotlin.Float"}, {"double", "kotlin.Double"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Character", "kotlin.Char"},
            {"java.lang.Short", "kotlin.Short"}, {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Long", "kotlin.Long"},
            {"java.lang.Float", "kotlin.Float"}, {"java.lang.Double", "kotlin.Double"}, {"java.lang.Object", "kotlin.Any"},
            {"java.lang.String", "kotlin.String"}, {"java.lang.CharSequence", "kotlin.CharSequence"},
            {"java.lang.Number", "kotlin.Number"}, {"java.lang.Throwable", "kotlin.Throwable"}, {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Collection", "kotlin.collections.Collection"}, {"java.util.List", "kotlin.collections.List"},
            {"java.util.Set", "kotlin.collections.Set"}, {"java.util.Map", "kotlin.collections.Map"},
        };
        for (String[] pair : names) {
            classNames.put(pair[0], pair[1]);
        }
    }

    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
