/*
 * Draws one of sixteen weather widget layouts onto a caller-supplied Canvas, picking the layout
 * from the widget item's style number; any other number draws nothing. The single entry point
 * reads current conditions and the daily and hourly forecast from the weather model. It formats
 * values through the user's unit setting and the WeatherFormat, DateFormatter and ErrorFactory
 * helpers, and places each element as a fraction of the bounding rectangle's height or width. The
 * Paint and Calendar passed in are shared scratch objects: branches change text size, alignment,
 * alpha, style, stroke width and typeface on the paint and overwrite the calendar's time, and only
 * some of those changes are undone before returning. Most layouts check for a null model and fall
 * back to placeholder text or zero values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.AirQuality;
import com.zalvabex.ilock.os.weather.model.Condition;
import com.zalvabex.ilock.os.weather.model.Current;
import com.zalvabex.ilock.os.weather.model.Day;
import com.zalvabex.ilock.os.weather.model.Forecast;
import com.zalvabex.ilock.os.weather.model.ForecastDay;
import com.zalvabex.ilock.os.weather.model.Hour;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import kotlin.math.MathKt;

/**
 * Stateless rendering utility class for drawing weather widget visualizations onto Canvas.
 *
 * @see WeatherModel
 * @see WidgetItem
 */
public abstract class WeatherWidgetRenderer {
    /**
     * Draws the weather widget in the visual style selected by the item (arc gauges,
     * icon grids, temperature displays, etc.).
     *
     * @param context application context for resource access
     * @param calendar calendar for time-based operations
     * @param canvas target canvas for rendering
     * @param paint paint object for drawing styles
     * @param rect bounding rectangle for widget area
     * @param item widget configuration with style identifier
     * @param model weather data model
     * @param setting user preferences for display units
     */
    public static final void drawWeatherItem(Context context, Calendar calendar, Canvas canvas, Paint paint, RectF rect,
            WidgetItem item, WeatherModel model, ItemSettingWeather setting) {
        // The style number alone selects the branch; a value outside 0 to 15 reaches the default
        // case and leaves the canvas untouched.
        int style = item.getStyle();
        // Shared fallback text, used by the air-quality and rain-chance layouts when data is
        // missing.
        String placeholder = "--";
        // Filled only by the moon layout when a forecast exists; otherwise it stays null and
        // WeatherFormat.formatMoonPhase receives null.
        String moonPhase = null;
        // Stays null when the current condition is missing, so WeatherFormat.formatIcon is then
        // called with a null code.
        Integer conditionCode = null;
        // Shared numeric slot that starts at 0.0, so a missing model shows zero UV, wind speed,
        // gust or temperature in the layouts that read it.
        double value = 0.0;
        // Starts true and is cleared only by layouts 10 and 11, when the current block is absent
        // or its day flag is not 1.
        boolean isDay = true;
        switch (style) {
            case 0:
                {
                    // Layout 0 stacks three left-aligned lines: title plus temperature, condition
                    // text, then the day's high and low, at fractions 0.32, 0.6 and 0.89 passed to
                    // ErrorFactory.scaledOffset with the top edge.
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(rect.height() * 0.25F);
                    String title = WeatherFormat.formatTitle(model);
                    // With no model the temperature reads "--", and the unit setting is not
                    // consulted for it.
                    String temperature = model == null ? "--" : setting.formatTemperature(model.getCurrent().getTemperature());
                    // One x value is shared by all three lines so they start at the same left
                    // edge.
                    float textX = ErrorFactory.scaledOffset(rect, 0.14F, rect.left);
                    canvas.drawText(ErrorFactory.concat(title, " ", temperature), textX,
                            ErrorFactory.scaledOffset(rect, 0.32F, rect.top), paint);
                    Current current;
                    Condition condition;
                    String conditionText;
                    // Each link of the chain is checked, so a missing current block, condition or
                    // condition text falls back to "--" instead of throwing.
                    if (model == null || (current = model.getCurrent()) == null
                            || (condition = current.getCondition()) == null
                            || (conditionText = condition.getText()) == null) {
                        conditionText = "--";
                    }
                    canvas.drawText(conditionText, textX, ErrorFactory.scaledOffset(rect, 0.6F, rect.top), paint);
                    // The high/low line is drawn dimmer at alpha 190, and alpha goes back to 255
                    // afterwards so this branch leaves the paint opaque.
                    paint.setAlpha(190);
                    canvas.drawText(model == null ? "H:-- L:--"
                            : ErrorFactory.concat("H: ", setting.formatTemperature(model.getMaxTemp()), " L: ",
                                    setting.formatTemperature(model.getMinTemp())), textX,
                            ErrorFactory.scaledOffset(rect, 0.89F, rect.top), paint);
                    paint.setAlpha(255);
                    return;
                }
            case 1:
                {
                    // Layout 1 is a temperature gauge: a 240-degree arc, the minimum and maximum
                    // either side of the centre below it, the current value in the middle and a
                    // dot on the arc. The incoming stroke width is saved here and restored at the
                    // end; the paint style is left at FILL.
                    float strokeWidth = paint.getStrokeWidth();
                    paint.setStrokeWidth(rect.height() * 0.08F);
                    paint.setStyle(Paint.Style.STROKE);
                    // The 15% inset keeps the thick stroke inside rect, and the same inset puts
                    // the marker dot exactly on the arc's top point.
                    float inset = rect.height() * 0.15F;
                    paint.setAlpha(119);
                    // Android measures arc angles clockwise from the positive x axis, so starting
                    // at 150 and sweeping 240 runs from lower left over the top (270) to lower
                    // right (30). That leaves an open gap at the bottom where the min and max
                    // labels sit.
                    canvas.drawArc(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset,
                            150.0F, 240.0F, false, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(rect.height() * 0.16F);
                    // The minimum is right-aligned and ends rangeGap left of centre, and the
                    // maximum is left-aligned and starts rangeGap right of it, leaving a gap of
                    // 14% of the height between them.
                    float rangeY = ErrorFactory.scaledOffset(rect, 0.82F, rect.top);
                    float rangeGap = rect.height() * 0.07F;
                    Current current;
                    double temp;
                    // A missing model or current block gives 0.0 here. Min and max are also 0.0 in
                    // that case, so the zero-range rule below puts the dot at -120, the arc's
                    // start.
                    if (model != null && (current = model.getCurrent()) != null) {
                        temp = current.getTemperature();
                    } else {
                        temp = 0.0;
                    }
                    double minTemp;
                    double maxTemp;
                    if (model != null) {
                        minTemp = model.getMinTemp();
                        maxTemp = model.getMaxTemp();
                    } else {
                        minTemp = 0.0;
                        maxTemp = 0.0;
                    }
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(setting.formatTemperatureValue(minTemp), rect.centerX() - rangeGap, rangeY, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(setting.formatTemperatureValue(maxTemp), rect.centerX() + rangeGap, rangeY, paint);
                    paint.setAlpha(255);
                    paint.setTextSize(rect.height() * 0.305F);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // The baseline is the centre plus a third of the text size, which lowers the
                    // text so the digits sit roughly centred on the rect's middle; several layouts
                    // below use the same offset.
                    String text = setting.formatTemperatureValue(temp);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    canvas.drawText(text, centerX, paint.getTextSize() / 3.0F + centerY, paint);
                    // The save count is taken before rotating, so restoreToCount in the finally
                    // block undoes the rotation even if drawing throws.
                    int save = canvas.save();
                    // Example: min 10, max 30, temp 20 gives 10 * 240 / 20 - 120 = 0, the arc's
                    // top; temp 10 gives -120 (the start) and temp 30 gives +120 (the end). A zero
                    // range is replaced by 1 to avoid dividing by zero. Temperatures outside
                    // min..max are not clamped and rotate the dot beyond the arc ends.
                    double range = maxTemp - minTemp;
                    // Position of the current temperature on the 240 degree arc between min and max
                    float position = (float) ((temp - minTemp) * 240.0 / (range == 0.0 ? 1.0 : range) + -120.0);
                    try {
                        canvas.rotate(position, rect.centerX(), rect.centerY());
                        // The dot is placed at the unrotated top of the arc, and the rotation
                        // about the centre carries it along the arc. Its radius is the stroke
                        // width over 1.5, about 0.053 of the height.
                        canvas.drawCircle(rect.centerX(), rect.top + inset, paint.getStrokeWidth() / 1.5F, paint);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    paint.setStrokeWidth(strokeWidth);
                    return;
                }
            case 2:
                {
                    // Layout 2 is a UV gauge on a 270-degree arc running from 135 over the top to
                    // 45, with a glyph below the centre, the rounded index in the middle and a
                    // marker dot on the arc.
                    float strokeWidth = paint.getStrokeWidth();
                    paint.setStrokeWidth(rect.height() * 0.08F);
                    paint.setStyle(Paint.Style.STROKE);
                    float inset = rect.height() * 0.15F;
                    paint.setAlpha(119);
                    canvas.drawArc(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset,
                            135.0F, 270.0F, false, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(255);
                    paint.setTextSize(rect.height() * 0.19F);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("\udbc0\uddae", rect.centerX(), ErrorFactory.scaledOffset(rect, 0.84F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.305F);
                    if (model != null) {
                        Current current = model.getCurrent();
                        if (current != null) {
                            value = current.getUv();
                        }
                    }
                    // Kotlin's roundToInt rounds halves upward, so a UV of 5.5 shows 6; the marker
                    // below uses the unrounded value.
                    String text = String.valueOf(MathKt.roundToInt(value));
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    canvas.drawText(text, centerX, paint.getTextSize() / 3.0F + centerY, paint);
                    float pivotX = rect.centerX();
                    float pivotY = rect.centerY();
                    int save = canvas.save();
                    // The full scale is 12: UV 0 rotates by -135 (the arc start), UV 6 by 0 (the
                    // top) and UV 12 by +135 (the arc end). Values above 12 are not capped and
                    // move the dot past the end. The rotation happens before the try, and the
                    // finally block still restores the saved count.
                    canvas.rotate((float) (270.0 * value / 12.0 + -135.0), pivotX, pivotY);
                    try {
                        canvas.drawCircle(rect.centerX(), rect.top + inset, paint.getStrokeWidth() / 1.5F, paint);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    paint.setStrokeWidth(strokeWidth);
                    return;
                }
            case 3:
                {
                    // Layout 3 shows the next sun event as a label above its clock time.
                    String name;
                    String text;
                    if (model != null) {
                        // Forecast and location are dereferenced without checks, so a non-null
                        // model must carry both here. Both times are compared directly with
                        // System.currentTimeMillis and passed to setTimeInMillis, so they are
                        // epoch milliseconds.
                        long time = model.getForecast().getSunrise(0, model.getLocation().getZoneOffset());
                        long sunset = model.getForecast().getSunset(model.getLocation().getZoneOffset());
                        long currentTimeMillis = System.currentTimeMillis();
                        String label = "sunrise";
                        // Three cases: before today's sunrise, today's sunrise is shown; between
                        // sunrise and sunset, the label becomes "sunset"; after sunset the label
                        // stays "sunrise" but the time switches to index 1. Example: sunrise
                        // 06:10, sunset 19:40, now 21:00 gives the next sunrise.
                        if (currentTimeMillis >= time) {
                            if (currentTimeMillis < sunset) {
                                label = "sunset";
                                time = sunset;
                            } else {
                                time = model.getForecast().getSunrise(1, model.getLocation().getZoneOffset());
                            }
                        }
                        // This overwrites the caller's calendar, which keeps the event time after
                        // the method returns.
                        calendar.setTimeInMillis(time);
                        name = WeatherFormat.formatLabel(label);
                        text = DateFormatter.formatTime(calendar);
                    } else {
                        name = "-";
                        text = "--:--";
                    }
                    paint.setTextSize(rect.height() * 0.15F);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(name, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.41F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.24F);
                    canvas.drawText(text, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.67F, rect.top), paint);
                    return;
                }
            case 4:
                {
                    // Layout 4 shows a rain heading above either a chance percentage or the date
                    // of the next rainy day.
                    String text = WeatherFormat.formatLabel("precipitation");
                    String date;
                    found: {
                        // With no model or no forecast days, the text shows "0%". If day 0 is
                        // rainy, the text shows the chance value. Otherwise the days from index 1
                        // onward are searched, and the first rainy one has its date shown. If none
                        // is found, the text falls back to "0%".
                        if (model != null && !model.getForecast().getForecastDays().isEmpty()) {
                            if (model.getForecast().isRainy(0)) {
                                date = ErrorFactory.concat(Forecast.getChance(model.getForecast()), "%");
                            } else {
                                int size = model.getForecast().getForecastDays().size();
                                // The search starts at 1 because day 0 was handled above. The
                                // labelled break leaves the found block and skips the "0%"
                                // assignment, so date keeps the formatted day and text keeps the
                                // label looked up with "284".
                                for (int i = 1; i < size; i++) {
                                    if (model.getForecast().isRainy(i)) {
                                        text = WeatherFormat.formatLabel("284");
                                        // Forecast day epochs are in seconds and are multiplied by
                                        // 1000 for the calendar; the hourly and daily layouts
                                        // below convert the same way.
                                        calendar.setTimeInMillis(
                                                MathUtil.getForecastDay(model, i).getDateEpoch() * 1000L);
                                        // Upper-casing with Locale.ROOT keeps the case mapping
                                        // independent of the device language, for example the
                                        // Turkish dotted and dotless i.
                                        date = DateFormatter.formatDate(context, calendar).toUpperCase(Locale.ROOT);
                                        break found;
                                    }
                                }
                                date = "0%";
                            }
                        } else {
                            date = "0%";
                        }
                    }
                    paint.setTextSize(rect.height() * 0.23F);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.45F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.19F);
                    canvas.drawText(date, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.74F, rect.top), paint);
                    return;
                }
            case 5:
                {
                    // Layout 5 draws the wind direction near the top, the converted speed in the
                    // middle and the unit near the bottom, all at centerX. No text alignment is
                    // set here, so the horizontal placement follows whatever alignment the paint
                    // already carries.
                    paint.setAlpha(210);
                    paint.setTextSize(rect.height() * 0.155F);
                    String unit = setting.getWindUnit().toUpperCase(Locale.ROOT);
                    canvas.drawText(unit, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.78F, rect.top), paint);
                    Current current;
                    int windDegree;
                    // A missing model or current block gives 0 degrees, which is still passed to
                    // WeatherFormat.formatWindDirection.
                    if (model != null && (current = model.getCurrent()) != null) {
                        windDegree = current.getWindDegree();
                    } else {
                        windDegree = 0;
                    }
                    canvas.drawText(WeatherFormat.formatWindDirection(context, windDegree), rect.centerX(),
                            ErrorFactory.scaledOffset(rect, 0.31F, rect.top), paint);
                    paint.setAlpha(255);
                    paint.setTextSize(rect.height() * 0.27F);
                    if (model != null) {
                        Current windCurrent = model.getCurrent();
                        if (windCurrent != null) {
                            value = windCurrent.getWindSpeed();
                        }
                    }
                    // convertWindSpeed returns an int, as layout 12 stores it in one, so the speed
                    // is printed without decimals.
                    String text = String.valueOf(setting.convertWindSpeed(value));
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    canvas.drawText(text, centerX, paint.getTextSize() / 3.0F + centerY, paint);
                    return;
                }
            case 6:
                {
                    // Layout 6 is an air-quality gauge with the same 270-degree arc as the UV
                    // gauge, an "AQI" caption and the rounded PM2.5 value in the middle.
                    float strokeWidth = paint.getStrokeWidth();
                    paint.setStrokeWidth(rect.height() * 0.08F);
                    paint.setStyle(Paint.Style.STROKE);
                    float inset = rect.height() * 0.15F;
                    paint.setAlpha(119);
                    canvas.drawArc(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset,
                            135.0F, 270.0F, false, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(255);
                    paint.setTextSize(rect.height() * 0.15F);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("AQI", rect.centerX(), ErrorFactory.scaledOffset(rect, 0.84F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.305F);
                    // The text shows the placeholder and the marker below falls back to 0 when the
                    // current data or air quality is absent.
                    String text = model != null && model.getCurrent() != null
                            && model.getCurrent().getAirQuality() != null
                            ? String.valueOf(MathKt.roundToInt(model.getCurrent().getAirQuality().getPm2_5()))
                            : placeholder;
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    canvas.drawText(text, centerX, paint.getTextSize() / 3.0F + centerY, paint);
                    Current current;
                    AirQuality quality;
                    float pm25;
                    // The null chain is repeated because the text expression above kept only the
                    // formatted string, not the raw reading.
                    if (model != null && (current = model.getCurrent()) != null
                            && (quality = current.getAirQuality()) != null) {
                        pm25 = quality.getPm2_5();
                    } else {
                        pm25 = 0.0F;
                    }
                    // Readings above 400 are capped at 400 so the dot cannot pass the arc end;
                    // negative readings are not capped. The capped reading goes to
                    // MathUtil.mulDivAdd with 270, 400 and -135, the same constants the UV gauge
                    // uses inline with 12 as its divisor.
                    float angle = MathUtil.mulDivAdd(270.0F, pm25 > 400.0F ? 400.0F : pm25, 400.0F, -135.0F);
                    float pivotX = rect.centerX();
                    float pivotY = rect.centerY();
                    // Saved before rotating and restored in the finally block so the rotation does
                    // not leak into later drawing.
                    int save = canvas.save();
                    canvas.rotate(angle, pivotX, pivotY);
                    try {
                        canvas.drawCircle(rect.centerX(), rect.top + inset, paint.getStrokeWidth() / 1.5F, paint);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    paint.setStrokeWidth(strokeWidth);
                    return;
                }
            case 7:
                {
                    // Layout 7 is a moon card: a phase title, the next moonrise or moonset with
                    // its time, and a countdown to it in hours and minutes.
                    Forecast forecast;
                    String phaseText;
                    // phaseText falls back to "--", while moonPhase is read separately and stays
                    // null, so formatMoonPhase can receive null while the raw text shows "--".
                    if (model == null || (forecast = model.getForecast()) == null
                            || (phaseText = forecast.getMoonPhase()) == null) {
                        phaseText = "--";
                    }
                    if (model != null) {
                        Forecast phaseForecast = model.getForecast();
                        if (phaseForecast != null) {
                            moonPhase = phaseForecast.getMoonPhase();
                        }
                    }
                    // The title joins the formatted phase and the raw phase text with a space.
                    String title = ErrorFactory.concat(WeatherFormat.formatMoonPhase(moonPhase), " ", phaseText);
                    paint.setTextSize(rect.height() * 0.22F);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(title, ErrorFactory.scaledOffset(rect, 0.09F, rect.left),
                            ErrorFactory.scaledOffset(rect, 0.28F, rect.top), paint);
                    if (model != null) {
                        // The bold typeface applies to the event and countdown lines, and the
                        // regular one is loaded at the end of this block. With no model the
                        // typeface is left unchanged.
                        paint.setTypeface(FontLoader.loadBold(context));
                        paint.setTextSize(rect.height() * 0.16F);
                        // As in layout 3, forecast and location are used unchecked, and both times
                        // are epoch milliseconds compared with the clock.
                        long moonrise = model.getForecast().getMoonrise(0, model.getLocation().getZoneOffset());
                        long moonset = Forecast.getMoonset(model.getForecast(), model.getLocation().getZoneOffset());
                        long currentTimeMillis = System.currentTimeMillis();
                        String label;
                        // Before today's moonrise, moonrise is shown; once it has passed and
                        // moonset has not, moonset is shown; after both, the next day's moonrise
                        // (index 1) is shown. The chosen time stays in the calendar for the
                        // countdown below.
                        if (currentTimeMillis < moonrise) {
                            calendar.setTimeInMillis(moonrise);
                            label = context.getString(R.string.moonrise);
                        } else if (currentTimeMillis < moonset) {
                            calendar.setTimeInMillis(moonset);
                            label = context.getString(R.string.moonset);
                        } else {
                            calendar.setTimeInMillis(
                                    model.getForecast().getMoonrise(1, model.getLocation().getZoneOffset()));
                            label = context.getString(R.string.moonrise);
                        }
                        String eventText = ErrorFactory.concat(label, " ", DateFormatter.formatTime(calendar));
                        paint.setTextSize(rect.height() * 0.21F);
                        canvas.drawText(eventText, ErrorFactory.scaledOffset(rect, 0.09F, rect.left),
                                ErrorFactory.scaledOffset(rect, 0.57F, rect.top), paint);
                        // Remaining time until the next moon event, split into hours and minutes
                        long seconds = (calendar.getTimeInMillis() - currentTimeMillis) / 1000L;
                        // Integer division truncates. Example: an event 9320 s ahead gives 2 hours
                        // and 9320 % 3600 = 2120, so 2120 / 60 = 35 minutes; the remaining 20
                        // seconds are dropped.
                        long hours = seconds / 3600L;
                        long minutes = seconds % 3600L / 60L;
                        paint.setAlpha(200);
                        // The saved size (0.21 of the height) is used for the numbers, and the
                        // hour and minute labels use 80% of it.
                        float textSize = paint.getTextSize();
                        float textY = ErrorFactory.scaledOffset(rect, 0.86F, rect.top);
                        float textX = ErrorFactory.scaledOffset(rect, 0.09F, rect.left);
                        canvas.drawText(String.valueOf(hours), textX, textY, paint);
                        // Each label starts 3 pixels after the measured width of the number before
                        // it.
                        float hourX = paint.measureText(String.valueOf(hours)) + 3.0F + textX;
                        float smallSize = 0.8F * textSize;
                        paint.setTextSize(smallSize);
                        canvas.drawText(context.getString(R.string.hour), hourX, textY, paint);
                        // The minutes start after the hour label plus one extra "1", both measured
                        // at the small size, which leaves a gap about one digit wide. The
                        // measurement must happen before the size is switched back.
                        float minutesX = paint.measureText(context.getString(R.string.hour) + "1") + hourX;
                        paint.setTextSize(textSize);
                        canvas.drawText(String.valueOf(minutes), minutesX, textY, paint);
                        float minuteX = paint.measureText(String.valueOf(minutes)) + 3.0F + minutesX;
                        paint.setTextSize(smallSize);
                        canvas.drawText(context.getString(R.string.minute), minuteX, textY, paint);
                        paint.setAlpha(255);
                        // Alpha returns to 255 and the regular typeface is restored; the text size
                        // is left at the small label size.
                        paint.setTypeface(FontLoader.loadRegular(context));
                    }
                    break;
                }
            case 8:
                {
                    // Layout 8 shows four hourly columns, each a quarter of the width, with the
                    // hour at the top, the condition icon in the middle and the temperature at the
                    // bottom.
                    float columnWidth = rect.width() / 4.0F;
                    Forecast forecast;
                    ArrayList list;
                    // No model or forecast gives an empty list, so all four columns get a null
                    // hour.
                    if (model != null && (forecast = model.getForecast()) != null) {
                        list = forecast.getHours();
                    } else {
                        list = new ArrayList<>();
                    }
                    // The column count is fixed at four: a shorter list leaves the remaining
                    // columns with placeholder data, and extra entries are ignored. Entries are
                    // cast to Hour.
                    for (int i = 0; i < 4; i++) {
                        Hour hour;
                        if (i < list.size()) {
                            hour = (Hour) list.get(i);
                        } else {
                            hour = null;
                        }
                        // The calendar is updated only for a real hour. For a missing one, the
                        // hour text repeats the calendar's current value, which is the caller's
                        // time in column 0 or the previous column's hour later on.
                        if (hour != null) {
                            calendar.setTimeInMillis(hour.getTimeEpoch() * 1000L);
                        }
                        paint.setTextSize(rect.height() * 0.19F);
                        paint.setAlpha(190);
                        // HOUR_OF_DAY gives 0 to 23 with no leading zero.
                        String hourText = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                        float left = rect.left;
                        float halfColumn = columnWidth / 2.0F;
                        // x is left + columnWidth / 2 + i * columnWidth, the middle of column i.
                        // Example: a width of 400 gives 50, 150, 250 and 350 from the left.
                        float offset = i * columnWidth;
                        canvas.drawText(hourText, left + halfColumn + offset,
                                ErrorFactory.scaledOffset(rect, 0.27F, rect.top), paint);
                        paint.setTextSize(rect.height() * 0.2F);
                        paint.setAlpha(255);
                        canvas.drawText(" ".concat(setting.formatTemperature(hour != null ? hour.getTemperature() : 0.0)),
                                rect.left + halfColumn + offset, ErrorFactory.scaledOffset(rect, 0.86F, rect.top), paint);
                        Condition condition;
                        Integer hourCode;
                        if (hour != null && (condition = hour.getCondition()) != null) {
                            hourCode = condition.getCode();
                        } else {
                            hourCode = null;
                        }
                        // The day variant is used only when the hour exists and its flag equals 1;
                        // a missing hour passes a null code and the night variant.
                        String iconText = WeatherFormat.formatIcon(hourCode, hour != null && hour.getIsDay() == 1);
                        float iconX = rect.left + halfColumn + offset;
                        float centerY = rect.centerY();
                        // The icon is centred vertically using the 0.2-height text size set for
                        // the temperature.
                        canvas.drawText(iconText, iconX, paint.getTextSize() / 3.0F + centerY, paint);
                    }
                    break;
                }
            case 9:
                {
                    // Layout 9 shows three daily forecast rows: a dimmed date on the left, then
                    // the day's icon with its high and low further right.
                    float rowHeight = rect.height() / 3.0F;
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(rect.height() * 0.19F);
                    for (int i = 0; i < 3; i++) {
                        Forecast forecast;
                        long date;
                        if (model != null && (forecast = model.getForecast()) != null) {
                            // getDay(i) is called for indexes 0 to 2 and its result is used
                            // directly.
                            date = forecast.getDay(i).getDateEpoch();
                        } else {
                            // Without a model the current time in seconds is used, so all three
                            // rows show today's date.
                            date = System.currentTimeMillis() / 1000L;
                        }
                        calendar.setTimeInMillis(date * 1000L);
                        // Example: height 300 gives rowHeight 100 and text size 57; row 1 is
                        // centred at top + 150 with its baseline at top + 169.
                        float rowCenter = rowHeight / 2.0F + (i * rowHeight + rect.top);
                        float textY = paint.getTextSize() / 3.0F + rowCenter;
                        float left = rect.left;
                        float dateX = rect.height() * 0.17F + left;
                        paint.setAlpha(190);
                        canvas.drawText(DateFormatter.formatDate(context, calendar), dateX, textY, paint);
                        paint.setAlpha(255);
                        Forecast iconForecast;
                        Day day;
                        Condition condition;
                        Integer dayCode;
                        if (model != null && (iconForecast = model.getForecast()) != null
                                && (day = iconForecast.getDay(i).getDay()) != null
                                && (condition = day.getCondition()) != null) {
                            dayCode = condition.getCode();
                        } else {
                            dayCode = null;
                        }
                        // The daily icon always uses the day variant.
                        String iconText = WeatherFormat.formatIcon(dayCode, true);
                        Forecast minForecast;
                        Day minDay;
                        double minTemp;
                        // The min and max chains repeat the same forecast and day checks, and a
                        // missing day gives 0 for both values.
                        if (model != null && (minForecast = model.getForecast()) != null
                                && (minDay = minForecast.getDay(i).getDay()) != null) {
                            minTemp = minDay.getMinTemp();
                        } else {
                            minTemp = 0.0;
                        }
                        String minText = setting.formatTemperature(minTemp);
                        Forecast maxForecast;
                        Day maxDay;
                        double maxTemp;
                        if (model != null && (maxForecast = model.getForecast()) != null
                                && (maxDay = maxForecast.getDay(i).getDay()) != null) {
                            maxTemp = maxDay.getMaxTemp();
                        } else {
                            maxTemp = 0.0;
                        }
                        String maxText = setting.formatTemperature(maxTemp);
                        // Extra spaces pad the icon, "H:" with the maximum, and "L:" with the
                        // minimum into one string drawn at the right column.
                        canvas.drawText(new StringBuilder(iconText).append("    H:").append(maxText).append("  L:")
                                .append(minText).toString(), ErrorFactory.scaledOffset(rect, 0.7F, rect.left), textY, paint);
                    }
                    break;
                }
            case 10:
                {
                    // Layout 10 is a larger card: an icon at the top left, the temperature, a date
                    // in a translucent pill at the top right, and the rain chance and wind gust
                    // with their labels.
                    if (model != null) {
                        Current current = model.getCurrent();
                        if (current != null) {
                            Condition condition = current.getCondition();
                            if (condition != null) {
                                conditionCode = condition.getCode();
                            }
                        }
                    }
                    Current current;
                    // Cleared when the model or current block is missing or the day flag is not 1,
                    // so missing data shows the night icon.
                    if (model == null || (current = model.getCurrent()) == null || current.getIsDay() != 1) {
                        isDay = false;
                    }
                    String iconText = WeatherFormat.formatIcon(conditionCode, isDay);
                    Current tempCurrent;
                    double temp;
                    if (model != null && (tempCurrent = model.getCurrent()) != null) {
                        temp = tempCurrent.getTemperature();
                    } else {
                        temp = 0.0;
                    }
                    String temperature = setting.formatTemperature(temp);
                    // The date comes from the caller's calendar as passed in, not from the
                    // forecast.
                    String dateText = DateFormatter.formatDate(context, calendar);
                    float temperatureY = ErrorFactory.scaledOffset(rect, 0.31F, rect.top);
                    float columnX = ErrorFactory.scaledOffset(rect, 0.63F, rect.left);
                    // The date is right-aligned so it ends 20% of the height in from the right
                    // edge.
                    float dateRight = rect.right - rect.height() * 0.2F;
                    paint.setTextSize(rect.height() * 0.3F);
                    Paint.Align align = Paint.Align.LEFT;
                    paint.setTextAlign(align);
                    canvas.drawText(iconText, ErrorFactory.scaledOffset(rect, 0.13F, rect.left),
                            ErrorFactory.scaledOffset(rect, 0.42F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.24F);
                    canvas.drawText(temperature, columnX, temperatureY, paint);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    paint.setTextSize(rect.height() * 0.2F);
                    canvas.drawText(dateText, dateRight, ErrorFactory.scaledOffset(rect, 0.295F, rect.top), paint);
                    paint.setAlpha(90);
                    // The pill is drawn after the date at alpha 90, from width + padding left of
                    // dateRight to padding beyond it, using the width measured at the date's
                    // 0.2-height size. Example: height 200 gives padding 16 and corner radius 24.
                    float dateWidth = paint.measureText(dateText);
                    float padding = rect.height() * 0.08F;
                    float radius = rect.height() * 0.12F;
                    canvas.drawRoundRect(dateRight - dateWidth - padding, ErrorFactory.scaledOffset(rect, 0.09F, rect.top),
                            dateRight + padding, ErrorFactory.scaledOffset(rect, 0.38F, rect.top), radius, radius, paint);
                    paint.setAlpha(255);
                    paint.setTypeface(FontLoader.loadBold(context));
                    // The saved LEFT constant restores left alignment after the right-aligned
                    // date.
                    paint.setTextAlign(align);
                    paint.setTextSize(rect.height() * 0.2F);
                    // With a model, getChance receives model.getForecast() directly.
                    String chanceText = model != null
                            ? ErrorFactory.concat(Forecast.getChance(model.getForecast()), "%")
                            : placeholder;
                    float centerY = rect.centerY();
                    // Here the baseline is half a text size below the centre rather than a third,
                    // so this line sits lower than other centred text.
                    canvas.drawText(chanceText, columnX, paint.getTextSize() / 2.0F + centerY, paint);
                    if (model != null) {
                        Current gustCurrent = model.getCurrent();
                        if (gustCurrent != null) {
                            value = gustCurrent.getGust();
                        }
                    }
                    // The gust uses the unit text as the setting supplies it, without
                    // upper-casing.
                    String gustText = setting.convertWindSpeed(value) + " " + setting.getWindUnit();
                    canvas.drawText(gustText, columnX, ErrorFactory.scaledOffset(rect, 0.9F, rect.top), paint);
                    // Both widths are measured now, in bold at 0.2 of the height, before the size
                    // drops to 0.16 for the labels. Measuring after the change would place the
                    // labels too close to the values.
                    float chanceWidth = paint.measureText(chanceText);
                    float gustWidth = paint.measureText(gustText);
                    paint.setAlpha(190);
                    paint.setTextSize(rect.height() * 0.16F);
                    String probability = context.getString(R.string.probability);
                    // Each label's x comes from ErrorFactory.scaledOffset with 0.13 and the right
                    // edge of its value as the base.
                    float probabilityX = ErrorFactory.scaledOffset(rect, 0.13F, chanceWidth + columnX);
                    float labelCenterY = rect.centerY();
                    canvas.drawText(probability, probabilityX, paint.getTextSize() / 2.0F + labelCenterY, paint);
                    canvas.drawText(context.getString(R.string.wind_gust),
                            ErrorFactory.scaledOffset(rect, 0.13F, columnX + gustWidth),
                            ErrorFactory.scaledOffset(rect, 0.9F, rect.top), paint);
                    paint.setAlpha(255);
                    // The typeface and alpha are restored, but the text size stays at 0.16 of the
                    // height and the alignment stays LEFT.
                    paint.setTypeface(FontLoader.loadRegular(context));
                    return;
                }
            case 11:
                {
                    // Layout 11 stacks the date, the current temperature and the condition icon at
                    // centerX, using the alignment the paint already carries.
                    paint.setAlpha(190);
                    paint.setTextSize(rect.height() * 0.19F);
                    String dateText = DateFormatter.formatDate(context, calendar).toUpperCase(Locale.ROOT);
                    canvas.drawText(dateText, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.33F, rect.top), paint);
                    paint.setAlpha(255);
                    if (model != null) {
                        Current current = model.getCurrent();
                        if (current != null) {
                            value = current.getTemperature();
                        }
                    }
                    // A leading space is added before the temperature, as in the hourly columns.
                    canvas.drawText(" ".concat(setting.formatTemperature(value)), rect.centerX(),
                            ErrorFactory.scaledOffset(rect, 0.56F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.16F);
                    if (model != null) {
                        Current current = model.getCurrent();
                        if (current != null) {
                            Condition condition = current.getCondition();
                            if (condition != null) {
                                conditionCode = condition.getCode();
                            }
                        }
                    }
                    Current current;
                    // Same day rule as layout 10: missing data or a flag other than 1 selects the
                    // night icon.
                    if (model == null || (current = model.getCurrent()) == null || current.getIsDay() != 1) {
                        isDay = false;
                    }
                    canvas.drawText(WeatherFormat.formatIcon(conditionCode, isDay), rect.centerX(),
                            ErrorFactory.scaledOffset(rect, 0.79F, rect.top), paint);
                    return;
                }
            case 12:
                {
                    // Layout 12 shows the date, the wind speed right-aligned so it ends at the
                    // centre, a direction glyph to its right rotated by the wind degree, and the
                    // unit below.
                    paint.setAlpha(190);
                    paint.setTextSize(rect.height() * 0.19F);
                    String dateText = DateFormatter.formatDate(context, calendar).toUpperCase(Locale.ROOT);
                    canvas.drawText(dateText, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.33F, rect.top), paint);
                    paint.setAlpha(255);
                    if (model != null) {
                        Current current = model.getCurrent();
                        if (current != null) {
                            value = current.getWindSpeed();
                        }
                    }
                    int speed = setting.convertWindSpeed(value);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    paint.setTextSize(rect.height() * 0.22F);
                    String speedText = String.valueOf(speed);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    canvas.drawText(speedText, centerX, paint.getTextSize() / 3.0F + centerY, paint);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(rect.height() * 0.16F);
                    canvas.drawText(setting.getWindUnit(), rect.centerX(), ErrorFactory.scaledOffset(rect, 0.79F, rect.top),
                            paint);
                    paint.setAlpha(190);
                    int save = canvas.save();
                    try {
                        float arrowCenterX = rect.centerX();
                        // The glyph is drawn at the pivot point, centre + 12% of the height, so
                        // the rotation turns it in place. Android rotates clockwise for positive
                        // angles: 0 leaves it upright and 90 turns it a quarter turn clockwise.
                        float arrowX = rect.height() * 0.12F + arrowCenterX;
                        Current current;
                        int windDegree;
                        if (model != null && (current = model.getCurrent()) != null) {
                            windDegree = current.getWindDegree();
                        } else {
                            windDegree = 0;
                        }
                        canvas.rotate(windDegree, arrowX, rect.centerY());
                        float arrowCenterY = rect.centerY();
                        canvas.drawText("\udbc0\udd28", arrowX, paint.getTextSize() / 3.0F + arrowCenterY, paint);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    // Alignment stays CENTER after this layout.
                    paint.setAlpha(255);
                    return;
                }
            case 13:
                {
                    // Layout 13 is a rain-chance gauge: a 270-degree arc at alpha 190, the date, a
                    // glyph near the bottom and the chance percentage, with a marker dot on the
                    // arc.
                    float strokeWidth = paint.getStrokeWidth();
                    paint.setStrokeWidth(rect.height() * 0.08F);
                    paint.setStyle(Paint.Style.STROKE);
                    float inset = rect.height() * 0.15F;
                    paint.setAlpha(190);
                    canvas.drawArc(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset,
                            135.0F, 270.0F, false, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(160);
                    paint.setTextSize(rect.height() * 0.19F);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(DateFormatter.formatDate(context, calendar), rect.centerX(),
                            ErrorFactory.scaledOffset(rect, 0.39F, rect.top), paint);
                    paint.setAlpha(255);
                    canvas.drawText("\udbc7\ude61", rect.centerX(), ErrorFactory.scaledOffset(rect, 0.87F, rect.top), paint);
                    paint.setTextSize(rect.height() * 0.21F);
                    canvas.drawText(model != null
                            ? ErrorFactory.concat(Forecast.getChance(model.getForecast()), "%")
                            : placeholder, rect.centerX(), ErrorFactory.scaledOffset(rect, 0.62F, rect.top), paint);
                    Forecast forecast;
                    int chance;
                    // The arc position uses the raw chance value. The text above uses the same
                    // value, formatted through ErrorFactory.concat.
                    if (model != null && (forecast = model.getForecast()) != null) {
                        chance = Forecast.getChance(forecast);
                    } else {
                        chance = 0;
                    }
                    // The chance goes to MathUtil.mulDivAdd with 270, 100 and -135, so 100 plays
                    // the full-scale role that 400 plays in the air-quality gauge; unlike that
                    // gauge, no cap is applied first.
                    float angle = MathUtil.mulDivAdd(270.0F, chance, 100.0F, -135.0F);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    // The rotation happens before the try, and the finally block restores the
                    // saved count.
                    int save = canvas.save();
                    canvas.rotate(angle, centerX, centerY);
                    try {
                        canvas.drawCircle(rect.centerX(), rect.top + inset, paint.getStrokeWidth() / 1.5F, paint);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    paint.setStrokeWidth(strokeWidth);
                    return;
                }
            case 14:
                {
                    // Layout 14 uses the same three-row date layout as layout 9, but the right
                    // column shows each day's maximum wind, converted to the user's unit.
                    float rowHeight = rect.height() / 3.0F;
                    paint.setTextAlign(Paint.Align.LEFT);
                    paint.setTextSize(rect.height() * 0.19F);
                    for (int i = 0; i < 3; i++) {
                        Forecast forecast;
                        long date;
                        if (model != null && (forecast = model.getForecast()) != null) {
                            date = forecast.getDay(i).getDateEpoch();
                        } else {
                            date = System.currentTimeMillis() / 1000L;
                        }
                        calendar.setTimeInMillis(date * 1000L);
                        float rowCenter = rowHeight / 2.0F + (i * rowHeight + rect.top);
                        float textY = paint.getTextSize() / 3.0F + rowCenter;
                        float left = rect.left;
                        float dateX = rect.height() * 0.17F + left;
                        paint.setAlpha(190);
                        canvas.drawText(DateFormatter.formatDate(context, calendar), dateX, textY, paint);
                        paint.setAlpha(255);
                        Forecast windForecast;
                        double wind;
                        if (model != null && (windForecast = model.getForecast()) != null) {
                            // getMaxWind takes the day index; with no model or forecast the value
                            // is 0.0 and shows as converted zero.
                            wind = windForecast.getMaxWind(i);
                        } else {
                            wind = 0.0;
                        }
                        canvas.drawText(setting.convertWindSpeed(wind) + " " + setting.getWindUnit(),
                                ErrorFactory.scaledOffset(rect, 0.7F, rect.left), textY, paint);
                    }
                    break;
                }
            case 15:
                {
                    // Layout 15 draws only the title at 0.36 of the height, centred vertically;
                    // its horizontal placement follows the paint's existing alignment.
                    String title = WeatherFormat.formatTitle(model);
                    paint.setTextSize(rect.height() * 0.36F);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    canvas.drawText(title, centerX, paint.getTextSize() / 3.0F + centerY, paint);
                    return;
                }
            default:
                // Unknown style numbers draw nothing and leave the paint and calendar unchanged.
                break;
        }
    }
}
