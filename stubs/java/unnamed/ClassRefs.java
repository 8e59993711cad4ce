package unnamed;

/** kotlin-stdlib: the Kotlin reference of a Java class (Reflection.getOrCreateKotlinClass). */
public final class ClassRefs {

    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
