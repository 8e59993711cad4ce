/*
 * Singleton ValueWriter that registers a ProtoNumber-annotated descriptor chain, NumberSpec(1)
 * innermost with 2 and 3 around it, when the class loads; write always throws the unsupported
 * failure.
 */
package unnamed;

public final class ThreeFieldSchema implements ValueWriter {
    public static final ThreeFieldSchema INSTANCE = new ThreeFieldSchema();

    static {
        // Three numbered field descriptors, numbers 1 to 3
        Descriptors.register(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, new NumberSpec(1)),
                2)), 3)));
    }

    @Override
    public final void write(Object o, Object p1) {
        throw Failures.unsupported(o);
    }
}
