/*
 * Holds a text-emphasis setting as three numeric codes and defines the allowed keyword sets for
 * style, shape, fill and position.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextEmphasis {
    public static final ValueSet STYLE_VALUES;
    public static final ValueSet SHAPE_VALUES;
    public static final ValueSet FILL_VALUES;
    public static final ValueSet POSITION_VALUES;
    public final int shape;
    public final byte fill;
    public final int position;
    public static final Pattern EMPTY_PATTERN;

    static {
        EMPTY_PATTERN = Pattern.compile("");
        // Each set is built from its member count followed by its keywords.
        ValueSet styleValues = ValueSet.construct(2, new Object[]{"auto", "none"});
        STYLE_VALUES = styleValues;
        SHAPE_VALUES = ValueSet.construct(3, new Object[]{"dot", "sesame", "circle"});
        FILL_VALUES = ValueSet.construct(2, new Object[]{"filled", "open"});
        POSITION_VALUES = ValueSet.construct(3, new Object[]{"after", "before", "outside"});
    }

    public TextEmphasis(int shape, int fill, int position) {
        this.shape = shape;
        // Fill is narrowed to a byte, so only the low eight bits of the argument are kept.
        this.fill = (byte)fill;
        this.position = position;
    }
}
