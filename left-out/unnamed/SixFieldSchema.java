/*
 * Singleton ValueWriter whose class initializer registers a descriptor chain built inside out,
 * starting from NumberSpec(1) and adding numbers 2 through 6, each layer annotated with
 * ProtoNumber.
 */
package unnamed;

public final class SixFieldSchema implements ValueWriter {
    public static final SixFieldSchema INSTANCE = new SixFieldSchema();

    static {
        // Six numbered field descriptors, numbers 1 to 6
        Descriptors.register(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, Descriptors.numbered(
                Descriptors.annotate(ProtoNumber.class, new NumberSpec(1)),
                2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void write(Object o, Object p1) {
        // Every write throws the failure that Failures.unsupported builds for the value.
        throw Failures.unsupported(o);
    }
}
