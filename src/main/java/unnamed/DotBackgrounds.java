/*
 * Gathers the text, drawables and device figures that small display widgets show, as stateless
 * static helpers. getTimePreview picks a branch by an integer type code and builds an
 * ItemTimePreview from the clock, from today's calendar events via getCalendarEvents, or from a
 * WeatherModel parsed afresh from the "item_weather" JSON in the "app_setting" preferences.
 * getMonitorInfo fills one ItemMonitor from the battery broadcast, the activity, power and storage
 * services, resolving each storage volume's path through a chain of fallbacks. The drawable
 * helpers build rectangle gradients and ovals, and the small string helpers format names and
 * two-digit numbers.
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.CalendarContract;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemEvent;
import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.item.ItemStorage;
import com.zalvabex.ilock.os.item.ItemTimePreview;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Condition;
import com.zalvabex.ilock.os.weather.model.Current;
import com.zalvabex.ilock.os.weather.model.Forecast;
import com.zalvabex.ilock.os.weather.model.Location;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class DotBackgrounds {
    /**
     * Only the first character is changed, and only when it is not already upper case, e.g.
     * "monday" becomes "Monday" while "Monday" is returned as the same string; the rest is never
     * touched.
     */
    public static final String capitalize(String text) {
        if (text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        return Character.isUpperCase(first) ? text : Character.toUpperCase(first) + text.substring(1);
    }

    /**
     * Finds the largest size, in whole steps down from the start, at which the text's bounds fit
     * both limits; it leaves the paint set to that size and also returns it.
     */
    public static final float fitTextSize(Paint paint, float maxWidth, float maxHeight, String text) {
        // The search starts at 1.5 times the shorter side, e.g. a 40 by 20 box starts at 30 and
        // tries 30, 29, 28 and so on until the measured bounds fit. If no positive size fits, the
        // loop ends at the first value at or below zero and that value is applied.
        float textSize = Math.min(maxWidth, maxHeight) * 1.5f;
        Rect rect = new Rect();
        // shrink one unit at a time until the text fits into the box
        while (textSize > 0.0f) {
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), rect);
            if (rect.width() > maxWidth || rect.height() > maxHeight) {
                textSize -= 1.0f;
            } else {
                break;
            }
        }
        paint.setTextSize(textSize);
        return textSize;
    }

    /**
     * Returns events whose start falls between 00:00:01 today and 23:59:59 of the last day of the
     * window. Without READ_CALENDAR, or when the query returns no cursor or no rows, the list is
     * empty. No sort order is passed, so entries come in whatever order the provider returns.
     */
    public static final ArrayList<ItemEvent> getCalendarEvents(Context context, boolean todayOnly) {
        ArrayList<ItemEvent> events = new ArrayList<>();
        if (ContextUtil.hasPermission(context, Manifest.permission.READ_CALENDAR)) {
            Calendar calendar = Calendar.getInstance();
            // The current instant is read before the calendar is moved to midnight, so the
            // ended-event check below still compares against the real time.
            long now = calendar.getTimeInMillis();
            // The window starts one second after midnight today.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 1);
            long startOfDay = calendar.getTimeInMillis();
            if (!todayOnly) {
                // Unless the query is for today only, the window's end moves seven days ahead.
                calendar.add(Calendar.DAY_OF_YEAR, 7);
            }
            // With todayOnly the end is 23:59:59 of the same day; otherwise it is 23:59:59 seven
            // days later, e.g. a Monday query ends at the close of the next Monday.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            // The column indices 0 to 5 read below rely on this projection's order: title,
            // description, start, end, all-day flag and color. The bounds go straight into the
            // selection text as long numbers, with no selection arguments.
            Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.ALL_DAY, CalendarContract.Events.DISPLAY_COLOR}, "(( dtstart >= " + startOfDay + " ) AND ( dtstart <= " + calendar.getTimeInMillis() + " ))", (String[]) null, (String) null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // The row count is checked first so the do-while reads at least one valid row
                    // before advancing.
                    cursor.moveToFirst();
                    do {
                        String title = cursor.getString(0);
                        String description = cursor.getString(1);
                        long start = cursor.getLong(2);
                        long end = cursor.getLong(3);
                        int allDay = cursor.getInt(4);
                        int color = cursor.getInt(5);
                        // skip events that already ended, unless they last all day
                        if (allDay == 1 || end >= now) {
                            // A null title throws here instead of producing an item; a null
                            // description becomes an empty string.
                            events.add(new ItemEvent(Objects.requireNonNull(title), description == null ? "" : description, start, end, allDay, color));
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }
        return events;
    }

    /**
     * Looks up the platform's internal integer resource by name; when it is not found (identifier
     * 0) or the lookup throws, 255 is used as the maximum.
     */
    public static final int getMaxScreenBrightness(Context context) {
        try {
            int identifier = context.getResources().getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            if (identifier != 0) {
                return context.getResources().getInteger(identifier);
            }
            return 255;
        } catch (Exception unused) {
            return 255;
        }
    }

    /**
     * On Android 10 and above the app-specific external files directory is used, falling back to
     * the fixed primary storage path when none is available; below that the path is built by hand
     * as the external storage root plus Android/data and the package name.
     */
    public static final String getExternalDataPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFilesDir = context.getExternalFilesDir((String) null);
            if (externalFilesDir != null) {
                String absolutePath = externalFilesDir.getAbsolutePath();
                return absolutePath;
            }
            String separator = File.separator;
            return separator + "storage" + separator + "emulated" + separator + "0";
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        String separator = File.separator;
        return externalStorageDirectory + separator + "Android" + separator + "data" + separator + context.getPackageName();
    }

    /**
     * Each branch pairs a localized title with text for one type code; codes other than 0 to 4 and
     * 100 to 107 give empty text and title. Weather branches each read and parse the cached JSON
     * themselves, and a missing or unparsable value leaves weatherModel null, which shows
     * placeholders such as "--", "----" or "--°".
     */
    public static final ItemTimePreview getTimePreview(Context context, int type) {
        String title;
        String text;
        String locationName;
        String value;
        Calendar calendar = Calendar.getInstance();
        if (type == 0) {
            title = context.getString(R.string.date);
            String weekday = DateFormatter.formatDate(context, calendar);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String monthName = DateFormatter.formatMonthName(context, calendar);
            // Type 0 reads as weekday, day, then month name, e.g. "<weekday>, 5 <month>".
            return new ItemTimePreview(new StringBuilder().append(weekday).append(", ").append(day).append(" ").append(monthName).toString(), title, type);
        } else if (type == 1) {
            title = context.getString(R.string.date);
            String weekday = DateFormatter.formatDate(context, calendar);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The month is zero-based, so 1 is added; for example January, stored as 0,
            // becomes "01".
            value = padTwoDigits(calendar.get(Calendar.MONTH) + 1);
            return new ItemTimePreview(ErrorFactory.joinWithSeparator(calendar.get(Calendar.YEAR), "/", new StringBuilder().append(weekday).append(", ").append(day).append("/").append(value)), title, type);
        } else if (type == 2) {
            title = context.getString(R.string.date);
            // Type 2 puts the month name before the day, e.g. "<weekday>, <month> 5".
            return new ItemTimePreview(DateFormatter.formatDate(context, calendar) + ", " + DateFormatter.formatMonthName(context, calendar) + " " + calendar.get(Calendar.DAY_OF_MONTH), title, type);
        } else if (type == 3) {
            title = context.getString(R.string.date);
            // Type 3 uses getDayOfWeekName rather than formatDate for the weekday and joins the
            // year with a space.
            String weekdayLong = DateFormatter.getDayOfWeekName(context, calendar);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            value = DateFormatter.formatMonthName(context, calendar);
            return new ItemTimePreview(ErrorFactory.joinWithSeparator(calendar.get(Calendar.YEAR), " ", new StringBuilder().append(weekdayLong).append(", ").append(day).append(" ").append(value)), title, type);
        } else if (type == 4) {
            title = context.getString(R.string.next_event);
            // Only today's events are queried, and the first entry of the result is shown; no
            // sorting is done here.
            ArrayList<ItemEvent> calendarEvents = getCalendarEvents(context, true);
            if (calendarEvents.isEmpty()) {
                // Both outcomes start with the same prefix string, so the preview keeps one
                // leading symbol whether or not an event exists.
                text = ErrorFactory.concat("\udbc0\ude49 ", context.getString(R.string.no_event_today));
            } else {
                text = "\udbc0\ude49 ".concat(calendarEvents.get(0).getDisplayTitle(context));
            }
            return new ItemTimePreview(text, title, type);
        } else if (type == 100) {
            title = context.getString(R.string.location_w);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    // WeatherModelToken supplies the generic type Gson needs to build a
                    // WeatherModel; any parse error is swallowed and leaves weatherModel null.
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            Integer conditionCode = null;
            boolean isDay = true;
            Current current;
            // isDay ends up true only when the model and its current block exist and getIsDay()
            // returns exactly 1; any missing piece selects the night form of the icon.
            if (weatherModel == null || (current = weatherModel.getCurrent()) == null || current.getIsDay() != 1) {
                isDay = false;
            }
            Condition condition;
            // conditionCode stays null when the model, current block or condition is missing, and
            // formatIcon then receives null.
            if (weatherModel != null && (current = weatherModel.getCurrent()) != null && (condition = current.getCondition()) != null) {
                conditionCode = condition.getCode();
            }
            Location location;
            if (weatherModel == null || (location = weatherModel.getLocation()) == null || (locationName = location.getName()) == null) {
                locationName = "----";
            }
            // A missing location name shows as "----" next to the icon.
            return new ItemTimePreview(ErrorFactory.concat(WeatherFormat.formatIcon(conditionCode, isDay), " ", locationName), title, type);
        } else if (type == 101) {
            title = context.getString(R.string.conditions);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            // The weather setting loaded through TypedHolder supplies the unit conversion used for
            // the temperature text below.
            ItemSettingWeather weatherSetting = new TypedHolder(context, (byte) 13).loadWeatherSetting();
            Integer conditionCode = null;
            boolean isDay = true;
            Current current;
            if (weatherModel == null || (current = weatherModel.getCurrent()) == null || current.getIsDay() != 1) {
                isDay = false;
            }
            Condition condition;
            if (weatherModel != null && (current = weatherModel.getCurrent()) != null && (condition = current.getCondition()) != null) {
                conditionCode = condition.getCode();
            }
            String temperature;
            if (weatherModel == null) {
                temperature = "--°";
            } else {
                // formatTemperature turns the stored temperature into the user's chosen units;
                // without any cached model the text stays "--°".
                temperature = weatherSetting.formatTemperature(weatherModel.getCurrent().getTemperature());
            }
            return new ItemTimePreview(ErrorFactory.concat(WeatherFormat.formatIcon(conditionCode, isDay), " ", temperature), title, type);
        } else if (type == 103) {
            title = context.getString(R.string.sunrise_and_sunset);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            Forecast forecast;
            // Sunrise and sunset are compared as seconds since the epoch; a missing model or
            // forecast makes both 0.
            int sunriseTime = (weatherModel == null || (forecast = weatherModel.getForecast()) == null) ? 0 : forecast.getSunriseTime(0);
            int sunsetTime = (weatherModel == null || (forecast = weatherModel.getForecast()) == null) ? 0 : forecast.getSunsetTime();
            // Milliseconds are divided by 1000 so the clock uses the same seconds scale as the
            // forecast times.
            long currentTimeMillis = System.currentTimeMillis() / ((long) 1000);
            String label = "sunrise";
            // show the next sun event: today's sunrise, today's sunset or tomorrow's sunrise
            if (currentTimeMillis >= ((long) sunriseTime)) {
                // Example with sunrise 21600 and sunset 64800: now at 30000 shows "sunset"; now at
                // 70000 shows tomorrow's sunrise from index 1 under the "sunrise" label; now at
                // 10000 keeps today's sunrise.
                if (currentTimeMillis < ((long) sunsetTime)) {
                    label = "sunset";
                    sunriseTime = sunsetTime;
                } else {
                    sunriseTime = (weatherModel == null || (forecast = weatherModel.getForecast()) == null) ? 0 : forecast.getSunriseTime(1);
                }
            }
            // The chosen seconds are turned back into milliseconds so the calendar formats a local
            // time; with no forecast the time shown is that of instant 0.
            calendar.setTimeInMillis(((long) sunriseTime) * ((long) 1000));
            return new ItemTimePreview(ErrorFactory.concat(WeatherFormat.formatLabel(label), " ", DateFormatter.formatTime(calendar)), title, type);
        } else if (type == 104) {
            title = context.getString(R.string.moon);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            value = "--";
            Forecast forecast;
            String moon;
            // The text part falls back to "--" when any link to the moon phase is missing.
            if (weatherModel != null && (forecast = weatherModel.getForecast()) != null && (moon = forecast.getMoonPhase()) != null) {
                value = moon;
            }
            // The icon is formatted from the same phase, passing null when it is missing.
            String moonPhase = (weatherModel == null || (forecast = weatherModel.getForecast()) == null) ? null : forecast.getMoonPhase();
            return new ItemTimePreview(ErrorFactory.concat(WeatherFormat.formatMoonPhase(moonPhase), " ", value), title, type);
        } else if (type == 105) {
            title = context.getString(R.string.precipitation);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            value = "--";
            if (weatherModel != null) {
                // Index 0 asks about today; a rainy day shows the chance with a "%" sign,
                // otherwise the localized none-today string.
                if (weatherModel.getForecast().isRainy(0)) {
                    value = ErrorFactory.concat(Forecast.getChance(weatherModel.getForecast()), "%");
                } else {
                    value = context.getString(R.string.none_today);
                }
            }
            return new ItemTimePreview(ErrorFactory.concat(WeatherFormat.formatLabel("precipitation"), " ", value), title, type);
        } else if (type == 106) {
            title = context.getString(R.string.wind_s);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            ItemSettingWeather weatherSetting = new TypedHolder(context, (byte) 13).loadWeatherSetting();
            value = "--";
            if (weatherModel != null) {
                // The wind speed is converted to the user's unit, followed by that unit's name and
                // a direction text derived from the wind degree.
                value = weatherSetting.convertWindSpeed(weatherModel.getCurrent().getWindSpeed()) + " " + weatherSetting.getWindUnit() + " " + WeatherFormat.formatWindDirection(context, weatherModel.getCurrent().getWindDegree());
            }
            return new ItemTimePreview(ErrorFactory.concat(WeatherFormat.formatLabel("wind"), " ", value), title, type);
        } else if (type == 107) {
            title = context.getString(R.string.air_quality);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            value = "--";
            if (weatherModel != null) {
                // The air-quality index is rounded to the nearest integer, e.g. 42.6 becomes "43".
                value = String.valueOf(MathKt.roundToInt(weatherModel.getCurrent().getAirQuality().getIndex()));
            }
            return new ItemTimePreview(ErrorFactory.concat("AQI ", value), title, type);
        } else if (type != 102) {
            return new ItemTimePreview("", "", type);
        } else {
            title = context.getString(R.string.uv_index_s);
            SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            WeatherModel weatherModel = null;
            if (preferences.contains("item_weather")) {
                String json = preferences.getString("item_weather", "");
                try {
                    weatherModel = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception unused) {
                    // a broken cached value counts as no weather
                }
            }
            value = "--";
            Current current;
            if (weatherModel != null && (current = weatherModel.getCurrent()) != null) {
                // The shown number uses roundToInt, while the band below uses Math.round on the
                // same value.
                value = String.valueOf(MathKt.roundToInt(current.getUv()));
            }
            if (weatherModel == null) {
                text = "";
            } else {
                long round = Math.round(weatherModel.getCurrent().getUv());
                // Bands after rounding: 0 to 2 low, 3 to 5 moderate, 6 to 7 high, 8 to 10 very
                // high, above 10 extreme; e.g. 6.4 rounds to 6 and reads as high.
                if (round <= 2) {
                    text = context.getString(R.string.uvi_low);
                } else if (round <= 5) {
                    text = context.getString(R.string.uvi_moderate);
                } else if (round <= 7) {
                    text = context.getString(R.string.uvi_high);
                } else if (round <= 10) {
                    text = context.getString(R.string.uvi_very_high);
                } else {
                    text = context.getString(R.string.uvi_extreme);
                }
            }
            // The text joins a label formatted from the key "113d", the word UVI, the rounded
            // number and the band name; with no model the band is empty.
            return new ItemTimePreview(WeatherFormat.formatLabel("113d") + " UVI " + value + " " + text, title, type);
        }
    }

    /**
     * A single color gives a solid rectangle and the direction is ignored. Otherwise the colors
     * become the gradient stops, and directions 0 to 6 pick a start corner or edge going clockwise
     * from top-left (0 top-left to bottom-right, 1 top to bottom and so on), with any other value
     * running left to right.
     */
    public static final GradientDrawable createGradientDrawable(int direction, List<Integer> colors) {
        GradientDrawable.Orientation orientation;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (colors.size() == 1) {
            gradientDrawable.setColor(colors.get(0).intValue());
            return gradientDrawable;
        }
        gradientDrawable.setColors(CollectionsKt.toIntArray((Collection<Integer>) colors));
        switch (direction) {
            case 0:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            default:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
        }
        gradientDrawable.setOrientation(orientation);
        return gradientDrawable;
    }

    /**
     * Builds a filled oval in the given color with no stroke.
     */
    public static final GradientDrawable createOvalDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * Builds a ring: color 0 leaves the fill transparent and only a stroke is drawn, its width
     * taken from the _1sdp dimension as whole pixels.
     */
    public static final GradientDrawable createOvalStrokeDrawable(Context context, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(0);
        gradientDrawable.setStroke(context.getResources().getDimensionPixelOffset(R.dimen._1sdp), color);
        return gradientDrawable;
    }

    /**
     * Fills one ItemMonitor starting from default values, then overwrites the battery fields if a
     * battery broadcast is available, and always sets memory, power-save state and the storage
     * list.
     */
    public static final ItemMonitor getMonitorInfo(Context context) {
        ItemMonitor itemMonitor = new ItemMonitor(0, false, false, 0L, 0L, 0.0f, 0.0f, null, 255, null);
        // Registering a null receiver for the battery action returns the last sticky battery
        // broadcast without subscribing to later ones; a null result leaves the battery fields at
        // their defaults.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // The temperature extra is in tenths of a degree Celsius and voltage in millivolts, so
            // 312 becomes 31.2 and 4200 becomes 4.2.
            float temperature = ((float) batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)) / 10.0f;
            float voltage = ((float) batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)) / 1000.0f;
            // Level is scaled by the reported scale, e.g. level 45 with scale 100 gives 45.0; the
            // int cast below drops any fraction, so 45.9 becomes 45.
            float percent = ((float) (batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100)) / ((float) batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
            itemMonitor.setTempBattery(temperature);
            itemMonitor.setVoltBattery(voltage);
            // Charging and full both count as being on the charger.
            itemMonitor.setIsChange(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
            itemMonitor.setPer((int) percent);
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        Object activityService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ((ActivityManager) activityService).getMemoryInfo(memoryInfo);
        itemMonitor.setTotalMem(memoryInfo.totalMem);
        // availMem is stored as reported, in bytes.
        itemMonitor.setAvailableMegs(memoryInfo.availMem);
        Object powerService = context.getSystemService(Context.POWER_SERVICE);
        itemMonitor.setIsSave(((PowerManager) powerService).isPowerSaveMode());
        ArrayList<ItemStorage> arrayList = new ArrayList<>();
        // From Android 8 each storage volume is listed; the primary one is measured with storage
        // stats and the others through file-system totals on their resolved path. Before Android 8
        // a single entry is built for the external storage directory with StatFs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            for (StorageVolume volume : storageManager.getStorageVolumes()) {
                String path;
                // try each known way of finding the volume's mount path in turn
                resolvePath:
                {
                    // Android 11 and above expose the directory directly; an empty path falls
                    // through to the next way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File directory = volume.getDirectory();
                        if (directory != null) {
                            path = directory.getAbsolutePath();
                            if (path.length() != 0) {
                                break resolvePath;
                            }
                        }
                    }
                    try {
                        // Falls back to a reflective getPath call; a missing method or any other
                        // exception moves on to the next way.
                        Object invoke = volume.getClass().getMethod("getPath").invoke(volume);
                        if (invoke != null) {
                            path = invoke.toString();
                            break resolvePath;
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        // Next tries a reflective getPathFile, accepting only a non-empty absolute
                        // path.
                        File pathFile = (File) volume.getClass().getMethod("getPathFile").invoke(volume);
                        if (pathFile != null) {
                            path = pathFile.getAbsolutePath();
                            if (path.length() != 0) {
                                break resolvePath;
                            }
                        }
                    } catch (Exception unused2) {
                    }
                    // Next matches this app's external files directories against the volume and
                    // uses the parent of the matching directory, or the directory itself when the
                    // parent path cannot be used.
                    File[] externalFilesDirs = context.getExternalFilesDirs((String) null);
                    if (externalFilesDirs != null) {
                        for (File filesDir : externalFilesDirs) {
                            StorageManager volumeManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                            StorageVolume storageVolume = volumeManager.getStorageVolume(filesDir);
                            if (storageVolume != null && storageVolume == volume) {
                                File parentFile = filesDir.getParentFile();
                                if (parentFile != null) {
                                    String parentPath = parentFile.getAbsolutePath();
                                    if (parentPath.length() != 0) {
                                        path = parentFile.getAbsolutePath();
                                        break resolvePath;
                                    }
                                }
                                if (volumeManager.getStorageVolume(parentFile) != null) {
                                    path = filesDir.getAbsolutePath();
                                    break resolvePath;
                                }
                            }
                        }
                    }
                    // As a last resort the volume is written to a parcel and the second string
                    // read back is taken as the path; if this throws, path stays null and
                    // non-primary volumes are skipped.
                    path = null;
                    try {
                        Parcel parcel = Parcel.obtain();
                        volume.writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        parcel.readString();
                        path = parcel.readString();
                    } catch (Exception unused3) {
                    }
                }
                // The primary volume is sized through StorageStatsHelper and flagged true; an
                // IOException drops its entry.
                if (volume.isPrimary()) {
                    try {
                        UUID uuid = StorageManager.UUID_DEFAULT;
                        long totalBytes = StorageStatsHelper.getTotalBytes(storageStatsManager);
                        UUID uuid2 = StorageManager.UUID_DEFAULT;
                        long availableBytes = StorageStatsHelper.getAvailableBytes(storageStatsManager);
                        arrayList.add(new ItemStorage(true, totalBytes, availableBytes));
                    } catch (IOException unused4) {
                    }
                } else if (path != null) {
                    // Other volumes report total space and free space from the file system at
                    // their resolved path, flagged false.
                    File volumeRoot = new File(path);
                    long freeSpace = volumeRoot.getFreeSpace();
                    long totalSpace = volumeRoot.getTotalSpace();
                    arrayList.add(new ItemStorage(false, totalSpace, freeSpace));
                }
            }
        } else {
            // Available bytes are available blocks times block size, e.g. 1000 blocks of 4096
            // bytes give 4096000.
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long totalBytes = statFs.getTotalBytes();
            long blockSize = statFs.getBlockSizeLong();
            arrayList.add(new ItemStorage(false, totalBytes, statFs.getAvailableBlocksLong() * blockSize));
        }
        itemMonitor.setArrStorage(arrayList);
        return itemMonitor;
    }

    /**
     * Values below 10 gain a leading zero, e.g. 7 becomes "07", while 12 stays "12".
     */
    public static final String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }
}
