/*
 * Parses an SSA "Format:" line into the column positions of the layer, start, end, style and text
 * fields, plus the total column count.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormatLine {
    public final int layerIndex;
    public final int fieldCount;
    public final int textIndex;
    public final int startIndex;
    public final int styleIndex;
    public final int endIndex;

    public SsaFormatLine(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    public static SsaFormatLine parse(String line) {
        // The line must start with "Format:". Column names are compared trimmed and lower-cased,
        // so " Start" and "START" both match.
        Preconditions5.check(line.startsWith("Format:"));
        String[] columns = TextUtils.split(line.substring("Format:".length()), ",");
        int layerIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        // For "Format: Layer, Start, End, Style, Text" the result is layer 0, start 1, end 2,
        // style 3, text 4 and fieldCount 5.
        for (int i = 0; i < columns.length; i++) {
            switch (CaseUtil.toLowerInvariant(columns[i].trim())) {
                case "layer":
                    layerIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                // If a name repeats, the later column wins; unknown names are skipped but still
                // counted in fieldCount.
                case "text":
                    textIndex = i;
                    break;
            }
        }

        // Start, end and text are required, and null is returned if any is missing. Layer and
        // style may stay at -1.
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        }
        return new SsaFormatLine(layerIndex, startIndex, endIndex, styleIndex, textIndex, columns.length);
    }
}
