package unnamed;

/** kotlin-stdlib: the Kotlin name of a Java class name, or null when it has none. */
public final class TypeNames {

    public static String kotlinName(String javaName) {
        return (String) ClassRef.classNames.get(javaName);
    }
}
