/*
 * Singleton ValueWriter whose class initializer registers with Descriptors a nested descriptor
 * chain: TagSpec(1) sits innermost, and each outer layer adds the next tag and a ProtoTag
 * annotation.
 */
package unnamed;

public final class NineFieldSchema implements ValueWriter {
    public static final NineFieldSchema INSTANCE = new NineFieldSchema();

    static {
        // Nine tagged field descriptors, tags 1 to 9
        Descriptors.register(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, Descriptors.tagged(
                Annotations.attach(ProtoTag.class, new TagSpec(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void write(Object o, Object p1) {
        // Writing is not supported: every call throws the failure that Failures.unsupported builds
        // for the value.
        throw Failures.unsupported(o);
    }
}
