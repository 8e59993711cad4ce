package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Reads weatherapi.com condition codes for the lock-screen sky: the gradient colours and which
 * particle layers a condition shows.
 */
public final class WeatherManager {

    /**
     * Sky gradient, top to bottom, for a condition by day (isDay 1) or night (0).
     */
    public static List<Integer> getPalette(int code, int isDay) {
        // Any isDay other than 1 counts as night.
        boolean day = isDay == 1;
        // The first match wins. 1273 to 1282 are thunder even though they also pass the snow or
        // rain test. 1069 and 1204 to 1207 are snow even though they also pass the rain test.
        if (isThunder(code)) {
            return day ? Arrays.asList(0xFF3A3F55, 0xFF4E536B, 0xFF656A82) : Arrays.asList(0xFF12131C, 0xFF1E2030, 0xFF2C2F44);
        }
        if (isSnow(code)) {
            return day ? Arrays.asList(0xFF9FB3C8, 0xFFC3D1DE, 0xFFE2E9F0) : Arrays.asList(0xFF2A3444, 0xFF3C485A, 0xFF56627A);
        }
        if (isRain(code)) {
            return day ? Arrays.asList(0xFF4B5D6E, 0xFF5F7282, 0xFF768896) : Arrays.asList(0xFF161D26, 0xFF222C38, 0xFF303C4A);
        }
        // Codes that match nothing, including unknown ones, get the cloudy palette at the end.
        if (code == 1000) {
            // These three are the same ARGB ints as the others, written in signed decimal.
            return day ? Arrays.asList(-10971677, -10444041, -8998145) : Arrays.asList(0xFF0B1026, 0xFF1B2A4A, 0xFF2E4470);
        }
        if (code == 1003) {
            return day ? Arrays.asList(0xFF4F86C6, 0xFF74A0D2, 0xFF9DBCE0) : Arrays.asList(0xFF141B30, 0xFF23304D, 0xFF364664);
        }
        // cloudy, overcast, mist and fog
        return day ? Arrays.asList(0xFF6B8BA4, 0xFF8FA6B8, 0xFFB0C0CC) : Arrays.asList(0xFF1F2833, 0xFF2E3A47, 0xFF3E4C5A);
    }

    public static boolean isThunder(int code) {
        return code == 1087 || (code >= 1273 && code <= 1282);
    }

    public static boolean isSnow(int code) {
        return code == 1066 || code == 1069 || code == 1114 || code == 1117 || (code >= 1204 && code <= 1237)
                || (code >= 1249 && code <= 1264) || code == 1279 || code == 1282;
    }

    public static boolean isRain(int code) {
        return code == 1063 || code == 1069 || code == 1072 || (code >= 1150 && code <= 1207)
                || (code >= 1240 && code <= 1252) || code == 1273 || code == 1276;
    }
}
