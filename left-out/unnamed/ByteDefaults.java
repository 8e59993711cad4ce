/*
 * Holds a mutable static default byte and one shared default Codec instance.
 */
package unnamed;

public abstract class ByteDefaults {
    public static byte defaultValue = 2;

    public static final Codec defaultCodec = new Codec((byte) 0x11);
}
