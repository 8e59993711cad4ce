/*
 * Draws weather widgets for a MonitorItemView onto an Android Canvas. drawWidget picks one of
 * nineteen layouts from the widget index and either draws it inline or passes it to a helper
 * method. Every layout sizes its text and shapes as fractions of the canvas width or height,
 * formats values through ItemSettingWeather, and reads current, daily and hourly data from
 * WeatherModel. Icons are vector path strings looked up by key in the shared weatherIcons list,
 * scaled into a box by addIconPath, and collected into the view's pathOther. They are built only
 * while that path is empty and are redrawn from it afterwards, so the order of paint setup, alpha
 * changes and path building matters.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

import com.zalvabex.ilock.os.service.control.item.ItemIconWeather;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.WeatherModel;
import com.zalvabex.ilock.os.weather.model.Condition;
import com.zalvabex.ilock.os.weather.model.Current;
import com.zalvabex.ilock.os.weather.model.ForecastDay;
import com.zalvabex.ilock.os.weather.model.Hour;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Stateless drawing helpers; all members are static and share only the icon list and the flag
 * below.
 */
public abstract class WidgetDrawer {
    /**
     * Holds ItemIconWeather entries that addIconPath scans one by one, comparing getId() with the
     * requested key. The first match supplies the path strings, and a key with no match adds no
     * shapes.
     */
    public static final ArrayList weatherIcons = new ArrayList();
    public static boolean ready;

