/*
 * Wraps a Java Class as a class holder; equality, hashing and the text form all come from the
 * wrapped class.
 */
package unnamed;

public final class JavaClassReference implements JavaClassHolder {
    public final Class jClass;

    public JavaClassReference(Class jClazz) {
        this.jClass = jClazz;
    }

    @Override
    public final Class getJavaClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the other object is also a reference and wraps an equal class; any other
        // type, null included, gives false.
        if (other instanceof JavaClassReference) {
            Class otherClass = ((JavaClassReference)other).jClass;
            if (jClass.equals(otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
