package unnamed;

/** firebase-components: a type, optionally qualified by an annotation type (Qualified). */
public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QualifiedType)) {
            return false;
        }
        QualifiedType that = (QualifiedType) other;
        return type.equals(that.type) && qualifier.equals(that.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    /** The qualifier of a type asked for without one. */
    public @interface Unqualified {
    }
}
