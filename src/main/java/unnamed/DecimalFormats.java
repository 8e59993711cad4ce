/*
 * Number formats built with root-locale symbols, so output does not follow the device locale; the
 * truncating one keeps at most two decimals and rounds down, e.g. 1.239 becomes 1.23.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class DecimalFormats {

    public static final DecimalFormat PLAIN_FORMAT;
    public static final DecimalFormat TRUNCATING_FORMAT;

    static {
        Locale locale = Locale.ROOT;
        PLAIN_FORMAT = new DecimalFormat("", DecimalFormatSymbols.getInstance(locale));
        TRUNCATING_FORMAT = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(locale));
        TRUNCATING_FORMAT.setRoundingMode(RoundingMode.DOWN);
    }
}
