/*
 * Named constants that pair a label with a kind byte: CRUNCHY, NO_PREFIX and TINK carry kind 0,
 * while IEEE_P1363 and DER carry kind 1, and toString returns the label.
 */
package unnamed;

public final class FormatOption {
    public static final FormatOption CRUNCHY = new FormatOption("CRUNCHY", (byte) 0);
    public static final FormatOption DER;
    public static final FormatOption IEEE_P1363;
    public static final FormatOption NO_PREFIX = new FormatOption("NO_PREFIX", (byte) 0);
    public static final FormatOption TINK = new FormatOption("TINK", (byte) 0);
    public final byte kind;
    public final String name;

    static {
        FormatOption ieeeP1363 = new FormatOption("IEEE_P1363", (byte) 1);
        IEEE_P1363 = ieeeP1363;
        FormatOption der = new FormatOption("DER", (byte) 1);
        DER = der;
    }

    public FormatOption(String str, byte kind) {
        this.kind = kind;
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
