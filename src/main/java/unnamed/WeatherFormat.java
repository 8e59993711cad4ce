package unnamed;

import android.content.Context;

import com.zalvabex.ilock.os.weather.WeatherModel;

/**
 * Text of the weather widgets: condition names, the icon key of a condition (weatherapi.com's
 * icon number with d or n for day or night, e.g. "113d"), weather symbols for icon keys, labels
 * and moon phases, wind directions and the location title.
 */
public final class WeatherFormat {
    /**
     * CODES, ICONS and NAMES are parallel: entry i of each is one condition, for example 1000,
     * 113, "Clear". All three must keep the same length and order.
     */
    private static final int[] CODES = {1000, 1003, 1006, 1009, 1030, 1063, 1066, 1069, 1072, 1087, 1114, 1117, 1135, 1147,
            1150, 1153, 1168, 1171, 1180, 1183, 1186, 1189, 1192, 1195, 1198, 1201, 1204, 1207, 1210, 1213, 1216, 1219,
            1222, 1225, 1237, 1240, 1243, 1246, 1249, 1252, 1255, 1258, 1261, 1264, 1273, 1276, 1279, 1282};
    private static final int[] ICONS = {113, 116, 119, 122, 143, 176, 179, 182, 185, 200, 227, 230, 248, 260,
            263, 266, 281, 284, 293, 296, 299, 302, 305, 308, 311, 314, 317, 320, 323, 326, 329, 332,
            335, 338, 350, 353, 356, 359, 362, 365, 368, 371, 374, 377, 386, 389, 392, 395};
    private static final String[] NAMES = {"Clear", "Partly cloudy", "Cloudy", "Overcast", "Mist", "Patchy rain", "Patchy snow",
            "Patchy sleet", "Patchy freezing drizzle", "Thundery outbreaks", "Blowing snow", "Blizzard", "Fog", "Freezing fog",
            "Patchy light drizzle", "Light drizzle", "Freezing drizzle", "Heavy freezing drizzle", "Patchy light rain", "Light rain",
            "Moderate rain at times", "Moderate rain", "Heavy rain at times", "Heavy rain", "Light freezing rain",
            "Moderate or heavy freezing rain", "Light sleet", "Moderate or heavy sleet", "Patchy light snow", "Light snow",
            "Patchy moderate snow", "Moderate snow", "Patchy heavy snow", "Heavy snow", "Ice pellets", "Light rain shower",
            "Moderate or heavy rain shower", "Torrential rain shower", "Light sleet showers", "Moderate or heavy sleet showers",
            "Light snow showers", "Moderate or heavy snow showers", "Light showers of ice pellets",
            "Moderate or heavy showers of ice pellets", "Patchy light rain with thunder", "Moderate or heavy rain with thunder",
            "Patchy light snow with thunder", "Moderate or heavy snow with thunder"};
    private static final String[] MOON_PHASES = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full Moon",
            "Waning Gibbous", "Last Quarter", "Waning Crescent"};
    private static final String[] MOON_SYMBOLS = {"\uD83C\uDF11", "\uD83C\uDF12", "\uD83C\uDF13", "\uD83C\uDF14", "\uD83C\uDF15",
            "\uD83C\uDF16", "\uD83C\uDF17", "\uD83C\uDF18"};
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    /**
     * This is a linear search. It returns -1 for a code that is not in CODES.
     */
    private static int index(int code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                return i;
            }
        }
        return -1;
    }

    public static String getDescription(Context context, int code) {
        int i = index(code);
        // An unknown code gives "--". The context is not read.
        return i < 0 ? "--" : NAMES[i];
    }

    public static String getIconKey(int code, boolean isDay) {
        int i = index(code);
        // An unknown code uses icon 113, so getIconKey(9999, false) gives "113n".
        return (i < 0 ? 113 : ICONS[i]) + (isDay ? "d" : "n");
    }

    public static String formatIcon(int code, boolean isDay) {
        return formatLabel(getIconKey(code, isDay));
    }

    /** The symbol for an icon key (with or without d/n) or a named label. */
    public static String formatLabel(String key) {
        // Named labels are matched before parsing, because they contain no number.
        switch (key) {
            case "sunrise":
                return "\uD83C\uDF05";
            case "sunset":
                return "\uD83C\uDF07";
            case "precipitation":
                return "\u2602";
            case "wind":
                return "\uD83C\uDF2C";
            default:
                break;
        }
        // For example, "296n" is night with icon 296. A bare "296" counts as day. Only 113 and 116
        // have night forms.
        boolean night = key.endsWith("n");
        int icon;
        try {
            // Only one trailing d or n is removed. Any other non-numeric key returns "".
            icon = Integer.parseInt(key.replaceAll("[dn]$", ""));
        } catch (NumberFormatException e) {
            return "";
        }
        if (icon == 113) {
            return night ? "\u263E" : "\u2600";
        }
        if (icon == 116) {
            return night ? "\u2601" : "\u26C5";
        }
        if (icon == 119 || icon == 122) {
            return "\u2601";
        }
        if (icon == 143 || icon == 248 || icon == 260) {
            return "\uD83C\uDF2B";
        }
        // Icons 386 to 395 are the thunder conditions. Any icon above 395 also lands here.
        if (icon == 200 || icon >= 386) {
            return "\u26C8";
        }
        // Sleet, freezing drizzle and ice-pellet icons are not listed, so they get the rain symbol
        // below.
        if (icon == 179 || icon == 227 || icon == 230 || (icon >= 323 && icon <= 338) || icon == 368 || icon == 371) {
            return "\u2744";
        }
        return "\uD83C\uDF27";
    }

    public static String formatMoonPhase(String phase) {
        if (phase != null) {
            for (int i = 0; i < MOON_PHASES.length; i++) {
                // Matching ignores case and outer spaces. A null or unknown phase gives "".
                // MOON_SYMBOLS must stay in step with MOON_PHASES.
                if (MOON_PHASES[i].equalsIgnoreCase(phase.trim())) {
                    return MOON_SYMBOLS[i];
                }
            }
        }
        return "";
    }

    /** Where the wind comes from, on eight compass points. */
    public static String formatWindDirection(Context context, int degree) {
        // Each point covers 45 degrees centred on it. For example, -30 becomes 330, (330 + 22.5) /
        // 45 = 7.8, so 7 is "NW". 350 gives 8.3, then 8 % 8 is 0, which is "N".
        int point = (int) Math.floor(((degree % 360 + 360) % 360 + 22.5) / 45.0) % 8;
        return DIRECTIONS[point];
    }

    /** The place the weather is for; "--" before any weather is loaded. */
    public static String formatTitle(WeatherModel model) {
        if (model == null || model.getLocation() == null || model.getLocation().getName() == null) {
            return "--";
        }
        return model.getLocation().getName();
    }
}
