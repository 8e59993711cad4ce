/*
 * Draws one widget item as a custom View: clock faces, weather (handed to WeatherWidgetRenderer),
 * calendar events, a rotating or counting icon, and battery, memory and storage readouts, each
 * picked first by the item's type and then by its style. setItemWidget stores the item, decides
 * whether the masked background is painted, and starts or stops the repeating animator.
 * setBackgroundManager supplies the mask paint, weather, settings, events and monitor data, and
 * onDraw draws nothing until it has been called. onLayout records the view bounds, the
 * close-button square and the view's screen position, which onDraw uses to line up the full-screen
 * mask. All drawing shares one Paint and one Calendar, and the Calendar is replaced on every
 * invalidate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemEvent;
import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.item.ItemStorage;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import kotlin.text.StringsKt;

public final class WidgetView extends View {
    /**
     * Filled by getLocationOnScreen in onLayout. onDraw moves the canvas by the negative of these
     * coordinates so that a mask laid out in screen coordinates matches the place this view
     * actually occupies on screen.
     */
    public final int[] screenLocation;
    /**
     * A single Paint is shared by every branch of onDraw and changed in place. Alignment, typeface
     * and style that a branch sets without restoring carry over into the next draw, so any branch
     * you add should set every property it relies on.
     */
    public final Paint paint;
    /**
     * The screen size is read once at construction and used as the extent of the mask rectangle in
     * onDraw, so the rectangle covers the whole screen. Being final, it does not follow a later
     * change in screen size.
     */
    public final float contentWidth;
    public final float contentHeight;
    /**
     * Read once from the "app_setting" preferences, with 500 as the default. The field is final,
     * so a later change to the preference does not reach a view that already exists.
     */
    public final int timeChangeAnimDuration;
    /**
     * Set by setItemWidget from the item's type and style. onDraw paints the masked background
     * when this or editMode is true.
     */
    public boolean showBackground;
    public boolean editMode;
    public WidgetItem itemWidget;
    public WeatherLockscreenRenderer backgroundManager;
    public long lastTick;
    /**
     * Starts at -100. onDraw copies it into the item through setCount on every draw of type 3,
     * styles 1 and 2.
     */
    public int scrollOffset = -100;
    public float touchX, touchY;
    /**
     * Rotation in degrees for the type 3 style 0 icon. onDraw applies it modulo 360, so 370 draws
     * the same as 10.
     */
    public int rotation;
    /**
     * Replaced by a fresh instance in invalidate and onAttachedToWindow. onDraw changes its time
     * zone and, for events, its time, and those changes last only until the next replacement.
     */
    public Calendar calendar;
    public final RectF bounds = new RectF();
    /**
     * A square in the top-right corner whose side is one third of the view height, set in
     * onLayout. In edit mode the delete button is drawn inside it.
     */
    public final RectF closeButtonBounds = new RectF();
    /**
     * Repeating animator that runs only while the item is type 3. setItemWidget and the attach and
     * detach callbacks start and cancel it.
     */
    public final ValueAnimator animator;
    public OnDelClickListener delClickListener;

    public WidgetView(Context context) {
        super(context, null, 0);
        this.animator = ValueAnimator.ofFloat(1);
        // With an infinite repeat count the animator never finishes by itself, so every path that
        // stops it has to call cancel explicitly.
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 13));
        this.screenLocation = new int[2];
        // Default paint state that the drawing branches assume: white, text centered on x, fill
        // style, and round caps and joins that give the clock ticks, hands and progress bars
        // rounded ends.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAlpha(255);
        paint.setTypeface(FontLoader.getDefaultTypeface(context));
        this.paint = paint;
        this.contentWidth = ContextUtil.getScreenWidth(context);
        this.contentHeight = ContextUtil.getScreenHeight(context);
        SharedPreferences prefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        this.timeChangeAnimDuration = prefs.getInt("timeChangeAnim", 500);
        this.calendar = Calendar.getInstance();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Calendar makes the first draw after reattaching show the current time, not the
        // time of construction or of the last invalidate.
        this.calendar = Calendar.getInstance();
        WidgetItem widgetItem = this.itemWidget;
        // Only type 3 items animate. The isRunning check stops a second start from restarting an
        // animator that setItemWidget already started.
        if (widgetItem != null && widgetItem.getType() == 3 && !this.animator.isRunning()) {
            this.animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The animator is cancelled before super runs so that it does not keep repeating while the
        // view is out of the window.
        if (this.animator.isRunning()) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void invalidate() {
        // Each redraw request takes a new Calendar. This moves the shown time forward and drops
        // the time-zone and time changes the last onDraw made to the old instance. A redraw the
        // system starts without going through this method reuses the last instance.
        this.calendar = Calendar.getInstance();
        super.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WeatherLockscreenRenderer manager = this.backgroundManager;
        // Without a manager the method returns at once, so not even the delete button is drawn.
        if (manager == null) {
            return;
        }
        RectF rectF = this.bounds;
        if (this.editMode || this.showBackground) {
            // Clip the shared background to the widget's shape
            int save = canvas.saveLayer(rectF, null);
            // Corner radius for edit mode, one sixth of the height. A view 228 pixels high gets
            // 38-pixel corners.
            float height = rectF.height() / 6.0f;
            if (this.editMode) {
                canvas.drawRoundRect(rectF, height, height, this.paint);
            } else {
                // The circle is centered in the view with a radius of 90/228 of the height. At
                // height 228 the radius is 90, which leaves 24 pixels above and below.
                canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, (((float) getHeight()) * 90.0f) / 228.0f, this.paint);
            }
            // Moving by the view's screen position maps screen coordinates onto the view. The
            // rectangle from (0,0) to the screen size then places inside the view the part of the
            // mask that lies beneath it.
            canvas.translate(-((float) this.screenLocation[0]), -((float) this.screenLocation[1]));
            canvas.drawRect(0.0f, 0.0f, this.contentWidth, this.contentHeight, manager.maskPaint);
            // Restoring to the saved count also undoes the translate, so everything drawn after
            // this point is back in view coordinates.
            canvas.restoreToCount(save);
            if (this.editMode) {
                int color = this.paint.getColor();
                // setAlpha has to follow setColor because setColor replaces the alpha. Setting the
                // saved color back restores its alpha as well.
                this.paint.setColor(-16777216);
                this.paint.setAlpha(30);
                canvas.drawRoundRect(rectF, height, height, this.paint);
                this.paint.setColor(color);
            }
        }
        WidgetItem widgetItem = this.itemWidget;
        if (widgetItem != null) {
            switch (widgetItem.getType()) {
                case 0: {
                    Context context = getContext();
                    Calendar calendar = this.calendar;
                    if (widgetItem.getItemTime() != null) {
                        ItemTimeShow itemTime = widgetItem.getItemTime();
                        // The time zone is set on the shared calendar, so every read below uses
                        // it. TimeZone.getTimeZone falls back to GMT for an ID it does not
                        // recognize.
                        calendar.setTimeZone(TimeZone.getTimeZone(itemTime.getTimeZone()));
                    }
                    switch (widgetItem.getStyle()) {
                        case 0: {
                            // Sizes in this face are fractions of a 228-pixel-high design. At
                            // height 228 the stroke is 4 pixels and each tick starts 33 pixels
                            // below the top.
                            this.paint.setStrokeWidth(rectF.height() * 4.0f / 228.0f);
                            this.paint.setAlpha(220);
                            // Dial ticks, long and short alternating
                            int save = canvas.save();
                            try {
                                // 24 steps of 15 degrees make exactly one full turn. Even indices
                                // end at 47/228 of the height and odd ones at 39/228. The
                                // try/finally restores the canvas so the rotations never reach the
                                // hands below.
                                for (int i = 0; i < 24; i++) {
                                    float tickEnd = MathUtil.mulDivAdd(rectF.height(), i % 2 == 0 ? 47.0f : 39.0f, 228.0f, rectF.top);
                                    canvas.drawLine(rectF.centerX(), rectF.height() * 33.0f / 228.0f + rectF.top, rectF.centerX(), tickEnd, this.paint);
                                    canvas.rotate(15.0f, rectF.centerX(), rectF.centerY());
                                }
                            } finally {
                                canvas.restoreToCount(save);
                            }
                            this.paint.setAlpha(255);
                            if (widgetItem.getItemTime() != null) {
                                this.paint.setTextSize(rectF.height() * 25.0f / 228.0f);
                                ItemTimeShow itemTime = widgetItem.getItemTime();
                                // The item's name is drawn above the hub, with its baseline at
                                // 88/228 of the height.
                                canvas.drawText(itemTime.getName(), rectF.centerX(), rectF.height() * 88.0f / 228.0f + rectF.top, this.paint);
                            }
                            // The stroke is one tenth of the height divided by 2.28, which is 10
                            // pixels at height 228. The shadow blur radius is half that stroke.
                            this.paint.setStrokeWidth(rectF.height() / 22.8f);
                            this.paint.setShadowLayer(this.paint.getStrokeWidth() / 2.0f, 0.0f, 0.0f, 536870912);
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            float minute = calendar.get(Calendar.MINUTE);
                            float millis = calendar.get(Calendar.SECOND) * 1000.0f + calendar.get(Calendar.MILLISECOND);
                            // Minute angle in degrees is the milliseconds into the hour divided by
                            // 10000, because 3,600,000 ms spread over 360 degrees is 10000 ms per
                            // degree. At 15:30:00.000 that is 1,800,000 / 10000 = 180, straight
                            // down. Counting seconds and milliseconds moves the hand smoothly
                            // between minutes.
                            float minuteAngle = (60000.0f * minute + millis) / 10000.0f;
                            int save1 = canvas.save();
                            canvas.rotate(minuteAngle, rectF.centerX(), rectF.centerY());
                            try {
                                // The minute hand is 0.33 of the height long, and the hour hand
                                // below it is 0.21.
                                canvas.drawLine(rectF.centerX(), rectF.centerY(), rectF.centerX(), rectF.centerY() - rectF.height() * 0.33f, this.paint);
                                // Hour hand, relative to the minute hand's rotation
                                canvas.rotate((hour * 60.0f + minute) / 2.0f - minuteAngle, rectF.centerX(), rectF.centerY());
                                canvas.drawLine(rectF.centerX(), rectF.centerY(), rectF.centerX(), rectF.centerY() - rectF.height() * 0.21f, this.paint);
                            } finally {
                                canvas.restoreToCount(save1);
                            }
                            // The shadow is cleared so the hub, 4% of the width in radius, and all
                            // later drawing are made without it.
                            this.paint.clearShadowLayer();
                            canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() * 0.04f, this.paint);
                            break;
                        }
                        case 1: {
                            if (widgetItem.getItemTime() != null) {
                                this.paint.setTextSize(rectF.height() * 25.0f / 228.0f);
                                ItemTimeShow itemTime = widgetItem.getItemTime();
                                canvas.drawText(itemTime.getName(), rectF.centerX(), rectF.height() * 88.0f / 228.0f + rectF.top, this.paint);
                            }
                            // Style 1 is digital: the optional name at 88/228 of the height, then
                            // the formatted time at 0.26 of the height in text size.
                            this.paint.setTextSize(rectF.height() * 0.26f);
                            canvas.drawText(DateFormatter.formatTime(calendar), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.64f, rectF.top), this.paint);
                            break;
                        }
                        case 2: {
                            // LEFT alignment is not reset after this face, so the next draw begins
                            // with it.
                            this.paint.setTextAlign(Paint.Align.LEFT);
                            if (widgetItem.getItemTime() != null) {
                                this.paint.setTextSize(rectF.height() * 0.23f);
                                ItemTimeShow itemTime = widgetItem.getItemTime();
                                canvas.drawText(ErrorFactory.concat(itemTime.getLabel(), " ", DateFormatter.formatTime(calendar, true)), ErrorFactory.scaledOffset(rectF, 0.13f, rectF.left), ErrorFactory.scaledOffset(rectF, 0.32f, rectF.top), this.paint);
                            }
                            this.paint.setTextSize(rectF.height() * 0.55f);
                            canvas.drawText(DateFormatter.formatTime(calendar), ErrorFactory.scaledOffset(rectF, 0.13f, rectF.left), ErrorFactory.scaledOffset(rectF, 0.83f, rectF.top), this.paint);
                            break;
                        }
                        case 3: {
                            // Style 3 lists up to three zones in rows whose baselines are at 0.29,
                            // 0.585 and 0.89. Names are bold at the left, and "--" stands in for a
                            // missing item or name.
                            this.paint.setTypeface(FontLoader.getBoldTypeface(context));
                            this.paint.setTextAlign(Paint.Align.LEFT);
                            this.paint.setTextSize(rectF.height() * 0.22f);
                            float nameX = ErrorFactory.scaledOffset(rectF, 0.14f, rectF.left);
                            ItemTimeShow first = widgetItem.getItemTime();
                            String firstName;
                            if (first == null || (firstName = first.getName()) == null) {
                                firstName = "--";
                            }
                            canvas.drawText(firstName, nameX, ErrorFactory.scaledOffset(rectF, 0.29f, rectF.top), this.paint);
                            ItemTimeShow second = widgetItem.getSecondItemTime();
                            String secondName;
                            if (second == null || (secondName = second.getName()) == null) {
                                secondName = "--";
                            }
                            canvas.drawText(secondName, nameX, ErrorFactory.scaledOffset(rectF, 0.585f, rectF.top), this.paint);
                            ItemTimeShow third = widgetItem.getThirdItemTime();
                            String thirdName = "--";
                            if (third != null) {
                                String name = third.getName();
                                if (name != null) {
                                    thirdName = name;
                                }
                            }
                            canvas.drawText(thirdName, nameX, ErrorFactory.scaledOffset(rectF, 0.89f, rectF.top), this.paint);
                            this.paint.setTypeface(FontLoader.getDefaultTypeface(context));
                            // Times use the default typeface again. Each row points the shared
                            // calendar at its own zone before formatting, so afterwards the
                            // calendar is left in the zone of the last item present.
                            float timeX = ErrorFactory.scaledOffset(rectF, 0.95f, rectF.left);
                            if (widgetItem.getItemTime() != null) {
                                ItemTimeShow itemTime = widgetItem.getItemTime();
                                calendar.setTimeZone(TimeZone.getTimeZone(itemTime.getTimeZone()));
                                canvas.drawText(ErrorFactory.concat(DateFormatter.formatTime(calendar), "  ", DateFormatter.formatTime(calendar, false)), timeX, ErrorFactory.scaledOffset(rectF, 0.29f, rectF.top), this.paint);
                            }
                            if (widgetItem.getSecondItemTime() != null) {
                                ItemTimeShow itemTime = widgetItem.getSecondItemTime();
                                calendar.setTimeZone(TimeZone.getTimeZone(itemTime.getTimeZone()));
                                canvas.drawText(ErrorFactory.concat(DateFormatter.formatTime(calendar), "  ", DateFormatter.formatTime(calendar, false)), timeX, ErrorFactory.scaledOffset(rectF, 0.585f, rectF.top), this.paint);
                            }
                            if (widgetItem.getThirdItemTime() != null) {
                                ItemTimeShow itemTime = widgetItem.getThirdItemTime();
                                calendar.setTimeZone(TimeZone.getTimeZone(itemTime.getTimeZone()));
                                canvas.drawText(ErrorFactory.concat(DateFormatter.formatTime(calendar), "  ", DateFormatter.formatTime(calendar, false)), timeX, ErrorFactory.scaledOffset(rectF, 0.89f, rectF.top), this.paint);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 1: {
                    Context context = getContext();
                    // Weather drawing is handed over completely, passing the shared paint, the
                    // calendar, the bounds and the manager's weather data and settings.
                    WeatherWidgetRenderer.drawWeatherItem(context, this.calendar, canvas, this.paint, rectF, widgetItem, manager.weather, manager.settings);
                    break;
                }
                case 2: {
                    Context context = getContext();
                    Calendar calendar = this.calendar;
                    // Events come from the manager. Both styles show at most the first entry.
                    ArrayList<ItemEvent> arrayList = manager.events;
                    switch (widgetItem.getStyle()) {
                        case 0: {
                            this.paint.setTextAlign(Paint.Align.LEFT);
                            this.paint.setTypeface(FontLoader.getBoldTypeface(context));
                            this.paint.setTextSize(rectF.height() * 0.22f);
                            // The stroke width is saved because the same-day layout widens it for
                            // its bar. It is restored after both layouts.
                            float strokeWidth = this.paint.getStrokeWidth();
                            if (arrayList.isEmpty()) {
                                float textX = ErrorFactory.scaledOffset(rectF, 0.11f, rectF.left);
                                // With no events the header shows today's weekday, day and month,
                                // followed by two message lines. The second line is dimmed to
                                // alpha 190.
                                String dayName = DateFormatter.getDayOfWeekName(context, calendar);
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                String monthName = DateFormatter.getMonthName(context, calendar);
                                canvas.drawText(dayName + ", " + day + " " + monthName, textX, ErrorFactory.scaledOffset(rectF, 0.26f, rectF.top), this.paint);
                                this.paint.setTypeface(FontLoader.getRegularTypeface(context));
                                canvas.drawText(context.getString(R.string.no_event), textX, ErrorFactory.scaledOffset(rectF, 0.57f, rectF.top), this.paint);
                                this.paint.setAlpha(190);
                                canvas.drawText(context.getString(R.string.your_day_is_empty), textX, ErrorFactory.scaledOffset(rectF, 0.89f, rectF.top), this.paint);
                                this.paint.setAlpha(255);
                            } else {
                                ItemEvent item = arrayList.get(0);
                                // Today's day of month is read before setTimeInMillis overwrites
                                // the calendar with the event's start. Only the day of month is
                                // compared, so an event on the same day number in another month is
                                // laid out as today.
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                calendar.setTimeInMillis(item.getStartDate());
                                String title = item.getTitle();
                                if (title.length() == 0) {
                                    title = "--";
                                }
                                if (day == calendar.get(Calendar.DAY_OF_MONTH)) {
                                    // Same-day layout: a vertical bar 0.06 of the height thick, at
                                    // 0.16 of the width, running from 0.16 to 0.7 of the height,
                                    // with the date range and the title beside it.
                                    this.paint.setStrokeWidth(rectF.height() * 0.06f);
                                    float lineX = ErrorFactory.scaledOffset(rectF, 0.16f, rectF.left);
                                    canvas.drawLine(lineX, ErrorFactory.scaledOffset(rectF, 0.16f, rectF.top), lineX, ErrorFactory.scaledOffset(rectF, 0.7f, rectF.top), this.paint);
                                    float textX = ErrorFactory.scaledOffset(rectF, 0.26f, rectF.left);
                                    canvas.drawText(item.getDateRangeText(context), textX, ErrorFactory.scaledOffset(rectF, 0.37f, rectF.top), this.paint);
                                    this.paint.setTypeface(FontLoader.getRegularTypeface(context));
                                    canvas.drawText(title, textX, ErrorFactory.scaledOffset(rectF, 0.65f, rectF.top), this.paint);
                                } else {
                                    // Other-day layout: the header shows the event's own weekday,
                                    // day and month, then the title, then the date range dimmed.
                                    String dayName = DateFormatter.getDayOfWeekName(context, calendar);
                                    int eventDay = calendar.get(Calendar.DAY_OF_MONTH);
                                    String monthName = DateFormatter.getMonthName(context, calendar);
                                    String header = dayName + ", " + eventDay + " " + monthName;
                                    float textX = ErrorFactory.scaledOffset(rectF, 0.11f, rectF.left);
                                    canvas.drawText(header, textX, ErrorFactory.scaledOffset(rectF, 0.26f, rectF.top), this.paint);
                                    this.paint.setTypeface(FontLoader.getRegularTypeface(context));
                                    canvas.drawText(title, textX, ErrorFactory.scaledOffset(rectF, 0.57f, rectF.top), this.paint);
                                    this.paint.setAlpha(190);
                                    canvas.drawText(item.getDateRangeText(context), textX, ErrorFactory.scaledOffset(rectF, 0.89f, rectF.top), this.paint);
                                    this.paint.setAlpha(255);
                                }
                            }
                            this.paint.setStrokeWidth(strokeWidth);
                            break;
                        }
                        case 1: {
                            this.paint.setTextSize(rectF.height() * 0.19f);
                            // A glyph on top. Below it goes the first event's start time, or the
                            // all_day text when getAllDay returns 1, or "none" when the list is
                            // empty or the event falls on another day of month.
                            canvas.drawText("\udbc0\ude49", rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.43f, rectF.top), this.paint);
                            if (arrayList.isEmpty()) {
                                canvas.drawText(context.getString(R.string.none), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.67f, rectF.top), this.paint);
                            } else {
                                ItemEvent item = arrayList.get(0);
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                calendar.setTimeInMillis(item.getStartDate());
                                if (day == calendar.get(Calendar.DAY_OF_MONTH)) {
                                    String string;
                                    if (item.getAllDay() == 1) {
                                        string = context.getString(R.string.all_day);
                                    } else {
                                        string = DateFormatter.formatTime(calendar);
                                    }
                                    canvas.drawText(string, rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.67f, rectF.top), this.paint);
                                } else {
                                    canvas.drawText(context.getString(R.string.none), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.67f, rectF.top), this.paint);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 3: {
                    // These fields are copied into locals before the style switch reads them.
                    int rotation = this.rotation;
                    int count = this.scrollOffset;
                    switch (widgetItem.getStyle()) {
                        case 0: {
                            String icon = widgetItem.getIconShow();
                            if (icon == null) {
                                // Fallback glyph used when the item has no icon string.
                                icon = "\udbc4\udc4c";
                            }
                            this.paint.setTextSize(rectF.height() * 0.7f);
                            float centerX = rectF.centerX();
                            float centerY = rectF.centerY();
                            int save = canvas.save();
                            canvas.rotate(rotation % 360.0f, centerX, centerY);
                            try {
                                // drawText places text by its baseline, so adding 0.352 of the
                                // text size to centerY moves the glyph down to sit about the
                                // middle. At height 100 the size is 70 and the baseline is 24.64
                                // below center.
                                canvas.drawText(icon, rectF.centerX(), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            } finally {
                                canvas.restoreToCount(save);
                            }
                            break;
                        }
                        case 1: {
                            // The count is pushed into the item on every draw, even when no icon
                            // is drawn, so the item always holds the latest scrollOffset.
                            widgetItem.setCount(count);
                            if (widgetItem.getIconShow() != null) {
                                this.paint.setTextSize(rectF.height() * 0.6f);
                                String icon = widgetItem.getIconShow();
                                canvas.drawText(icon, rectF.centerX(), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            }
                            break;
                        }
                        case 2: {
                            widgetItem.setCount(count);
                            if (widgetItem.getIconShow() != null) {
                                this.paint.setTextSize(rectF.height() * 0.5f);
                                String icon = widgetItem.getIconShow();
                                canvas.drawText(icon, rectF.centerX(), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                case 4: {
                    Context context4 = getContext();
                    ItemMonitor monitor = manager.monitor;
                    ItemSettingWeather settings = manager.settings;
                    switch (widgetItem.getStyle()) {
                        case 0: {
                            float strokeWidth = this.paint.getStrokeWidth();
                            // The ring is inset by 0.15 of the height. At height 100 the track
                            // radius is 35 and the stroke 8, with the track at alpha 119 under the
                            // full-opacity arc.
                            float inset = rectF.height() * 0.15f;
                            this.paint.setStrokeWidth(rectF.height() * 0.08f);
                            this.paint.setStyle(Paint.Style.STROKE);
                            this.paint.setAlpha(119);
                            canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.height() / 2.0f - inset, this.paint);
                            this.paint.setAlpha(255);
                            // The arc starts at -90 degrees, the top, and sweeps getPer() * 3.6
                            // degrees, so 75 gives 270. The style goes back to FILL before the
                            // text, and the saved stroke width is restored at the end.
                            canvas.drawArc(rectF.left + inset, rectF.top + inset, rectF.right - inset, rectF.bottom - inset, -90.0f, monitor.getPer() * 360.0f / 100.0f, false, this.paint);
                            this.paint.setStyle(Paint.Style.FILL);
                            this.paint.setTextSize(rectF.height() * 0.4f);
                            canvas.drawText("\udbc1\udfdc", rectF.centerX(), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            if (monitor.isChange()) {
                                this.paint.setTextSize(rectF.height() * 0.15f);
                                canvas.drawText("\udbc0\udee6", rectF.centerX(), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            }
                            this.paint.setStrokeWidth(strokeWidth);
                            break;
                        }
                        case 1:
                            // Styles 1 and 2 have the same layout: a label at 0.4 of the height
                            // and the usage percentage in larger text at 0.67.
                            this.paint.setTextSize(rectF.height() * 0.12f);
                            canvas.drawText(context4.getString(R.string.ram), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.4f, rectF.top), this.paint);
                            this.paint.setTextSize(rectF.height() * 0.25f);
                            canvas.drawText(ErrorFactory.concat(monitor.getMemUsagePercent(), "%"), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.67f, rectF.top), this.paint);
                            break;
                        case 2:
                            this.paint.setTextSize(rectF.height() * 0.12f);
                            canvas.drawText(context4.getString(R.string.storage), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.4f, rectF.top), this.paint);
                            this.paint.setTextSize(rectF.height() * 0.25f);
                            canvas.drawText(ErrorFactory.concat(monitor.getStorageUsagePercent(), "%"), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.67f, rectF.top), this.paint);
                            break;
                        case 3: {
                            float strokeWidth = this.paint.getStrokeWidth();
                            // The 0.11-height stroke set here is used only by the progress line at
                            // the end. The saved width is put back after it.
                            this.paint.setStrokeWidth(rectF.height() * 0.11f);
                            float margin = rectF.width() * 0.09f;
                            float lineY = ErrorFactory.scaledOffset(rectF, 0.82f, rectF.top);
                            this.paint.setTextAlign(Paint.Align.LEFT);
                            this.paint.setTextSize(rectF.height() * 0.32f);
                            canvas.drawText("\udbc4\udeae", ErrorFactory.scaledOffset(rectF, 0.14f, rectF.left), ErrorFactory.scaledOffset(rectF, 0.38f, rectF.top), this.paint);
                            String percent = ErrorFactory.concat(monitor.getPer(), "%");
                            canvas.drawText(percent, rectF.width() * 0.24f + rectF.left, ErrorFactory.scaledOffset(rectF, 0.38f, rectF.top), this.paint);
                            if (monitor.isChange()) {
                                this.paint.setTextSize(rectF.height() * 0.11f);
                                canvas.drawText("\udbc0\udee6", ErrorFactory.scaledOffset(rectF, 0.25f, rectF.left), ErrorFactory.scaledOffset(rectF, 0.3f, rectF.top), this.paint);
                            }
                            String manufacturer = Build.MANUFACTURER;
                            String model = Build.MODEL;
                            // The device name avoids repeating the maker. With maker "maker" and
                            // model "maker Z2" it shows "Maker Z2". With a model that does not
                            // start with the maker, it shows the capitalized maker, a space and
                            // the model.
                            String deviceName = model.startsWith(manufacturer) ? StringsKt.capitalize(model) : ErrorFactory.concat(StringsKt.capitalize(manufacturer), " ", model);
                            this.paint.setTextSize(rectF.height() * 0.19f);
                            canvas.drawText(deviceName, ErrorFactory.scaledOffset(rectF, 0.14f, rectF.left), ErrorFactory.scaledOffset(rectF, 0.66f, rectF.top), this.paint);
                            float lineStart = rectF.left + margin;
                            // The track starts at a left margin of 9% of the width. Its end comes
                            // from MathUtil.mulDivAdd with the width minus both margins, the
                            // percentage, 100 and the start x.
                            canvas.drawLine(lineStart, lineY, MathUtil.mulDivAdd(rectF.width() - margin * 2.0f, monitor.getPer(), 100.0f, lineStart), lineY, this.paint);
                            this.paint.setStrokeWidth(strokeWidth);
                            break;
                        }
                        case 4: {
                            // Battery outline
                            this.paint.setAlpha(60);
                            this.paint.setTextSize(rectF.height() * 0.14f);
                            this.paint.setStyle(Paint.Style.STROKE);
                            this.paint.setStrokeWidth(rectF.height() * 0.03f);
                            // At height 100 the body is 28 tall and 56 wide, keeping the 70:35
                            // ratio. Padding is 4, the corner 7, the cap 8 wide and the level
                            // track 48 wide. The body is centered vertically, from 36 to 64.
                            float bodyHeight = rectF.height() * 0.28f;
                            float bodyWidth = 70.0f * bodyHeight / 35.0f;
                            float bodyLeft = ErrorFactory.scaledOffset(rectF, 0.19f, rectF.left);
                            float padding = bodyHeight / 7.0f;
                            float corner = bodyWidth / 8.0f;
                            float capWidth = padding * 2.0f;
                            float bodyTop = (rectF.height() - bodyHeight) / 2.0f + rectF.top;
                            float bodyRight = bodyLeft + bodyWidth;
                            float bodyBottom = (rectF.height() + bodyHeight) / 2.0f + rectF.top;
                            float levelWidth = bodyWidth - capWidth;
                            canvas.drawRoundRect(bodyLeft, bodyTop, bodyRight, bodyBottom, corner, corner, this.paint);
                            this.paint.setStyle(Paint.Style.FILL);
                            float middleY = rectF.height() / 2.0f + rectF.top;
                            float capHalfHeight = 1.5f * padding;
                            // The terminal cap is a half disc to the right of the body, swept from
                            // -90 through 180 degrees with its center joined. Its half-height is
                            // 1.5 times the padding, 6 at height 100, and it is filled at alpha 60
                            // like the outline.
                            canvas.drawArc(bodyRight, middleY - capHalfHeight, capWidth + bodyRight, rectF.height() / 2.0f + rectF.top + capHalfHeight, -90.0f, 180.0f, true, this.paint);
                            // Charge level
                            if (monitor.isChange()) {
                                // The charging color is used only while isChange is true. setAlpha
                                // comes after it, so the level is drawn at full opacity, and the
                                // color goes back to -1 (white) after the level is drawn.
                                this.paint.setColor(-13641126);
                            }
                            this.paint.setAlpha(255);
                            // The level is inset by the padding on the left, top and bottom. Its
                            // right edge comes from MathUtil.mulDivAdd with levelWidth, the
                            // percentage, 100 and levelLeft.
                            float levelLeft = bodyLeft + padding;
                            float levelTop = (rectF.height() - bodyHeight) / 2.0f + rectF.top + padding;
                            float levelRight = MathUtil.mulDivAdd(levelWidth, monitor.getPer(), 100.0f, levelLeft);
                            float levelCorner = bodyWidth / 12.0f;
                            canvas.drawRoundRect(levelLeft, levelTop, levelRight, (rectF.height() + bodyHeight) / 2.0f + rectF.top - padding, levelCorner, levelCorner, this.paint);
                            this.paint.setColor(-1);
                            // The percentage uses the 0.14-height text size set at the start of
                            // this case, and is drawn with the fill style restored above.
                            canvas.drawText(ErrorFactory.concat(monitor.getPer(), "%"), rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.29f, rectF.top), this.paint);
                            if (monitor.isChange()) {
                                this.paint.setTextSize(rectF.height() * 0.12f);
                                canvas.drawText("\udbc0\udee6", rectF.centerX(), ErrorFactory.scaledOffset(rectF, 0.81f, rectF.top), this.paint);
                            }
                            break;
                        }
                        case 5: {
                            this.paint.setTextSize(rectF.height() * 0.57f);
                            this.paint.setTextAlign(Paint.Align.LEFT);
                            // Style 5 puts the glyph on the left and a right-hand column, at
                            // offset 1.07 from the left edge, holding the percentage and the
                            // battery temperature. A fixed 2-pixel divider sits at 0.85.
                            canvas.drawText("\udbc4\udeae", ErrorFactory.scaledOffset(rectF, 0.13f, rectF.left), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            if (monitor.isChange()) {
                                this.paint.setTextSize(rectF.height() * 0.17f);
                                canvas.drawText("\udbc0\udee6", ErrorFactory.scaledOffset(rectF, 0.34f, rectF.left), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                            }
                            this.paint.setTextSize(rectF.height() * 0.32f);
                            float c7 = ErrorFactory.scaledOffset(rectF, 1.07f, rectF.left);
                            canvas.drawText(ErrorFactory.concat(monitor.getPer(), "%"), c7, ErrorFactory.scaledOffset(rectF, 0.42f, rectF.top), this.paint);
                            canvas.drawText(settings.formatTemperature(monitor.getTempBattery()), c7, ErrorFactory.scaledOffset(rectF, 0.81f, rectF.top), this.paint);
                            float strokeWidth = this.paint.getStrokeWidth();
                            this.paint.setStrokeWidth(2.0f);
                            float inset = rectF.height() * 0.16f;
                            float c8 = ErrorFactory.scaledOffset(rectF, 0.85f, rectF.left);
                            canvas.drawLine(c8, rectF.top + inset, c8, rectF.bottom - inset, this.paint);
                            this.paint.setStrokeWidth(strokeWidth);
                            break;
                        }
                        case 6: {
                            // This break leaves only the style switch. The outer break for type 4
                            // follows it.
                            if (monitor.getArrStorage().isEmpty()) {
                                this.paint.setTextSize(rectF.width() * 0.09f);
                                String string = context4.getString(R.string.unable_to_read);
                                canvas.drawText(string, rectF.centerX(), this.paint.getTextSize() * 0.352f + rectF.centerY(), this.paint);
                                break;
                            }
                            this.paint.setTextAlign(Paint.Align.LEFT);
                            ItemStorage itemStorage = monitor.getArrStorage().get(0);
                            ItemStorage secondStorage;
                            // A second column appears only when there are exactly two entries. Any
                            // other count shows the first entry alone. Two columns use text at 6%
                            // of the width instead of 8%.
                            if (monitor.getArrStorage().size() == 2) {
                                secondStorage = monitor.getArrStorage().get(1);
                            } else {
                                secondStorage = null;
                            }
                            this.paint.setTextSize(secondStorage != null ? rectF.width() * 0.06f : rectF.width() * 0.08f);
                            float textX = ErrorFactory.scaledOffset(rectF, 0.08f, rectF.left);
                            String label;
                            if (itemStorage.isPrimary()) {
                                label = context4.getString(R.string.main_storage);
                            } else {
                                label = context4.getString(R.string.sd_card);
                            }
                            canvas.drawText(label, textX, ErrorFactory.scaledOffset(rectF, 0.3f, rectF.top), this.paint);
                            String total = ErrorFactory.concat(context4.getString(R.string.total), ": ", ItemMonitor.formatBytes(itemStorage.getTotalStorage()));
                            String avail = ErrorFactory.concat(context4.getString(R.string.avail), ": ", ItemMonitor.formatBytes(itemStorage.getAvailableStorage()));
                            // The total is drawn on the lowest row, at 0.83, with the available
                            // space above it at 0.57.
                            canvas.drawText(total, textX, ErrorFactory.scaledOffset(rectF, 0.83f, rectF.top), this.paint);
                            canvas.drawText(avail, textX, ErrorFactory.scaledOffset(rectF, 0.57f, rectF.top), this.paint);
                            if (secondStorage != null) {
                                // The second column is right-aligned. Its right edge is inset by
                                // 8% of the height, not of the width.
                                this.paint.setTextAlign(Paint.Align.RIGHT);
                                float rightX = rectF.right - rectF.height() * 0.08f;
                                String secondLabel;
                                if (secondStorage.isPrimary()) {
                                    secondLabel = context4.getString(R.string.main_storage);
                                } else {
                                    secondLabel = context4.getString(R.string.sd_card);
                                }
                                canvas.drawText(secondLabel, rightX, ErrorFactory.scaledOffset(rectF, 0.3f, rectF.top), this.paint);
                                String secondTotal = ErrorFactory.concat(context4.getString(R.string.total), ": ", ItemMonitor.formatBytes(secondStorage.getTotalStorage()));
                                String secondAvail = ErrorFactory.concat(context4.getString(R.string.avail), ": ", ItemMonitor.formatBytes(secondStorage.getAvailableStorage()));
                                canvas.drawText(secondTotal, rightX, ErrorFactory.scaledOffset(rectF, 0.83f, rectF.top), this.paint);
                                canvas.drawText(secondAvail, rightX, ErrorFactory.scaledOffset(rectF, 0.57f, rectF.top), this.paint);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        if (this.editMode) {
            // Delete button in the top-right corner
            int color2 = this.paint.getColor();
            this.paint.setColor(-1);
            canvas.drawOval(this.closeButtonBounds, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.closeButtonBounds.width() / 10.0f);
            this.paint.setColor(-16777216);
            float width4 = this.closeButtonBounds.width() / 4.0f;
            canvas.drawLine(this.closeButtonBounds.centerX() - width4, this.closeButtonBounds.centerY(), this.closeButtonBounds.centerX() + width4, this.closeButtonBounds.centerY(), this.paint);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(color2);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the press position is recorded, presumably so the click
        // listener can hit-test the close button.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchX = event.getX();
            this.touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // bounds is in view coordinates, starting at (0,0) whatever the view's position in its
        // parent.
        this.bounds.set((float) 0, (float) 0, (float) getWidth(), (float) getHeight());
        // The screen position is refreshed on every layout, so the mask stays lined up after the
        // view moves.
        getLocationOnScreen(this.screenLocation);
        invalidate();
        float h = ((float) getHeight()) / 3.0f;
        // In a 300 by 300 view the close button occupies (200, 0, 300, 100).
        this.closeButtonBounds.set(((float) getWidth()) - h, (float) 0, (float) getWidth(), h);
    }

    public final void setBackgroundManager(WeatherLockscreenRenderer backgroundManager) {
        // Setting the manager triggers a redraw, which is the first one that draws anything.
        this.backgroundManager = backgroundManager;
        invalidate();
    }

    public final void setOnDelClick(OnDelClickListener onDelClickListener) {
        this.delClickListener = onDelClickListener;
    }

    public final WidgetItem getItemWidget() {
        return this.itemWidget;
    }

    public final void setEditMode(boolean enabled) {
        this.editMode = enabled;
        invalidate();
        if (enabled) {
            // In edit mode the view becomes clickable and enabled, and ClickListener2 handles
            // clicks. Leaving edit mode removes the listener and makes the view neither clickable
            // nor enabled.
            setClickable(true);
            setEnabled(true);
            setOnClickListener(new ClickListener2(this, (byte) 26));
            return;
        }
        setOnClickListener((OnClickListener) null);
        setClickable(false);
        setEnabled(false);
    }

    public final void setItemWidget(WidgetItem itemWidget) {
        this.itemWidget = itemWidget;
        // The background is chosen per type. A type with no case here, such as 3, keeps the
        // previous showBackground value. For example, type 1 style 11 gives true, and type 0 style
        // 2 gives false.
        boolean z = false;
        // itemWidget must not be null, because getType is called on it straight away.
        switch (itemWidget.getType()) {
            case 0:
                if (itemWidget.getStyle() == 0 || itemWidget.getStyle() == 1) {
                    z = true;
                }
                this.showBackground = z;
                break;
            case 1:
                if (itemWidget.getStyle() == 3 || itemWidget.getStyle() == 4 || itemWidget.getStyle() == 5 || itemWidget.getStyle() == 11 || itemWidget.getStyle() == 12 || itemWidget.getStyle() == 15) {
                    z = true;
                }
                this.showBackground = z;
                break;
            case 2:
                if (itemWidget.getStyle() == 1) {
                    z = true;
                }
                this.showBackground = z;
                break;
            case 4:
                if (itemWidget.getStyle() == 1 || itemWidget.getStyle() == 2 || itemWidget.getStyle() == 4) {
                    z = true;
                }
                this.showBackground = z;
                break;
        }
        // The animator runs only for type 3 items, and moving to any other type cancels it.
        if (itemWidget.getType() == 3) {
            if (!this.animator.isRunning()) {
                this.animator.start();
            }
        } else if (this.animator.isRunning()) {
            this.animator.cancel();
        }
        invalidate();
    }
}