    /**
     * Draws one column of an hourly row: an optional icon, a small faded time label at y, and a
     * larger value label 4.5 margins lower. Columns are columnWidth wide and laid left to right
     * from padding, so column 2 with width 50 and padding 10 is centred at x = 25 + 100 + 10 =
     * 135.
     */
    public static final void drawHourColumn(Canvas canvas, Paint paint, Path path, float padding, float y, boolean addIcon, Calendar calendar, float columnWidth, float margin, float iconSize, int column, String iconKey, int timeSeconds, String label, boolean timeZoneGMT) {
        // The icon is built in a fresh Path because addIconPath rescales the whole path it is
        // given. Building it straight into the shared path would also move the icons already
        // collected there.
        if (addIcon) {
            Path tempPath = new Path();
            addIconPath(tempPath, iconKey, ((columnWidth - iconSize) / (float) 2) + (((float) column) * columnWidth) + padding, y + margin, iconSize);
            path.addPath(tempPath);
        }
        // Seconds are widened to long before multiplying; 1,700,000,000 s becomes
        // 1,700,000,000,000 ms, which would overflow an int. The calendar is shared by the caller
        // and overwritten on every call.
        calendar.setTimeInMillis(((long) 1000) * ((long) timeSeconds));
        paint.setAlpha(100);
        // Label sizes are fractions of the inner width (canvas width minus both paddings): 4.1%
        // for the time here and 4.3% for the value label below.
        paint.setTextSize(((float) canvas.getWidth() - (float) 2 * padding) * 0.041f);
        String time;
        // With the flag true, as the sunrise and sunset columns pass it, the time shows hour and
        // minute joined by a colon. Otherwise it shows only the bare hour number from HOUR_OF_DAY,
        // for example "7".
        if (timeZoneGMT) {
            time = ErrorFactory.concat(ItemHelper.padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)), ":", ItemHelper.padTwoDigits(calendar.get(Calendar.MINUTE)));
        } else {
            time = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        }
        // x is the column centre, so the text is centred only if the paint's alignment is CENTER;
        // the hourly layouts set that before calling here.
        canvas.drawText(time, (columnWidth / (float) 2) + (((float) column) * columnWidth) + padding, y, paint);
        paint.setAlpha(255);
        paint.setTextSize(((float) canvas.getWidth() - (float) 2 * padding) * 0.043f);
        // The alpha is restored to 255 before this label, so the value reads brighter than the
        // faded time above it.
        canvas.drawText(label, (columnWidth / (float) 2) + (((float) column) * columnWidth) + padding, y + (4.5f * margin), paint);
    }

    /**
     * Entry point for widget drawing. The index is reduced modulo 2000 and selects a layout; any
     * remainder above 18 falls through the switch and draws nothing. Layouts that build icons fill
     * view.getPathOther() only when it is empty, then draw it on every call.
     */
    public static final void drawWidget(MonitorItemView view, Canvas canvas, int index, WeatherModel weatherData, ItemSettingWeather settings) {
        // For example, index 2005 gives case 5 and index 4013 gives case 13.
        switch (index % 2000) {
            // Layout 0: the current-condition icon centred in the upper part, with the current
            // temperature in large text below it.
            case 0: {
                Paint.Align align = null; // default alignment
                float tempSize = (float) canvas.getWidth() * 0.17f; // temperature text size
                MonitorItemView.setupPaint(view, 2, 0, align, tempSize, 14);
                // The icon box is 0.36 of the width and starts at half the width minus 0.18 of it,
                // so it is horizontally centred; on a 200 px canvas that is a 72 px box from x =
                // 64.
                if (view.getPathOther().isEmpty()) {
                    float space = (float) canvas.getWidth() * 0.18f;
                    float circleY = (float) canvas.getWidth() * 0.22f;
                    WidgetDrawer.addCurrentIconPath(view.getPathOther(), weatherData.getCurrent(), canvas.getWidth() / 2 - space, circleY, space * 2);
                }
                // The cached icon path is drawn with the paint set up above; it is not rebuilt
                // while pathOther keeps its contents.
                canvas.drawPath(view.getPathOther(), view.getP()); // draw icon
                // The temperature is prefixed with a space and drawn at 80% of the height.
                canvas.drawText(" " + settings.formatTemperature(weatherData.getCurrent().getTemperature()), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() * 0.8f, view.getP()); // draw temperature text
                return;
            }
            case 1:
                WidgetDrawer.drawSunTimes(view, canvas, weatherData);
                return;
            // Layout 2: a weather description near the top, the converted wind speed large in the
            // middle, and the wind unit below it.
            case 2: {
                MonitorItemView.setupPaint(view, 1, 0, null, (float) canvas.getWidth() * 0.16f, 14);
                float y = (float) canvas.getHeight() * 0.3f;
                // The description comes from the current weather code. The paint returned by
                // drawLabel is then shrunk to 13% of the width for the unit line that follows.
                Paint conditionText = StringUtils2.drawLabel(view, canvas, WeatherFormat.getDescription(view.getContext(), weatherData.getCurrent().getWeatherCode()), (float) canvas.getWidth() / 2.0f, y);
                conditionText.setTextSize((float) canvas.getWidth() * 0.13f);
                canvas.drawText(settings.getWindUnit(), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() * 0.79f, view.getP());
                // The paint is set up again with a larger 32% size before the speed value, so the
                // unit drawn above keeps the smaller size.
                MonitorItemView.setupPaint(view, 3, 0, null, (float) canvas.getWidth() * 0.32f, 14);
                canvas.drawText(String.valueOf(settings.convertWindSpeed(weatherData.getCurrent().getWindSpeed())), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() * 0.61f, view.getP());
                return;
            }
            case 3:
                WidgetDrawer.drawWindGauge(view, canvas, weatherData);
                return;
            case 4:
                WidgetDrawer.drawTemperatureGauge(view, canvas, weatherData, settings);
                return;
            case 5:
                WidgetDrawer.drawDayChanceGauge(view, canvas, weatherData, 0);
                return;
            case 6:
                WidgetDrawer.drawDayChanceGauge(view, canvas, weatherData, 1);
                return;
            case 7:
                WidgetDrawer.drawHumidityGauge(view, canvas, weatherData);
                return;
            case 8:
                WidgetDrawer.drawHourlyStrip(view, canvas, weatherData, settings);
                return;
            case 9:
                WidgetDrawer.drawCurrentSummary(view, canvas, weatherData, settings);
                return;
            case 10:
                WidgetDrawer.drawCompactCard(view, canvas, weatherData, settings);
                return;
            // Layout 11: three daily forecast rows, each with a date on the left, a condition icon
            // in the middle and high and low temperatures on the right.
            case 11: {
                float pa = view.getPa() * (float) 2;
                // The inner height (height minus both paddings) is split into three equal rows; a
                // 300 px canvas with padding 15 gives rows of 90 px.
                float forecastSize = ((float) canvas.getHeight() - pa) / (float) 3;
                // infoSize is 11.5% of the inner height and serves as the horizontal inset for the
                // date and temperature columns.
                float infoSize = (((float) canvas.getHeight() - pa) * 11.5f) / (float) 100;
                Calendar infoCalendar = Calendar.getInstance();
                // Only the first three forecast days are drawn. Each day's position comes from
                // indexOf, and the loop stops once that position reaches 3.
                for (ForecastDay forecastDay : weatherData.getForecast().getForecastDays()) {
                    int index2 = weatherData.getForecast().getForecastDays().indexOf(forecastDay);
                    if (index2 == 3) {
                        break;
                    }
                    infoCalendar.setTimeInMillis(forecastDay.getDateEpoch() * 1000L);
                    // The paint is set up for each row because the date label and the max
                    // temperature leave different alignment and alpha on it.
                    MonitorItemView.setupPaint(view, 2, 190, Paint.Align.LEFT, ((float) canvas.getHeight() - pa) * 0.19f, 8);
                    // The baseline sits at the bottom of row index2, lifted by an eighth of the
                    // text size. Row 0 of 90 px rows with 40 px text sits at 90 + 5 = 95.
                    float rowY = ((float) index2 + 1) * forecastSize + (view.getP().getTextSize() / 8);
                    Paint date = StringUtils2.drawLabel(view, canvas, DateFormatter.formatDate(view.getContext(), infoCalendar), view.getPa() + infoSize, rowY);
                    date.setTextAlign(Paint.Align.RIGHT);
                    // Drawn with alpha 190 from the row setup; the minimum sits infoSize in from
                    // the right edge and the maximum further left at five infoSize.
                    canvas.drawText(settings.formatTemperature(forecastDay.getDay().getMinTemp()), (float) canvas.getWidth() - view.getPa() - infoSize, rowY, view.getP());
                    MonitorItemView.setupPaint(view, 2, 255, Paint.Align.RIGHT, ((float) canvas.getHeight() - pa) * 0.19f, 8);
                    // The paint is set up again with full alpha and right alignment, so the
                    // maximum stands out from the dimmer minimum.
                    canvas.drawText(settings.formatTemperature(forecastDay.getDay().getMaxTemp()), (float) canvas.getWidth() - view.getPa() - 5 * infoSize, rowY, view.getP());
                }
                // Icons are built once into pathOther. Each goes through a reset temporary path so
                // that addIconPath's scaling touches only that icon.
                if (view.getPathOther().isEmpty()) {
                    // Icons take 63% of a row; a 90 px row gives about 56.7 px.
                    float iconSize = forecastSize * (float) 6.3;
                    iconSize /= 10;
                    Path tempTest = new Path();

                    for (ForecastDay dayData : weatherData.getForecast().getForecastDays()) {
                        int dayIndex = weatherData.getForecast().getForecastDays().indexOf(dayData);

                        if (dayIndex == 3) {
                            break;
                        }

                        tempTest.reset();

                        // The top of row dayIndex, offset by the padding; the icon is then centred
                        // vertically inside the row.
                        float yOffset = dayIndex * forecastSize + view.getPa();

                        // isDay is passed as 1, so the daytime icon variant is always used for
                        // forecast days. x is half the width minus one icon size, so the icon's
                        // right edge meets the centre line.
                        WidgetDrawer.addConditionPath(
                                tempTest,
                                dayData.getDay().getCondition(),
                                1,
                                canvas.getWidth() / 2 - iconSize,
                                yOffset + (forecastSize - iconSize) / 2,
                                iconSize
                        );

                        view.getPathOther().addPath(tempTest);
                    }
                }
                canvas.drawPath(view.getPathOther(), view.getP());
                return;
            }
            // Layout 12: the location name, the current temperature, the icon, the condition text
            // and today's high and low, all left-aligned at a common startX.
            case 12: {
                float pa = (float) canvas.getWidth() - view.getPa() * 2;
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, pa * 0.09f, 10);
                float mar = pa * 0.05f;
                float startX = view.getPa() + mar * 1.5f;
                // Only the part before the first comma is kept, so "Paris, France" shows as
                // "Paris"; a name without a comma is used whole.
                String title = StringsKt.contains(weatherData.getLocation().getName(), ",", false) ? weatherData.getLocation().getName().substring(0, StringsKt.indexOf(weatherData.getLocation().getName(), ",", 0, false)) : weatherData.getLocation().getName();
                canvas.drawText(title, startX, view.getPa() + mar + view.getP().getTextSize(), view.getP());
                canvas.drawText(ErrorFactory.concat("H:", settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMaxTemp()), " L:", settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMinTemp())), startX, (float) canvas.getHeight() - view.getPa() - mar * 1.2f, view.getP());
                canvas.drawText(weatherData.getCurrent().getCondition().getText(), startX, view.getPa() + pa - mar * 3.8f, view.getP());
                // The icon is built into pathOther only while it is empty; it is a fifth of the
                // inner width and placed at half the canvas width vertically.
                if (view.getPathOther().isEmpty()) {
                    addCurrentIconPath(view.getPathOther(), weatherData.getCurrent(), startX, (float) canvas.getWidth() / 2.0f, pa / 5);
                }
                canvas.drawPath(view.getPathOther(), view.getP());
                view.getP().setTextSize(pa * 0.32f);
                // The temperature is drawn last, after the text size is raised to 32% of the inner
                // width, so the smaller labels above keep their size.
                canvas.drawText(settings.formatTemperature(weatherData.getCurrent().getTemperature()), startX, canvas.getWidth() / 2 - pa * 0.045f, view.getP());
                return;
            }
            case 13:
                WidgetDrawer.drawDailyForecast(view, canvas, weatherData, settings);
                return;
            case 14:
                WidgetDrawer.drawDetailedForecast(view, canvas, weatherData, settings);
                return;
            // Layout 15: a detailed card with the city, the current temperature, today's high and
            // low on the right, and feels-like and precipitation lines.
            case 15: {
                MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
                float pa = (float) canvas.getWidth() - view.getPa() * 2;
                float mar = pa * 0.05f;
                float endX = (float) canvas.getWidth() - view.getPa() - mar;
                // Vertical anchors: startY is the top text line, and settingY (6.5 margins lower)
                // is the baseline shared by the big temperature and the low value.
                float startY = view.getPa() + mar * 1.7f;
                float settingY = startY + mar * 6.5f;
                // The small current icon is placed ending at endX, six margins above settingY.
                if (view.getPathOther().isEmpty()) {
                    float ellipseSize = pa * 0.1f;
                    addCurrentIconPath(view.getPathOther(), weatherData.getCurrent(), (endX - ellipseSize), (settingY - mar * 6), ellipseSize);
                }
                canvas.drawPath(view.getPathOther(), view.getP());
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, pa * 0.083f, 10);
                // The city is cut at the first comma, as in the other card layouts.
                String city = weatherData.getLocation().getName();
                if (StringsKt.contains(city, ",", false)) {
                    city = city.substring(0, StringsKt.indexOf(city, ",", 0, false));
                }
                canvas.drawText(city, view.getPa() + mar, view.getP().getTextSize() * 0.3f + startY, view.getP());
                String feel = view.getContext().getString(com.zalvabex.ilock.os.R.string.feel_s);
                canvas.drawText(feel, view.getPa() + mar, canvas.getWidth() / 2 + view.getP().getTextSize() * 0.5f, view.getP());
                String rain = view.getContext().getString(com.zalvabex.ilock.os.R.string.rain_s);
                // The rain label is drawn left-aligned, and the returned paint is then switched to
                // right alignment for the high and low texts at endX.
                StringUtils2.drawLabel(view, canvas, rain, view.getPa() + mar, canvas.getWidth() / 2 + view.getP().getTextSize() * 3.4f).setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("H:" + settings.formatTemperature(weatherData.getForecast().getForecastDays().get(0).getDay().getMaxTemp()), endX, settingY - view.getP().getTextSize() * 1.3f, view.getP());
                StringUtils2.drawLabel(view, canvas, "L:" + settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMinTemp()), endX, settingY).setTextAlign(Paint.Align.LEFT);
                // The feels-like value and the precipitation line are drawn at alpha 100, below
                // their full-opacity labels.
                view.getP().setAlpha(100);
                canvas.drawText(settings.formatTemperature(weatherData.getCurrent().getFeelsLike()), view.getPa() + mar, canvas.getWidth() / 2 + view.getP().getTextSize() * 1.9f, view.getP());
                // Precipitation is shown as the current value followed by fixed text. The returned
                // paint is then enlarged to 25% of the inner width for the main temperature.
                StringUtils2.drawLabel(view, canvas, weatherData.getCurrent().getPrecipitation() + " mm/h " + "after 1h", view.getPa() + mar, canvas.getWidth() / 2 + view.getP().getTextSize() * 4.8f).setTextSize(pa * 0.25f);
                view.getP().setAlpha(255);
                // The alpha is restored before the large current temperature, which shares the
                // settingY baseline with the low value.
                canvas.drawText(settings.formatTemperature(weatherData.getCurrent().getTemperature()), view.getPa() + mar, settingY, view.getP());
                return;
            }
            // Layout 16: the location, the temperature, the high, low and condition, an icon, and
            // a row of up to six upcoming hour columns that may include sunrise or sunset.
            case 16: {
                MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
                float pa = (float) canvas.getWidth() - view.getPa() * 2;
                float paT = view.getPa() + pa;
                // Six columns share the inner width; a 600 px inner width gives 100 px columns
                // with 43 px icons.
                float width = pa / (float) 6;
                float iconSize = width * 0.43f;
                // The margin is 8% of the inner height, not of the width.
                float mar = ((float) canvas.getHeight() - view.getPa() * 2) * 0.08f;
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, pa * 0.041f, 10);
                canvas.drawText(weatherData.getLocation().getName(), view.getPa() + mar, view.getPa() + view.getP().getTextSize() * 0.6f + mar, view.getP());
                MonitorItemView.setupPaint(view, 0, 0, Paint.Align.LEFT, pa * 0.13f, 10);
                float tmpY = canvas.getHeight() / 2 - mar * 1.2f;
                canvas.drawText(settings.formatTemperature(weatherData.getCurrent().getTemperature()), view.getPa() + mar, tmpY, view.getP());
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.RIGHT, pa * 0.04f, 10);
                float x = paT - mar;
                canvas.drawText(ErrorFactory.concat("H:", settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMaxTemp()), " L:", settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMinTemp())), x, tmpY, view.getP());
                canvas.drawText(weatherData.getCurrent().getCondition().getText(), x, tmpY - view.getP().getTextSize() * 1.5f, view.getP());
                // Records once whether icons must be built on this call; every drawHourColumn call
                // below uses the flag so icons are added only on the first draw.
                boolean empty = view.getPathOther().isEmpty();
                if (empty) {
                    addCurrentIconPath(view.getPathOther(), weatherData.getCurrent(), (x - iconSize), (tmpY - view.getP().getTextSize() * 2.8f) - iconSize, iconSize);
                }
                Calendar maxCalendar = Calendar.getInstance();
                view.getP().setTextAlign(Paint.Align.CENTER);
                int i = 0;
                // Hours are walked across all forecast days in order, and only hours strictly
                // after the current time in seconds count.
                Iterator<ForecastDay> it2 = weatherData.getForecast().getForecastDays().iterator();
                loop5:
                while (it2.hasNext()) {
                    ForecastDay forecastDay2 = it2.next();
                    Iterator<Hour> it3 = forecastDay2.getHours().iterator();
                    while (it3.hasNext()) {
                        Hour hourData = it3.next();
                        // Hours at or before now are skipped, so the first column is the next hour
                        // to come.
                        if (hourData.getTimeEpoch() > System.currentTimeMillis() / ((long) 1000)) {
                            Paint p = view.getP();
                            Path path = view.getPathOther();
                            float paF = view.getPa();
                            // Draws the hour column at slot i with its condition icon, and passes
                            // false so only the hour is shown.
                            WidgetDrawer.drawHourColumn(canvas, p, path, paF, canvas.getHeight() / 2 + mar, empty, maxCalendar, width, mar, iconSize, i, WeatherFormat.getIconKey(hourData.getCondition().getCode(), hourData.getIsDay() == 1), hourData.getTimeEpoch(), settings.formatTemperature(hourData.getTemperature()), false);
                            int i2 = i + 1;
                            // When this hour filled the sixth slot the outer loop ends; otherwise
                            // an event column may follow.
                            if (i2 != 6) {
                                // insert a sunrise or sunset column when one falls within the next hour
                                String iconUrl = "";
                                String description = "";
                                int timeStamp = 0;
                                // An event is inserted when today's or tomorrow's sunrise or
                                // sunset falls 1 to 3599 s after this hour. For a 06:00 hour and a
                                // 06:42 sunrise the difference is 2520 s, so sunrise goes in the
                                // next slot. The checks run in order, so only the first match is
                                // used.
                                if (1 <= MathUtil.getForecastDay(weatherData, 0).getSunriseEpoch() - hourData.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 0).getSunriseEpoch() - hourData.getTimeEpoch() < 3600) {
                                    timeStamp = MathUtil.getForecastDay(weatherData, 0).getSunriseEpoch();
                                    description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunrise);
                                    iconUrl = "sunrise";
                                } else if (1 <= MathUtil.getForecastDay(weatherData, 1).getSunriseEpoch() - hourData.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 1).getSunriseEpoch() - hourData.getTimeEpoch() < 3600) {
                                    timeStamp = MathUtil.getForecastDay(weatherData, 1).getSunriseEpoch();
                                    description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunrise);
                                    iconUrl = "sunrise";
                                } else if (1 <= MathUtil.getForecastDay(weatherData, 0).getSunsetEpoch() - hourData.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 0).getSunsetEpoch() - hourData.getTimeEpoch() < 3600) {
                                    timeStamp = MathUtil.getForecastDay(weatherData, 0).getSunsetEpoch();
                                    description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunset);
                                    iconUrl = "sunset";
                                } else if (1 <= MathUtil.getForecastDay(weatherData, 1).getSunsetEpoch() - hourData.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 1).getSunsetEpoch() - hourData.getTimeEpoch() < 3600) {
                                    timeStamp = MathUtil.getForecastDay(weatherData, 1).getSunsetEpoch();
                                    description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunset);
                                    iconUrl = "sunset";
                                }
                                // A zero timestamp means no event matched; an event column uses
                                // the event's own time with hour and minute shown.
                                if (timeStamp != 0) {
                                    Paint p2 = view.getP();
                                    Path path2 = view.getPathOther();
                                    float paF2 = view.getPa();
                                    WidgetDrawer.drawHourColumn(canvas, p2, path2, paF2, canvas.getHeight() / 2 + mar, empty, maxCalendar, width, mar, iconSize, i2, iconUrl, timeStamp, description, true);
                                    // The event takes a slot of its own, so the six columns count
                                    // hours and events together.
                                    i = i2 + 1;
                                    if (i == 6) {
                                        break loop5;
                                    }
                                } else {
                                    // With no event, only the hour's slot is used before moving to
                                    // the next hour.
                                    i = i2;
                                }
                                continue;
                            }
                            // Reached only when the hour filled slot six: the count is kept and
                            // the walk stops.
                            i = i2;
                            break loop5;
                        }
                    }
                }
                canvas.drawPath(view.getPathOther(), view.getP());
                return;
            }
            // Layout 17: the city, the temperature, the condition and an icon on the left half,
            // and five daily rows on the right half with date, icon, rain or snow chance and high
            // and low.
            case 17: {
                MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
                float pa = (float) canvas.getWidth() - view.getPa() * 2;
                float maxY = (float) canvas.getHeight() - view.getPa();
                // The inner height is split into five rows; the row icons are 43% of a row's
                // height.
                float sHofHour = ((float) canvas.getHeight() - view.getPa() * 2) / 5;
                float size = sHofHour * 0.43f;
                float mar = ((float) canvas.getHeight() - view.getPa() * 2) * 0.08f;
                boolean empty2 = view.getPathOther().isEmpty();
                MonitorItemView.setupPaint(view, 4, 0, Paint.Align.LEFT, pa * 0.04f, 10);
                String city = weatherData.getLocation().getName();
                if (StringsKt.contains(city, ",", false)) {
                    city = city.substring(0, StringsKt.indexOf(city, ",", 0, false));
                }
                canvas.drawText(city, view.getPa() + mar, view.getP().getTextSize() + mar, view.getP());
                MonitorItemView.setupPaint(view, 0, 0, Paint.Align.LEFT, pa * 0.13f, 10);
                float tmpY = canvas.getHeight() / 2 - 1.2f * mar;
                canvas.drawText(settings.formatTemperature(weatherData.getCurrent().getTemperature()), view.getPa() + mar, tmpY, view.getP());
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, pa * 0.04f, 10);
                canvas.drawText(weatherData.getCurrent().getCondition().getText(), view.getPa() + mar, maxY - mar * 1.5f, view.getP());
                if (empty2) {
                    // The current icon fills one row height and is placed 5.5 margins above the
                    // bottom edge.
                    addCurrentIconPath(view.getPathOther(), weatherData.getCurrent(), view.getPa() + mar, (maxY - mar * 5.5f), sHofHour);
                }
                Calendar calendar3 = Calendar.getInstance();
                Iterator<ForecastDay> forecastDays1 = weatherData.getForecast().getForecastDays().iterator();
                while (forecastDays1.hasNext()) {
                    ForecastDay forecastDay3 = forecastDays1.next();
                    int dayIndex = weatherData.getForecast().getForecastDays().indexOf(forecastDay3);
                    // Rows stop at the fifth forecast day.
                    if (dayIndex == 5) {
                        break;
                    }
                    calendar3.setTimeInMillis((long) 1000 * (long) forecastDay3.getDateEpoch());
                    MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, view.getP().getTextSize(), 10);
                    // Text baseline for row dayIndex: the row top plus a margin plus half a row.
                    float dateHeight = (float) dayIndex * sHofHour + mar + (sHofHour / (float) 2);
                    canvas.drawText(DateFormatter.formatDate(view.getContext(), calendar3), (float) canvas.getWidth() / (float) 2, dateHeight, view.getP());
                    if (empty2) {
                        Path firdayIconPath = new Path();
                        // Row icons sit three icon sizes right of the centre line, lifted 0.9 of
                        // their size above the text baseline.
                        addConditionPath(firdayIconPath, forecastDay3.getDay().getCondition(), 1, ((float) 3 * size) + canvas.getWidth() / 2, dateHeight - size * 0.9f, size);
                        view.getPathOther().addPath(firdayIconPath);
                    }
                    MonitorItemView.setupPaint(view, 4, 0, Paint.Align.LEFT, view.getP().getTextSize(), 10);
                    StringUtils2.drawLabel(view, canvas, settings.formatTemperature(forecastDay3.getDay().getMaxTemp()), ((float) 7.3 * size) + canvas.getWidth() / 2, dateHeight).setAlpha(100);
                    // The rain chance is shown when positive; otherwise a positive snow chance is
                    // shown; with both zero the column stays empty.
                    if (forecastDay3.getDay().getChanceOfRain() > 0 || forecastDay3.getDay().getChanceOfSnow() > 0) {
                        view.getP().setTextAlign(Paint.Align.CENTER);
                        if (forecastDay3.getDay().getChanceOfRain() > 0) {
                            canvas.drawText(ErrorFactory.concat(forecastDay3.getDay().getChanceOfRain(), "%"), ((float) 5.7 * size) + canvas.getWidth() / 2, dateHeight, view.getP());
                        } else {
                            canvas.drawText(ErrorFactory.concat(forecastDay3.getDay().getChanceOfSnow(), "%"), ((float) 5.7 * size) + canvas.getWidth() / 2, dateHeight, view.getP());
                        }
                        view.getP().setTextAlign(Paint.Align.LEFT);
                    }
                    // The minimum temperature is drawn at alpha 100. The paint returned by
                    // drawLabel is reset to 255 so the next row starts at full opacity.
                    MonitorItemView.setupPaint(view, 2, 100, Paint.Align.LEFT, view.getP().getTextSize(), 8);
                    StringUtils2.drawLabel(view, canvas, settings.formatTemperature(forecastDay3.getDay().getMinTemp()), ((float) 9.9 * size) + canvas.getWidth() / 2, dateHeight).setAlpha(255);
                }
                canvas.drawPath(view.getPathOther(), view.getP());
                return;
            }
            // Layout 18: a header with the location, temperature, high, low, condition and icon,
            // then up to six upcoming hour columns, then five daily rows with a temperature-range
            // bar.
            case 18: {
                MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
                float pa = (float) canvas.getWidth() - view.getPa() * 2;
                float paT = view.getPa() + pa;
                float width = pa / (float) 6;
                float mar = pa * 0.02f;
                float iconSize = width * 0.4f;
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, pa * 0.04f, 10);
                canvas.drawText(weatherData.getLocation().getName(), view.getPa() + mar, view.getPa() + view.getP().getTextSize() + mar, view.getP());
                // Header baseline, ten margins below the padding; the margin is 2% of the inner
                // width here.
                float startY = view.getPa() + mar * 10.0f;
                MonitorItemView.setupPaint(view, 0, 0, Paint.Align.LEFT, pa * 0.135f, 10);
                canvas.drawText(settings.formatTemperature(weatherData.getCurrent().getTemperature()), view.getPa() + mar, startY, view.getP());
                MonitorItemView.setupPaint(view, 2, 0, Paint.Align.RIGHT, pa * 0.039f, 10);
                float x = paT - mar;
                canvas.drawText(ErrorFactory.concat("H:", settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMaxTemp()), " L:", settings.formatTemperature(MathUtil.getForecastDay(weatherData, 0).getDay().getMinTemp())), x, startY, view.getP());
                canvas.drawText(weatherData.getCurrent().getCondition().getText(), x, startY - view.getP().getTextSize() * 1.5f, view.getP());
                // As in layout 16, this flag controls whether the hour and day icons are added on
                // this draw.
                boolean noIconYet = view.getPathOther().isEmpty();
                if (noIconYet) {
                    addCurrentIconPath(view.getPathOther(), weatherData.getCurrent(), (x - iconSize), (startY - view.getP().getTextSize() * 3.0f) - iconSize, iconSize);
                }
                // A faint divider is drawn under the header at alpha 50, with a stroke 0.2% of the
                // inner width.
                view.getP().setAlpha(50);
                float lineStrokeWidth = 0.002f * pa;
                view.getP().setStrokeWidth(lineStrokeWidth);
                canvas.drawLine(view.getPa() + mar, startY + mar * 1.5f, x, startY + mar * 1.5f, view.getP());
                view.getP().setAlpha(255);
                Calendar houlyCalendar2 = Calendar.getInstance();
                float rowY = startY + mar * 4.5f;
                view.getP().setTextAlign(Paint.Align.CENTER);
                // Counts filled hour columns; sunrise and sunset columns take slots too, and six
                // slots end both loops.
                int index3 = 0;
                loop7:
                for (ForecastDay dayData3 : weatherData.getForecast().getForecastDays()) {
                    for (Hour hourData3 : dayData3.getHours()) {
                        // Past and current hours are skipped by comparing epoch seconds with now.
                        if (hourData3.getTimeEpoch() <= System.currentTimeMillis() / ((long) 1000)) {
                            continue;
                        }
                        Paint p3 = view.getP();
                        Path path3 = view.getPathOther();
                        float paF3 = view.getPa();
                        // The margin passed in is doubled, so the hour's value label sits 9
                        // margins below rowY.
                        WidgetDrawer.drawHourColumn(canvas, p3, path3, paF3, rowY, noIconYet, houlyCalendar2, width, mar * 2.0f, iconSize, index3, WeatherFormat.getIconKey(hourData3.getCondition().getCode(), hourData3.getIsDay() == 1), hourData3.getTimeEpoch(), settings.formatTemperature(hourData3.getTemperature()), false);
                        index3++;
                        // Unlike layout 16, the slot is counted and checked before looking for an
                        // event, so a sixth hour is never followed by an event column.
                        if (index3 == 6) {
                            break loop7;
                        }
                        // insert a sunrise or sunset column when one falls within the next hour
                        String tempStateUrl = "";
                        String description = "";
                        int stateTime = 0;
                        if (1 <= MathUtil.getForecastDay(weatherData, 0).getSunriseEpoch() - hourData3.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 0).getSunriseEpoch() - hourData3.getTimeEpoch() < 3600) {
                            stateTime = MathUtil.getForecastDay(weatherData, 0).getSunriseEpoch();
                            description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunrise);
                            tempStateUrl = "sunrise";
                        } else if (1 <= MathUtil.getForecastDay(weatherData, 1).getSunriseEpoch() - hourData3.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 1).getSunriseEpoch() - hourData3.getTimeEpoch() < 3600) {
                            stateTime = MathUtil.getForecastDay(weatherData, 1).getSunriseEpoch();
                            description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunrise);
                            tempStateUrl = "sunrise";
                        } else if (1 <= MathUtil.getForecastDay(weatherData, 0).getSunsetEpoch() - hourData3.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 0).getSunsetEpoch() - hourData3.getTimeEpoch() < 3600) {
                            stateTime = MathUtil.getForecastDay(weatherData, 0).getSunsetEpoch();
                            description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunset);
                            tempStateUrl = "sunset";
                        } else if (1 <= MathUtil.getForecastDay(weatherData, 1).getSunsetEpoch() - hourData3.getTimeEpoch() && MathUtil.getForecastDay(weatherData, 1).getSunsetEpoch() - hourData3.getTimeEpoch() < 3600) {
                            stateTime = MathUtil.getForecastDay(weatherData, 1).getSunsetEpoch();
                            description = view.getContext().getString(com.zalvabex.ilock.os.R.string.sunset);
                            tempStateUrl = "sunset";
                        }
                        // A matched sunrise or sunset in the next 1 to 3599 s is drawn in the next
                        // slot with hour and minute.
                        if (stateTime != 0) {
                            Paint p4 = view.getP();
                            Path path4 = view.getPathOther();
                            float paF4 = view.getPa();
                            WidgetDrawer.drawHourColumn(canvas, p4, path4, paF4, rowY, noIconYet, houlyCalendar2, width, mar * 2.0f, iconSize, index3, tempStateUrl, stateTime, description, true);
                            index3++;
                            if (index3 == 6) {
                                break loop7;
                            }
                        }
                    }
                }
                // A second faint divider runs just below the vertical middle of the canvas,
                // between the hourly and daily sections.
                float topY = canvas.getHeight() / 2;
                float lineY = 0.5f * mar;
                view.getP().setAlpha(50);
                view.getP().setStrokeWidth(lineStrokeWidth);
                canvas.drawLine(view.getPa() + mar, canvas.getHeight() / 2 + lineY, x, topY + lineY, view.getP());
                view.getP().setAlpha(255);
                float heat = canvas.getHeight() / 2 + mar / 1.05f;

                float dayHeatSize = pa * 0.9f / 10;

                view.getP().setStrokeWidth(pa * 0.013f);

                // Running bounds over the first five days: the start values are far outside any
                // expected temperature, so the first day replaces both.
                double itiTem = -100000;
                double rokyTem = 100000;

                // Finds the lowest minimum and highest maximum across the five days, which set the
                // scale for every day's bar.
                for (ForecastDay tempData : weatherData.getForecast().getForecastDays()) {
                    if (weatherData.getForecast().getForecastDays().indexOf(tempData) == 5)
                        break;

                    if (rokyTem > tempData.getDay().getMinTemp())
                        rokyTem = tempData.getDay().getMinTemp();

                    if (itiTem < tempData.getDay().getMaxTemp())
                        itiTem = tempData.getDay().getMaxTemp();
                }

                // The bar track spans from 46% to 86% of the inner width.
                float heatStartX = view.getPa() + 0.46f * pa;
                float heatEndX = 0.86f * pa + view.getPa();
                float barWidth = heatEndX - heatStartX;
                // The overall spread that maps temperatures onto the track. With a low of 10, a
                // high of 30 and a 100 px track, a day from 15 to 25 covers 25 px to 75 px past
                // heatStartX.
                double heatDelta = itiTem - rokyTem;
                for (ForecastDay tempData : weatherData.getForecast().getForecastDays()) {
                    int dayInd = weatherData.getForecast().getForecastDays().indexOf(tempData);
                    if (dayInd == 5)
                        break;
                    // Rows start just below the middle divider, each 9% of the inner width tall,
                    // and the bar runs through the row's middle.
                    float currentY = heat + (0.5f + dayInd) * dayHeatSize;
                    float textY = currentY + (view.getP().getTextSize() / 3);

                    view.getP().setTextAlign(Paint.Align.RIGHT);
                    StringUtils2.drawLabel(view, canvas, settings.formatTemperature(tempData.getDay().getMaxTemp()), x, textY)
                            .setTextAlign(Paint.Align.LEFT);

                    houlyCalendar2.setTimeInMillis(tempData.getDateEpoch() * 1000L);
                    StringUtils2.drawLabel(view, canvas, DateFormatter.formatDate(view.getContext(), houlyCalendar2), view.getPa() + mar, textY)
                            .setAlpha(100);

                    // The minimum label is placed at 36% of the inner width. The paint it returns
                    // gets alpha 50 before the full-width track line below.
                    StringUtils2.drawLabel(
                            view,
                            canvas,
                            settings.formatTemperature(tempData.getDay().getMinTemp()),
                            MathUtil.mulDivAdd(pa, 3.6f, 10.0f, view.getPa()),
                            textY
                    ).setAlpha(50);
                    // Full track line across the whole temperature range, drawn before the
                    // brighter span for this day.
                    canvas.drawLine(heatStartX, currentY, heatEndX, currentY, view.getP());
                    view.getP().setAlpha(255);
                    // The day's own span is drawn over the track at full alpha, positioned by the
                    // scale computed above.
                    canvas.drawLine(
                            (float) (heatStartX + ((tempData.getDay().getMinTemp() - rokyTem) * barWidth) / heatDelta),
                            currentY,
                            (float)(heatStartX + ((tempData.getDay().getMaxTemp() - rokyTem) * barWidth) / heatDelta),
                            currentY,
                            view.getP()
                    );
                    // Day icons are placed at 20% of the inner width and centred on the row's bar
                    // line.
                    if (noIconYet) {
                        Path icon = new Path();
                        float iconX = MathUtil.mulDivAdd(pa, 2.0f, 10.0f, view.getPa());
                        float iconY = currentY - iconSize / 2f;

                        WidgetDrawer.addConditionPath(
                                icon,
                                tempData.getDay().getCondition(),
                                1,
                                iconX,
                                iconY,
                                iconSize
                        );

                        view.getPathOther().addPath(icon);
                    }
                }
                canvas.drawPath(view.getPathOther(), view.getP());
                return;
            }
        }
    }

    /**
     * Adds the icon for a forecast condition; isDay equal to 1 picks the daytime variant, and any
     * other value picks the night variant.
     */
    public static final void addConditionPath(Path path, Condition condition, int isDay, float x, float y, float iconSize) {
        WidgetDrawer.addIconPath(path, WeatherFormat.getIconKey(condition.getCode(), isDay == 1), x, y, iconSize);
    }

    /**
     * Adds the icon for the current conditions, taking both the condition code and the day or
     * night flag from Current.
     */
    public static final void addCurrentIconPath(Path path, Current current, float x, float y, float iconSize) {
        WidgetDrawer.addIconPath(path, WeatherFormat.getIconKey(current.getCondition().getCode(), current.getIsDay() == 1), x, y, iconSize);
    }

    /**
     * Appends the path strings stored for iconCode to path, then scales and moves the whole path
     * so its bounds fit centred inside a square box of side iconCurrentSize at the given top-left
     * corner.
     */
    public static final void addIconPath(Path path, String iconCode, float nextX, float nextY, float iconCurrentSize) {
        // Target box, for example (10, 20) to (60, 70) for a 50 px icon at (10, 20).
        RectF area = new RectF(nextX, nextY, nextX + iconCurrentSize, iconCurrentSize + nextY);

        // Stays empty when no entry matches, in which case nothing is added to the path.
        List pathMString = new ArrayList();
        Iterator iconIterator = weatherIcons.iterator();

        while (iconIterator.hasNext()) {
            Object element = iconIterator.next();

            // Keys are compared with Kotlin equality, so a null id or key does not throw here.
            if (Intrinsics.areEqual(((ItemIconWeather) element).getId(), iconCode)) {
                pathMString = ((ItemIconWeather) element).getPaths();
                break;
            }
        }
        Iterator pathIterator = pathMString.iterator();
        while (pathIterator.hasNext()) {
            Object pathData = pathIterator.next();
            // Each stored string is parsed as SVG-style path data and appended to the same path.
            path.addPath(PathParser.createPathFromPathData((String) pathData));
        }
        RectF bounds = new RectF();
        // The bounds cover everything in the path, including shapes that were already in it before
        // this call.
        path.computeBounds(bounds, true);
        float scaleX = area.width() / bounds.width();
        float scaleY = area.height() / bounds.height();
        // The smaller of the two ratios keeps the aspect ratio: a 50 × 25 shape in a 100 × 100 box
        // gives ratios 2 and 4, so the scale is 2 and the result is 100 × 50.
        float scale = scaleX > scaleY ? scaleY : scaleX;
        float newWidth = (bounds.width() * scale);
        float newHeight = (bounds.height() * scale);
        Matrix matrix = new Matrix();
        // The matrix first moves the shape's top-left corner to the origin, then scales it, then
        // moves it to the box.
        matrix.postTranslate(-bounds.left, -bounds.top);
        matrix.postScale(scale, scale);
        // Centres the shape in the box: the 100 × 50 result above is placed 25 px below the box
        // top and fills its width.
        matrix.postTranslate(area.centerX() - newWidth / 2, area.top + (area.height() - newHeight) / 2);
        path.transform(matrix);
    }

    // sunrise and sunset
    public static final void drawSunTimes(MonitorItemView view, Canvas canvas, WeatherModel data) {
        // Draws the next sunrise or sunset: its icon in the upper part and its time below.
        MonitorItemView.setupPaint(view, 1, 0, null, canvas.getWidth() * 0.19f, 14);

        // Get current time in seconds
        long currentTime = System.currentTimeMillis() / 1000L;

        // Select sunrise or sunset
        long targetTime;
        String targetState;

        // Before today's sunrise, today's sunrise is shown; between sunrise and sunset, today's
        // sunset; after sunset, tomorrow's sunrise.
        if (currentTime < MathUtil.getForecastDay(data, 0).getSunriseEpoch()) {
            targetTime = MathUtil.getForecastDay(data, 0).getSunriseEpoch() * 1000L;
            targetState = "sunrise";
        } else if (System.currentTimeMillis() / 1000L < MathUtil.getForecastDay(data, 0).getSunsetEpoch()) {
            targetTime = MathUtil.getForecastDay(data, 0).getSunsetEpoch() * 1000L;
            targetState = "sunset";
        } else {
            // Taken once today's sunset has passed, so the widget moves on to the next morning.
            targetTime = MathUtil.getForecastDay(data, 1).getSunriseEpoch() * 1000L;
            targetState = "sunrise";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(targetTime);

        // The icon key is the literal state name; the box is 0.4 of the width, centred
        // horizontally, with its top at 15% of the width.
        if (view.getPathOther().isEmpty()) {
            float circleL = canvas.getWidth() * 0.2f;
            addIconPath(
                    view.getPathOther(),
                    targetState,
                    canvas.getWidth() / 2 - circleL,
                    canvas.getWidth() * 0.15f,
                    circleL * 2
            );
        }

        canvas.drawPath(view.getPathOther(), view.getP());

        // Time of the selected event in the device's default time zone, as hour and minute joined
        // by a colon.
        String timeText = ErrorFactory.concat(ItemHelper.padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)), ":", ItemHelper.padTwoDigits(calendar.get(Calendar.MINUTE)));

        canvas.drawText(timeText, (float) canvas.getWidth() / 2, (float) canvas.getHeight() * 0.75f, view.getP());
    }

    // draw Compact Card
    public static final void drawCompactCard(MonitorItemView view, Canvas canvas, WeatherModel data, ItemSettingWeather itemSettingWeather) {

        // Layout 10: the current icon on the right, the temperature large at the top left, and
        // today's high and low at the bottom left, all sized from the inner height.
        MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
        float pa = (float) canvas.getHeight() - view.getPa() * 2;
        // The icon takes 82% of the inner height, and the remaining 18% is split into equal top
        // and bottom margins; a 100 px inner height gives an 82 px icon and 9 px margins.
        float iconL = 0.82f * pa;
        float mar = (pa - iconL) / 2;
        if (view.getPathOther().isEmpty()) {
            // The icon is right-aligned inside the padding and one margin in from the edge.
            float circleCenterX = canvas.getWidth() - view.getPa() - mar - iconL;
            float circleCenterY = view.getPa() + mar;
            addCurrentIconPath(view.getPathOther(), data.getCurrent(), circleCenterX, circleCenterY, iconL);
        }

        canvas.drawPath(view.getPathOther(), view.getP());

        // The high and low line is drawn at alpha 150 and 23% of the inner height, above the
        // bottom margin.
        MonitorItemView.setupPaint(view, 2, 150, Paint.Align.LEFT, pa * 0.23f, 8);

        canvas.drawText(
                ErrorFactory.concat(
                        "H:",
                        itemSettingWeather.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMaxTemp()),
                        " L:",
                        itemSettingWeather.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMinTemp())
                ),
                view.getPa() + mar,
                (canvas.getHeight() - view.getPa() - mar * 2),
                view.getP()
        );

        // The current temperature is set at half the inner height, with its baseline 0.84 of the
        // text size below the top margin.
        MonitorItemView.setupPaint(view, 3, 0, Paint.Align.LEFT, pa * 0.5f, 10);
        canvas.drawText(
                itemSettingWeather.formatTemperature(data.getCurrent().getTemperature()),
                view.getPa() + mar,
                view.getPa() + mar + view.getP().getTextSize() * 0.84f,
                view.getP()
        );
    }

    // draw daily forecast
    public static final void drawDailyForecast(MonitorItemView view, Canvas canvas, WeatherModel data, ItemSettingWeather settings) {
        // Layout 13: the current temperature, description, icon and today's high and low on top,
        // then four daily rows with date, icon, high and low.
        MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
        float viewWidth = (float) canvas.getWidth() - view.getPa() * 2;
        float marg = viewWidth * 0.05f;
        float currTempRowX = viewWidth - marg;
        float currTempRowY = view.getPa() + marg * 1.7f;
        // Daily rows start 43% of the inner width below the padding, and each row is 13.9% of the
        // inner width tall.
        float forecastRowY = view.getPa() + viewWidth * 0.43f;
        float forecastRowSize = viewWidth * 0.139f;
        // Row icons take 70% of a row; a 139 px row gives 97.3 px icons.
        float firdayIconSize = (forecastRowSize * 7) / 10;

        // The current icon and the row icons are built only once, while pathOther is empty.
        if (view.getPathOther().isEmpty()) {
            float weatherIconSize = viewWidth * 0.1f;
            addCurrentIconPath(
                    view.getPathOther(),
                    data.getCurrent(),
                    currTempRowX - weatherIconSize,
                    currTempRowY - weatherIconSize / 3,
                    weatherIconSize
            );

            Path fridayIconPath = new Path();
            Iterator<ForecastDay> forecastDays = data.getForecast().getForecastDays().iterator();

            while (forecastDays.hasNext()) {
                ForecastDay oneDay3 = forecastDays.next();
                int dayIndex = data.getForecast().getForecastDays().indexOf(oneDay3);
                if (dayIndex == 4) break;

                // Today's row follows the current day or night flag; later days always use the
                // daytime variant.
                int isDay = dayIndex == 0 ? data.getCurrent().getIsDay() : 1;

                fridayIconPath.reset();

                // Row icons end a quarter row left of the horizontal centre and are centred
                // vertically in their row.
                float midX = canvas.getWidth() / 2 - forecastRowSize / (float) 4;
                float arrayY = forecastRowY + dayIndex * forecastRowSize +
                        (forecastRowSize - firdayIconSize) / 2;

                addConditionPath(
                        fridayIconPath,
                        oneDay3.getDay().getCondition(),
                        isDay,
                        midX,
                        arrayY,
                        firdayIconSize
                );

                view.getPathOther().addPath(fridayIconPath);
            }
        }

        canvas.drawPath(view.getPathOther(), view.getP());
        // Shared baseline for the low value and the large current temperature, derived from the
        // top anchor plus fixed fractions of the width.
        float mxtempX = viewWidth * 0.1505f + (marg * 2.5f + currTempRowY);
        MonitorItemView.setupPaint(view, 2, 0, Paint.Align.RIGHT, viewWidth * 0.086f, 10);
        canvas.drawText(
                "H: " + settings.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMaxTemp()),
                currTempRowX,
                mxtempX - view.getP().getTextSize() * 1.3f,
                view.getP()
        );
        canvas.drawText(
                "L: " + settings.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMinTemp()),
                currTempRowX,
                mxtempX,
                view.getP()
        );
        // One calendar is reused for each row's date.
        Calendar calendar = Calendar.getInstance();

        Iterator dayIterator = data.getForecast().getForecastDays().iterator();

        while (dayIterator.hasNext()) {
            ForecastDay forecastDayData = (ForecastDay) dayIterator.next();
            int index = data.getForecast().getForecastDays().indexOf(forecastDayData);
            if (index == 4) {
                break;
            }

            // Text baseline sits 70% down each row.
            float rowY = forecastRowY + (forecastRowSize * index) + (forecastRowSize * 0.7f);

            // Seconds are widened to long before being converted to milliseconds, avoiding int
            // overflow.
            calendar.setTimeInMillis(((long) 1000) * ((long) forecastDayData.getDateEpoch()));

            view.getP().setTextAlign(Paint.Align.LEFT);

            StringUtils2.drawLabel(view, canvas, DateFormatter.formatDate(view.getContext(), calendar), view.getPa() + marg, rowY).setTextAlign(Paint.Align.RIGHT);
            StringUtils2.drawLabel(view, canvas, settings.formatTemperature(forecastDayData.getDay().getMaxTemp()), currTempRowX, rowY).setAlpha(100);

            // The minimum temperature is rounded directly instead of going through formatTemperature,
            // so it has no unit.
            StringUtils2.drawLabel(view, canvas, String.valueOf(MathKt.roundToInt(forecastDayData.getDay().getMinTemp())), (viewWidth - (float) 5.2 * marg), rowY).setAlpha(255);
        }

        view.getP().setTextAlign(Paint.Align.CENTER);

        // The description is centred; the returned paint is then set back to left alignment for
        // the large temperature.
        String description = WeatherFormat.getDescription(view.getContext(), data.getCurrent().getWeatherCode());

        StringUtils2.drawLabel(view, canvas, description, (float) canvas.getWidth() / (float) 2, view.getPa() + marg + view.getP().getTextSize()).setTextAlign(Paint.Align.LEFT);

        // The current temperature is drawn last at a quarter of the inner width, sharing the
        // baseline of the low value.
        view.getP().setTextSize(viewWidth * 0.25f);

        canvas.drawText(settings.formatTemperature(data.getCurrent().getTemperature()), view.getPa() + marg, mxtempX, view.getP());
    }

    // draw detailed forecast
    public static final void drawDetailedForecast(MonitorItemView view, Canvas canvas, final WeatherModel data, final ItemSettingWeather itemSettingWeather) {

        // Layout 14: the same top section as the daily layout, with four icon rows and humidity,
        // wind, UV and feels-like rows instead of dates.
        MonitorItemView.setupPaint(view, 2, 0, null, 0.0F, 30);

        float pa = (float) canvas.getWidth() - view.getPa() * 2;
        float mar = pa * 0.05f;
        float endX = (float) canvas.getWidth() - view.getPa() - mar;
        float startY = view.getPa() + mar * 1.7f;
        // The icon rows start 43% of the inner width below the padding; each row is 13.9% tall,
        // with icons filling 70% of it.
        float barSStartY = view.getPa() + pa * 0.43f;
        float barSLineY = pa * 0.139f;
        // For example, a 139 px row gives a 97.3 px icon and a 20.85 px gap above it.
        float lineAreaY = 7.0f * barSLineY / 10;

        if (view.getPathOther().isEmpty()) {
            float weatherIconSize = pa * 0.1f;
            float weatherIconStartX = endX - weatherIconSize;

            addCurrentIconPath(view.getPathOther(), data.getCurrent(), weatherIconStartX, startY - weatherIconSize / 3, weatherIconSize);

            Path fridayIconPath = new Path();

            Iterator<ForecastDay> forcastDays = data.getForecast().getForecastDays().iterator();
            while (forcastDays.hasNext()) {
                ForecastDay forcastDay = forcastDays.next();
                int index = data.getForecast().getForecastDays().indexOf(forcastDay);
                if (index == 4)
                    break;

                int today = index == 0 ? data.getCurrent().getIsDay() : 1;

                fridayIconPath.reset();

                float startX = (float) canvas.getWidth() / (float) 2;

                // The vertical gap that centres an icon in its row. Icons start at the horizontal
                // centre of the canvas.
                float lineset = ((barSLineY - lineAreaY) / 2);

                float startTextY1 = barSStartY + barSLineY * index;

                float checkTopY = startTextY1 + lineset;

                addConditionPath(
                        fridayIconPath,
                        forcastDay.getDay().getCondition(),
                        today,
                        startX,
                        checkTopY,
                        lineAreaY
                );

                view.getPathOther().addPath(fridayIconPath);
            }
        }

        canvas.drawPath(view.getPathOther(), view.getP());

        // Shared baseline for the low value and the large current temperature, computed as in the
        // daily layout.
        float tempX = pa * 0.1505f + (mar * 2.5f + startY);
        MonitorItemView.setupPaint(view, 2, 0, Paint.Align.RIGHT, pa * 0.086f, 10);

        canvas.drawText("H: " + itemSettingWeather.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMaxTemp()), endX, tempX - view.getP().getTextSize() * 1.3f, view.getP());
        canvas.drawText("L: " + itemSettingWeather.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMinTemp()), endX, tempX, view.getP());

        // The detail rows begin at 45% of the inner width plus the padding.
        float textY = MathUtil.mulDivAdd(pa, 4.5f, 10.0f, view.getPa());

        view.getP().setTextAlign(Paint.Align.LEFT);
        // The labels sit at 1, 2.6, 4.2 and 5.8 text sizes below textY; the values on the right
        // use the same offsets so each pair lines up.
        canvas.drawText(view.getContext().getString(com.zalvabex.ilock.os.R.string.humidity_s), view.getPa() + mar, textY + view.getP().getTextSize(), view.getP());
        canvas.drawText(view.getContext().getString(com.zalvabex.ilock.os.R.string.wind_s), view.getPa() + mar, textY + view.getP().getTextSize() * 2.6f, view.getP());
        canvas.drawText(view.getContext().getString(com.zalvabex.ilock.os.R.string.uv_index_s), view.getPa() + mar, textY + view.getP().getTextSize() * 4.2f, view.getP());
        StringUtils2.drawLabel(view, canvas, view.getContext().getString(com.zalvabex.ilock.os.R.string.feel_s), view.getPa() + mar, textY + view.getP().getTextSize() * 5.8f).setAlpha(255);
        view.getP().setTextAlign(Paint.Align.CENTER);

        String weatherDesc = WeatherFormat.getDescription(view.getContext(), data.getCurrent().getWeatherCode());

        StringUtils2.drawLabel(view, canvas, weatherDesc, (float) canvas.getWidth() / (float) 2, view.getPa() + mar + view.getP().getTextSize()).setTextAlign(Paint.Align.RIGHT);
        view.getP().setAlpha(100);

        // The values are right-aligned at endX and drawn at alpha 100; the alignment comes from
        // the paint returned by the description label.
        canvas.drawText(ErrorFactory.concat(data.getCurrent().getHumidity(), "%"), endX, textY + view.getP().getTextSize(), view.getP());
        canvas.drawText(itemSettingWeather.convertWindSpeed(data.getCurrent().getWindSpeed()) + " " + itemSettingWeather.getWindUnit(), endX, textY + view.getP().getTextSize() * 2.6f, view.getP());
        canvas.drawText(String.valueOf(MathKt.roundToInt(data.getCurrent().getUv())), endX, textY + view.getP().getTextSize() * 4.2f, view.getP());

        StringUtils2.drawLabel(view, canvas, itemSettingWeather.formatTemperature(data.getCurrent().getFeelsLike()), endX, textY + view.getP().getTextSize() * 5.8f).setAlpha(255);
        view.getP().setTextAlign(Paint.Align.LEFT);
        // The large temperature follows at left alignment and 25% of the inner width.
        view.getP().setTextSize(pa * 0.25f);

        canvas.drawText(itemSettingWeather.formatTemperature(data.getCurrent().getTemperature()), view.getPa() + mar, tempX, view.getP());
    }

    /**
     * Layout 3: a 270° arc gauge for the current UV value with the rounded value in the middle and
     * a dot marking it on the arc.
     */
    public static final void drawWindGauge(MonitorItemView view, Canvas canvas, WeatherModel weatherData) {
        MonitorItemView.setupPaint(view, 2, 80, null, (float) canvas.getWidth() * 0.28f, 12);
        view.getP().setStyle(Paint.Style.STROKE);
        view.getP().setStrokeWidth((float) canvas.getWidth() * 0.11f);
        float pa = (float) canvas.getWidth() * 0.15f;
        // The arc starts at 135° (lower left) and sweeps 270° clockwise to 45° (lower right),
        // leaving the bottom open.
        canvas.drawArc(pa, pa, (float) canvas.getWidth() - pa, (float) canvas.getHeight() - pa, 135.0f, 270.0f, false, view.getP());
        view.getP().setStyle(Paint.Style.FILL);
        view.getP().setAlpha(255);
        // The gauge icon is built once, 0.2 of the width wide and centred horizontally at 66% of
        // the width.
        if (view.getPathOther().isEmpty()) {
            float windIconL = (float) canvas.getWidth() * 0.1f;
            WidgetDrawer.addIconPath(view.getPathOther(), "113d", (float) (canvas.getWidth() / 2) - windIconL, (float) canvas.getWidth() * 0.66f, windIconL * 2);
        }
        canvas.drawPath(view.getPathOther(), view.getP());
        canvas.drawText(String.valueOf(MathKt.roundToInt(weatherData.getCurrent().getUv())), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() * 0.57f, view.getP());
        canvas.save();
        // A UV of 0 rotates by -135° to the arc start, 6 gives 0° at the top, and 12 gives 135° at
        // the arc end. The dot is drawn at the top of the unrotated arc and turned about the
        // canvas centre.
        canvas.rotate((float) ((double)-135.0f + weatherData.getCurrent().getUv() * 270 / 12), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() / 2.0f);
        canvas.drawCircle((float) canvas.getWidth() / 2.0f, pa, view.getP().getStrokeWidth() / 2.0f, view.getP());
        canvas.restore();
    }

    /**
     * Layout 4: a 240° arc gauge with today's low and high at its ends and the current temperature
     * marked between them.
     */
    public static final void drawTemperatureGauge(MonitorItemView view, Canvas canvas, WeatherModel data, ItemSettingWeather itemSettingWeather) {
        MonitorItemView.setupPaint(view, 2, 80, null, (float) canvas.getWidth() * 0.15f, 12);
        Paint p = view.getP();
        p.setStyle(Paint.Style.STROKE);
        view.getP().setStrokeWidth((float) canvas.getWidth() * 0.11f);
        float pa = 0.15f * (float) canvas.getWidth();
        // The arc runs from 150° through the top to 30°, so its ends sit 120° on either side of
        // the top.
        canvas.drawArc(pa, pa, (float) canvas.getWidth() - pa, (float) canvas.getHeight() - pa, 150.0f, 240.0f, false, view.getP());
        view.getP().setStyle(Paint.Style.FILL);
        view.getP().setTextAlign(Paint.Align.LEFT);
        // Today's minimum and maximum define the ends of the scale.
        double temLtY = data.getForecast().getForecastDays().get(0).getDay().getMinTemp();
        double temGtY = MathUtil.getForecastDay(data, 0).getDay().getMaxTemp();
        float mar = (float) canvas.getWidth() * 0.54f;
        float markY = (float) canvas.getHeight() * 0.8f;
        StringUtils2.drawLabel(view, canvas, itemSettingWeather.formatTemperatureValue(temLtY), mar, markY).setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(itemSettingWeather.formatTemperatureValue(temGtY), (float) canvas.getWidth() - mar, markY, view.getP());
        MonitorItemView.setupPaint(view, 3, 0, null, (float) canvas.getWidth() * 0.31f, 14);
        view.getP().setStrokeWidth((float) canvas.getWidth() * 0.11f);
        canvas.drawText(itemSettingWeather.formatTemperatureValue(data.getCurrent().getTemperature()), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() * 0.59f, view.getP());
        canvas.save();
        // The current temperature maps linearly onto -120° to +120°; with a low of 10, a high of
        // 20 and a current 15, the rotation is 0° and the dot sits at the top.
        canvas.rotate((float) ((double)-120.0f + (data.getCurrent().getTemperature() - temLtY) * 240 / (temGtY - temLtY)), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() / 2.0f);
        canvas.drawCircle((float) canvas.getWidth() / 2.0f, pa, view.getP().getStrokeWidth() / 2.0f, view.getP());
        canvas.restore();
    }

    /**
     * Layouts 5 and 6: a 270° arc gauge for the precipitation chance of today (day 0) or tomorrow
     * (day 1), with that day's date shown.
     */
    public static final void drawDayChanceGauge(MonitorItemView view, Canvas canvas, WeatherModel data, int day) {
        MonitorItemView.setupPaint(view, 2, 80, null, (float) canvas.getWidth() * 0.15f, 12);
        view.getP().setStyle(Paint.Style.STROKE);
        view.getP().setStrokeWidth((float) canvas.getWidth() * 0.11f);
        float pa = (float) canvas.getWidth() * 0.15f;
        canvas.drawArc(pa, pa, (float) canvas.getWidth() - pa, (float) canvas.getHeight() - pa, 135.0f, 270.0f, false, view.getP());
        view.getP().setStyle(Paint.Style.FILL);
        Calendar calendar = Calendar.getInstance();
        // The calendar moves forward by the day offset so the date label matches the forecast day
        // being read.
        calendar.add(Calendar.DAY_OF_WEEK, day);
        StringUtils2.drawLabel(view, canvas, DateFormatter.formatDate(view.getContext(), calendar), (float) canvas.getWidth() / 2.0f, (float) canvas.getWidth() * 0.36f).setAlpha(255);
        // The rain chance is used unless it is zero, in which case the snow chance is shown
        // instead.
        int dayChance = data.getForecast().getForecastDays().get(day).getDay().getChanceOfRain();
        if (dayChance == 0) {
            dayChance = MathUtil.getForecastDay(data, day).getDay().getChanceOfSnow();
        }
        if (view.getPathOther().isEmpty()) {
            float chanceIconL = (float) canvas.getWidth() * 0.08f;
            WidgetDrawer.addIconPath(view.getPathOther(), "flash", (float) (canvas.getWidth() / 2) - chanceIconL, (float) canvas.getWidth() * 0.69f, chanceIconL * 2);
        }
        canvas.drawPath(view.getPathOther(), view.getP());
        view.getP().setTextSize((float) canvas.getWidth() * 0.2f);
        canvas.drawText(dayChance + "%", (float) canvas.getWidth() / 2.0f, (float) canvas.getWidth() * 0.585f, view.getP());
        canvas.save();
        // A chance of 0% rotates to the arc start at -135°, 50% to the top, and 100% to the arc
        // end at 135°.
        canvas.rotate((float)-135 + (float) (dayChance * 270) / 100, (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() / 2.0f);
        canvas.drawCircle((float) canvas.getWidth() / 2.0f, pa, view.getP().getStrokeWidth() / 2.0f, view.getP());
        canvas.restore();
    }

    /**
     * Layout 7: a 270° arc gauge for current humidity, with the percentage and an icon inside.
     */
    public static final void drawHumidityGauge(MonitorItemView view, Canvas canvas, WeatherModel data) {
        MonitorItemView.setupPaint(view, 2, 80, null, (float) canvas.getWidth() * 0.22f, 12);
        view.getP().setStyle(Paint.Style.STROKE);
        view.getP().setStrokeWidth((float) canvas.getWidth() * 0.11f);
        float pa = (float) canvas.getWidth() * 0.15f;
        canvas.drawArc(pa, pa, (float) canvas.getWidth() - pa, (float) canvas.getHeight() - pa, 135.0f, 270.0f, false, view.getP());
        view.getP().setStyle(Paint.Style.FILL);
        view.getP().setAlpha(255);
        if (view.getPathOther().isEmpty()) {
            float humIconL = (float) canvas.getWidth() * 0.1f;
            WidgetDrawer.addIconPath(view.getPathOther(), "humidity", (float) (canvas.getWidth() / 2) - humIconL, (float) canvas.getWidth() * 0.66f, humIconL * 2);
        }
        canvas.drawPath(view.getPathOther(), view.getP());
        canvas.drawText(ErrorFactory.concat(data.getCurrent().getHumidity(), "%"), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() * 0.57f, view.getP());
        canvas.save();
        // Humidity from 0 to 100 maps onto -135° to 135°, so 50 puts the dot at the top of the
        // arc.
        canvas.rotate((float)-135 + (float) (data.getCurrent().getHumidity() * 270 / 100), (float) canvas.getWidth() / 2.0f, (float) canvas.getHeight() / 2.0f);
        canvas.drawCircle((float) canvas.getWidth() / 2.0f, pa, view.getP().getStrokeWidth() / 2.0f, view.getP());
        canvas.restore();
    }

    /**
     * Layout 8: five columns for the next five hours, with the hour on top, the condition icon in
     * the middle and the temperature at the bottom.
     */
    public static final void drawHourlyStrip(MonitorItemView view, Canvas canvas, WeatherModel data, ItemSettingWeather itemSettingWeather) {
        MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
        // The inner width is split into five columns; a 500 px inner width gives 100 px columns.
        float mar = ((float) canvas.getWidth() - (float) 2 * view.getPa()) / (float) 5;
        // Icons take 60% of a column and are centred in it.
        float iconL = (mar * (float) 6) / 10;
        // The icons are built only on the first draw. The text below is recomputed on every call
        // by the same walk over upcoming hours.
        if (view.getPathOther().isEmpty()) {
            Path itemIconT = new Path();
            int i = 0;
            Iterator<ForecastDay> forecastDays = data.getForecast().getForecastDays().iterator();
            while (forecastDays.hasNext()) {
                ForecastDay forecastDayData = forecastDays.next();
                Iterator<Hour> hours = forecastDayData.getHours().iterator();
                while (true) {
                    if (hours.hasNext()) {
                        Hour hourData = hours.next();
                        // Hours at or before the current second are skipped, so the first column
                        // is the next hour.
                        if (hourData.getTimeEpoch() <= System.currentTimeMillis() / ((long) 1000)) {
                            continue;
                        } else {
                            itemIconT.reset();
                            // The hour's own isDay value picks the day or night icon; the icon is
                            // centred in column i and on the vertical middle.
                            WidgetDrawer.addConditionPath(itemIconT, hourData.getCondition(), hourData.getIsDay(), ((float) i * mar + view.getPa()) + ((mar - iconL) / 2), canvas.getHeight() / 2 - iconL / 2, iconL);
                            view.getPathOther().addPath(itemIconT);
                            i++;
                            // After the fifth icon the inner loop breaks, and the check below ends
                            // the outer loop.
                            if (i != 5) {
                                continue;
                            }
                        }
                    }
                    break;
                }
                // Also reached when a day runs out of hours before five icons are placed; the walk
                // then moves on to the next day.
                if (i == 5) {
                    break;
                }
            }
        }
        canvas.drawPath(view.getPathOther(), view.getP());
        view.getP().setTextSize((float) canvas.getWidth() * 0.07f);
        Calendar calendar = Calendar.getInstance();

        int index = 0;
        // The text pass uses the same filter and order as the icon pass, so each label lines up
        // with its icon column.
        for (ForecastDay forecastDayData : data.getForecast().getForecastDays()) {
            for (Hour hour : forecastDayData.getHours()) {
                if (hour.getTimeEpoch() <= System.currentTimeMillis() / ((long) 1000)) {
                    continue;
                } else {
                    calendar.setTimeInMillis((long) hour.getTimeEpoch() * ((long) 1000));
                    view.getP().setAlpha(90);
                    float startX = (float) index * mar + view.getPa();
                    // The hour is drawn at alpha 90, and the returned paint is restored to 255 for
                    // the temperature at the bottom.
                    StringUtils2.drawLabel(view, canvas, ItemHelper.padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)), startX + (mar / (float) 2), view.getPa() + (view.getP().getTextSize() * 1.3f)).setAlpha(255);
                    canvas.drawText(itemSettingWeather.formatTemperature(hour.getTemperature()), startX + (mar / (float) 2), ((float) canvas.getHeight() - view.getPa()) - (view.getP().getTextSize() / (float) 1.9), view.getP());
                    index++;
                    // Five columns fill the strip; later hours are ignored.
                    if (index == 5) {
                        break;
                    }
                }
            }
            // Leaves the method once five columns are drawn; otherwise the next day's hours
            // continue the row.
            if (index == 5) {
                return;
            }
        }
    }

    /**
     * Layout 9: the current icon at the top left, the temperature to its right, and the condition
     * text and today's high and low below, all sized from the inner height.
     */
    public static final void drawCurrentSummary(MonitorItemView view, Canvas canvas, WeatherModel data, ItemSettingWeather itemSettingWeather) {
        MonitorItemView.setupPaint(view, 2, 0, null, 0.0f, 30);
        float pa = (float) canvas.getHeight() - (float) 2 * view.getPa();
        // The icon is 26.4% of the inner height, and the margin unit below is 10.1% of it.
        float weatherIconL = ((float) canvas.getHeight() - (float) 2 * view.getPa()) * (float) 26.4 / (float) 100;
        float mar = ((float) 10.1 * pa) / (float) 100;
        if (view.getPathOther().isEmpty()) {
            // The icon is built once, 1.9 margins in from the left padding and one margin down.
            addCurrentIconPath(view.getPathOther(), data.getCurrent(), view.getPa() + ((float) 1.9 * mar), view.getPa() + mar, weatherIconL);
        }
        canvas.drawPath(view.getPathOther(), view.getP());
        MonitorItemView.setupPaint(view, 2, 0, Paint.Align.LEFT, pa * 0.2f, 10);
        StringUtils2.drawLabel(view, canvas, data.getCurrent().getCondition().getText(), view.getPa() + ((float) 1.9 * mar), view.getHeight() / 2 + view.getP().getTextSize() / (float) 1.8)
                .setAlpha(150);
        StringUtils2.drawLabel(view, canvas, ErrorFactory.concat("H:", itemSettingWeather.formatTemperature(data.getForecast().getForecastDays().get(0).getDay().getMaxTemp()), " L:", itemSettingWeather.formatTemperature(MathUtil.getForecastDay(data, 0).getDay().getMinTemp())), view.getPa() + (float) 1.9 * mar, ((float) canvas.getHeight() - view.getPa()) - view.getP().getTextSize() / (float) 2)
                .setTextSize(pa * 0.26f);
        // The temperature sits two margins right of the icon's right edge, with its baseline near
        // the icon's bottom; it uses the size set on the paint returned by the high and low label.
        canvas.drawText(itemSettingWeather.formatTemperature(data.getCurrent().getTemperature()), view.getPa() + (float) 3 * mar + weatherIconL, view.getPa() + mar + weatherIconL - (view.getP().getTextSize() / (float) 4), view.getP());
    }
}
