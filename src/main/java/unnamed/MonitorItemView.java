/*
 * Draws one item whose look depends on its mode's style number, read as category * 1000 + variant.
 * Category 0 is passed to DefaultItemDrawer. Category 2 goes to WidgetDrawer, using weather data
 * read from preferences when the view is attached. Category 1 is drawn here as battery, RAM,
 * storage, temperature and date readouts taken from itemMonitor. onModeChanged builds the pathBg
 * outline and, for style 1000, a repeating animator; onAttachedToWindow starts it and
 * onDetachedFromWindow cancels it. Drawing uses one current paint chosen through paintType by
 * setupPaint and getP, and a static paint is shared with the lock overlay.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.item.ItemStorage;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.util.Calendar;
import java.util.concurrent.Executors;

public final class MonitorItemView extends BaseItemView {

    /**
     * Three weight-specific text paints plus one icon-font paint. getP hands out one of them, or
     * GradientPaths.strokePaint, according to paintType.
     */
    public final Paint lightPaint;
    public final Paint iconPaint;
    public final Paint semiboldPaint;
    public final Paint boldPaint;

    /**
     * Selects the current paint: 0 light, 1 the static GradientPaths.strokePaint, 2 icon, 3
     * semibold, any other value bold. setupPaint writes it and getP reads it, so drawing code must
     * call setupPaint before relying on getP.
     */
    public byte paintType;
    /**
     * Padding in pixels, read through getPa. It is the inset for the rings, the wave baseline and
     * the dashboard layout.
     */
    public float scale;
    /**
     * Cached wave path for style variant 0. It is built only while empty and is then reused on
     * every frame.
     */
    public Path pathOther;
    /**
     * Outline of the item for the current mode. It clips the wave and is filled by the lock
     * overlay.
     */
    public final Path pathBg = new Path();
    /**
     * These two rectangles are allocated once with the view and handed out by getRDraw and
     * getVBounds, so every caller gets the same instances.
     */
    public final Rect rDraw = new Rect();
    public final Rect vBounds = new Rect();

    public MonitorItemView(Context context) {
        super(context, null);
        // Padding is 18.5 per thousand of the screen width. For example, a 1080-pixel-wide screen
        // gives 19.98.
        scale = 18.5f * ContextUtil.getScreenWidth(context) / 1000f;
        lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        semiboldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setTypeface(FontLoader.getIconTypeface(context));
        // Weights 300, 600 and 700 go through createTypeface. On older systems the first becomes
        // normal sans-serif and the other two bold.
        lightPaint.setTypeface(createTypeface(300));
        semiboldPaint.setTypeface(createTypeface(600));
        boldPaint.setTypeface(createTypeface(700));
    }
    /**
     * Refreshed from AdPolicy on every attach. While false, locked modes are covered by the
     * upgrade overlay in drawContent.
     */
    public boolean isPremium;
    /**
     * One monitor per view, exposed by getItemMonitor. drawContent reads all figures from it, so a
     * change shows only on the next draw.
     */
    public final ItemMonitor itemMonitor = new ItemMonitor(0, false, false, 0, 0, 0f, 0f, null, 255, null);

    /**
     * Rebuilds pathBg for the new mode's area and queues the one-time weather icon load for
     * weather styles. It also creates the wave animator for style 1000. The animator is only
     * created here and onAttachedToWindow starts it. Because of the null check, a later mode
     * change never makes a second animator.
     */
    @Override
    public final void onModeChanged(ItemMode itemMode) {
        super.onModeChanged(itemMode);
        pathBg.reset();
        int shape = itemMode.getArea();
        // Area 1 is a circle inscribed in the widthA square, inset by sizeK. For example, widthA
        // 200 and sizeK 4 give centre (100, 100) and radius 96.
        if (shape == 1) {
            float halfSize = GradientPaths.widthA / 2f;
            pathBg.addCircle(halfSize, halfSize, halfSize - GradientPaths.sizeK, Path.Direction.CW);
        } else {
            Path shapePath;
            // Other area codes pick a preset outline, and any unknown code falls back to
            // tallestRectPath. Areas 2 and 4 also look at spanX: area 2 with span 1 is the
            // vertical pill and any other span the horizontal one, while area 4 with span 4 is the
            // wide pill and any other span the square.
            switch (itemMode.getArea()) {
                default -> shapePath = GradientPaths.tallestRectPath;
                case 1 -> shapePath = GradientPaths.circlePath;
                case 2 -> {
                    int size = itemMode.getSpanX();
                    shapePath = size == 1 ? GradientPaths.verticalPillPath : GradientPaths.horizontalPillPath;
                }
                case 4 -> {
                    int size = itemMode.getSpanX();
                    shapePath = size == 4 ? GradientPaths.widePillPath : GradientPaths.squarePath;
                }
                case 8 -> shapePath = GradientPaths.wideRectPath;
                case 16 -> shapePath = GradientPaths.largeSquarePath;
                case 24 -> shapePath = GradientPaths.tallRectPath;
            }
            // addPath and addCircle append to pathBg, which is reset above, so it holds only the
            // outline for the current mode.
            pathBg.addPath(shapePath);
        }
        // The style is read as category * 1000 + variant. Category 0 uses the default drawer, 1 the
        // monitor drawings and 2 weather.
        int t = itemMode.getStyle();
        // Style / 1000 gives the category, so any style from 2000 to 2999 counts as weather.
        if (t / 1000 == 2) {
            Context ctx = getContext();
            ctx.getClass();
            // Load the weather resources once in the background
            if (WidgetDrawer.weatherIcons.isEmpty() && !WidgetDrawer.ready) {
                // The flag is set before the loader is queued. A mode change that comes while the
                // icons are still empty therefore skips queuing a second load.
                WidgetDrawer.ready = true;
                Executors.newSingleThreadExecutor().execute(new WeatherIconLoader(ctx));
            }
        }
        // Only style exactly 1000, the battery wave, animates. The animator is a linear float from
        // 0 to 1 over one second, repeated without end, and every update goes to a
        // ViewAnimationUpdater built with this view and code 12.
        if (t == 1000 && animator == null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f);
            valueAnimator.setDuration(1000L);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 12));
            animator = valueAnimator;
        }
    }

    public ItemSettingWeather weatherSetting;
    public WeatherModel weatherModel;

    /**
     * Re-reads premium state on each attach; for weather styles it also reloads the setting and
     * the cached model. Then it starts the animator if one exists.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        context.getClass();
        isPremium = AdPolicy.isPremium(context);
        ItemMode itemMode = getItemMode();
        // A missing mode counts as style 0, so category 0.
        int itemType = (itemMode != null ? itemMode.getStyle() : 0) / 1000;
        if (itemType == 2) {
            Context context1 = getContext();
            context1.getClass();
            weatherSetting = new TypedHolder(context1, (byte) 13).loadWeatherSetting();
            Context context2 = getContext();
            context2.getClass();
            // The weather model is cached as JSON under "item_weather" in the private
            // "app_setting" preferences. A missing key or a parse exception leaves weatherModel
            // null, and drawContent then draws no weather at all.
            SharedPreferences sharedPreferences = context2.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            sharedPreferences.getClass();
            weatherModel = null;
            if (sharedPreferences.contains("item_weather")) {
                String weatherJson = sharedPreferences.getString("item_weather", "");
                try {
                    weatherModel = new Gson().fromJson(weatherJson, new WeatherModelToken().getType());
                } catch (Exception ignored) {
                }
            }
            // Clearing the cached path makes the next draw rebuild it at the current canvas size,
            // and invalidate requests that draw.
            getPathOther().reset();
            invalidate();
        }
        // The running check keeps a repeated attach from restarting an animator that is already
        // running.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * Cancels the repeating animator while the view is off screen. The next onAttachedToWindow
     * starts it again.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    /**
     * Dispatches on the style: category 0 to DefaultItemDrawer, category 1 to the variants below,
     * category 2 to WidgetDrawer. A missing mode counts as style 0. Whatever was drawn, a locked
     * mode then gets the overlay unless the user is premium.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        int n;
        ItemMode itemMode = getItemMode();
        if (itemMode != null) {
            n = itemMode.getStyle();
        } else {
            n = 0;
        }
        int type = n;
        int itemType = type / 1_000;
        if (itemType != 0) {
            if (itemType != 1) {
                if (itemType == 2) {
                    WeatherModel weatherModel = this.weatherModel;
                    // Weather is drawn only when both the parsed model and the setting loaded in
                    // onAttachedToWindow are present.
                    if (weatherModel != null) {
                        ItemSettingWeather setting = this.weatherSetting;
                        if (setting != null) {
                            setting.getClass();
                            WidgetDrawer.drawWidget(this, canvas, type, weatherModel, setting);
                        }
                    }
                }
            } else {
                ItemMonitor monitor = itemMonitor;
                if (monitor == null) {
                    monitor = new ItemMonitor(0, false, false, 0, 0, 0f, 0f, null, 255, null);
                }
                // The variant is style % 1000; for example, 1003 selects variant 3. Variants
                // outside 0 to 10 draw nothing here but still get the lock overlay.
                switch (type % 1_000) {
                    default -> {
                    }
                    case 0 -> {
                        // Flags 28 (16 + 8 + 4) keep alpha 60, centre the text, choose color -1
                        // and leave the text size unchanged.
                        setupPaint(this, 2, 60, null, 0f, 28);
                        if (getPathOther().isEmpty()) {
                            // The wave runs from x = -width to 2.5 * width in steps of width /
                            // 720, one degree per step. That makes one sine period per half width,
                            // so seven periods in all, with an amplitude of 4% of the height
                            // around the baseline getPa(). The path is closed down to twice the
                            // height so the fill covers everything below the wave.
                            float iDouble = (float) -canvas.getWidth();
                            float scale = getPa();
                            getPathOther().moveTo(iDouble, (float) canvas.getHeight() * 2.0f);
                            getPathOther().lineTo(iDouble, scale);
                            float h = (float) canvas.getHeight() * 0.04f;
                            double degreeW = 0f;
                            while (iDouble < (float) canvas.getWidth() * 2.5f) {
                                float waveY = (float) Math.sin(Math.toRadians(degreeW)) * h;
                                getPathOther().lineTo(iDouble, waveY + scale);
                                iDouble += (float) canvas.getWidth() / 720f;
                                degreeW++;
                            }
                            getPathOther().lineTo((float) canvas.getWidth() + getPa(), scale);
                            getPathOther().lineTo((float) canvas.getWidth() + getPa(), (float) canvas.getHeight() * 2.0f);
                        }
                        Path pathBg = getPathBg();
                        // The clip is undone in finally through restoreToCount, so it never leaks
                        // into later drawing, even if drawing throws.
                        int save = canvas.save();
                        canvas.clipPath(pathBg);
                        try {
                            // The vertical shift is (height - 2 * pa) * (100 - battery) / 100. For
                            // example, height 200, pa 20 and battery 75 give 160 * 25 / 100 = 40
                            // pixels down. At 100% the baseline stays at pa, and at 0% it drops by
                            // height - 2 * pa.
                            canvas.translate(getValue(), (((float) canvas.getHeight() - getPa() * 2.0f) * (100 - monitor.getBattery())) / 100f);
                            canvas.drawPath(getPathOther(), getP());
                            // The second translate is value / 2 - value, so the two translates
                            // together offset this copy by value / 2. It moves at half the speed
                            // of the first copy, and the two alpha-60 fills overlap.
                            canvas.translate((getValue() / 2f) - getValue(), 0f);
                            canvas.drawPath(getPathOther(), getP());
                        } finally {
                            canvas.restoreToCount(save);
                        }
                        // Flags 14 (8 + 4 + 2) force alpha 255, color -1 and centred text at 15%
                        // of the width. When charging, an icon glyph follows the percentage.
                        setupPaint(this, 2, 0, null, (float) canvas.getWidth() * 0.15f, 14);
                        canvas.drawText(monitor.isCharging() ? ErrorFactory.concat(monitor.getBattery(), "% \udbc0\udee6") : ErrorFactory.concat(monitor.getBattery(), "%"), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.71f, getP());
                    }
                    case 1 -> {
                        // Variant 1 draws a large centred glyph with an optional charging glyph
                        // above its middle, then a battery ring.
                        setupPaint(this, 2, 0, null, (float) canvas.getWidth() * 0.36f, 14);
                        getP().setStyle(Paint.Style.FILL);
                        canvas.drawText("\udbc4\udeae", (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.63f, getP());
                        if (monitor.isCharging()) {
                            getP().setTextSize((float) canvas.getWidth() * 0.11f);
                            canvas.drawText("\udbc0\udee6", (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.54f, getP());
                        }
                        getP().setStrokeCap(Paint.Cap.ROUND);
                        getP().setStrokeWidth(0.08f * (float) canvas.getWidth());
                        // Ring radius is (width - pa) / 2 minus the stroke width. For example,
                        // width 400 and pa 20 give stroke 32 and radius 190 - 32 = 158.
                        float scale = (((float) canvas.getWidth() - getPa()) / 2f) - getP().getStrokeWidth();
                        getP().setStyle(Paint.Style.STROKE);
                        float left = (float) (canvas.getWidth() / 2) - scale;
                        float top = (float) (canvas.getHeight() / 2) - scale;
                        float right = (float) (canvas.getWidth() / 2) + scale;
                        float bottom = (float) (canvas.getHeight() / 2) + scale;
                        // The sweep is 3.6 degrees per percent, starting at -90 (the top) and
                        // running clockwise. For example, 50% gives 180 degrees.
                        float sweepAngle = ((float) monitor.getBattery()) * 3.6f;
                        canvas.drawArc(left, top, right, bottom, -90f, sweepAngle, false, getP());
                    }
                    case 2 -> {
                        // Variant 2 shows only the percentage, in the light paint at 32% of the
                        // width.
                        setupPaint(this, 0, 0, null, (float) canvas.getWidth() * 0.32f, 14);
                        canvas.drawText(ErrorFactory.concat(monitor.getBattery(), "%"), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.59f, getP());
                    }
                    case 3 -> {
                        // Flags 12 keep alpha 60 for the outline, with centred white text. The
                        // body is sized from the view height: 28% of it tall and twice that wide.
                        // For example, a view height of 500 gives height 140, width 280, offset
                        // 20, corner radius 35 and nub thickness 40.
                        setupPaint(this, 2, 60, null, (float) canvas.getWidth() * 0.16f, 12);
                        getP().setStyle(Paint.Style.STROKE);
                        float height = (float) getHeight() * 0.28f;
                        float width = (height * 70f) / 35f;
                        float left = (float) getWidth() * 0.19f;
                        float offset = height / 7f;
                        float radius = width / 8f;
                        float thickness = offset * 2f;
                        float top = ((float) canvas.getHeight() - height) / 2f;
                        float right = left + width;
                        float bottom = ((float) canvas.getHeight() + height) / 2f;
                        Paint paint = getP();
                        float cornerX = width - thickness;
                        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
                        getP().setStyle(Paint.Style.FILL);
                        float circleTop = (float) (canvas.getHeight() / 2) - (offset * 1.5f);
                        float circleBottom = (float) (canvas.getHeight() / 2) + (offset * 1.5f);
                        // The nub is a filled half disc on the right edge, three offsets tall and
                        // centred vertically.
                        canvas.drawArc(right, circleTop, right + thickness, circleBottom, -90f, 180f, true, getP());
                        if (monitor.isCharging()) {
                            getP().setColor(-13318311);
                        }
                        // This comes after the optional color change because setColor also
                        // replaces the alpha. It makes the level fill opaque whether or not the
                        // charging color was applied.
                        getP().setAlpha(255);
                        // The fill is inset by offset on all sides. Its right edge comes from
                        // MathUtil.mulDivAdd with the inner width cornerX, the battery level, 100
                        // and the inner left edge.
                        canvas.drawRoundRect(left + offset, offset + (((float) canvas.getHeight() - height) / 2f), MathUtil.mulDivAdd(cornerX, (float) monitor.getBattery(), 100f, left + offset), (((float) canvas.getHeight() + height) / 2f) - offset, width / 12f, width / 12f, getP());
                        // Back to color -1 at full alpha, so the percentage and the charging glyph
                        // do not take the charging fill color.
                        getP().setColor(-1);
                        canvas.drawText(ErrorFactory.concat(monitor.getBattery(), "%"), (float) canvas.getWidth() / 2f, (float) getWidth() * 0.3f, getP());
                        if (monitor.isCharging()) {
                            setupPaint(this, 1, 0, null, (float) canvas.getWidth() * 0.12f, 14);
                            canvas.drawText("\udbc0\udee6", (float) canvas.getWidth() / 2f, (float) getWidth() * 0.81f, getP());
                        }
                    }
                    case 4 -> {
                        // Flags 10 (8 + 2) give alpha 255 and color -1. The LEFT alignment passed
                        // in is kept.
                        setupPaint(this, 1, 0, Paint.Align.LEFT, (float) canvas.getWidth() * 0.09f, 10);
                        canvas.drawText("\udbc4\udeae", (float) canvas.getWidth() * 0.11f, (float) canvas.getHeight() * 0.35f, getP());
                        canvas.drawText(ErrorFactory.concat(monitor.getBattery(), "%"), (float) canvas.getWidth() * 0.24f, (float) canvas.getHeight() * 0.35f, getP());
                        if (monitor.isCharging()) {
                            getP().setTextSize((float) canvas.getWidth() * 0.04f);
                            canvas.drawText("\udbc0\udee6", (float) canvas.getWidth() * 0.137f, (float) canvas.getHeight() * 0.315f, getP());
                        }
                        String deviceName = ItemMonitor.getDeviceName();
                        getP().setTextSize((float) canvas.getWidth() * 0.07f);
                        // drawLabel returns the paint it drew with, and that paint is switched to
                        // stroke for the two bars that follow.
                        StringUtils2.drawLabel(this, canvas, deviceName, (float) canvas.getWidth() * 0.11f, (float) canvas.getHeight() * 0.56f).setStyle(Paint.Style.STROKE);
                        getP().setStrokeCap(Paint.Cap.ROUND);
                        getP().setStrokeWidth((float) canvas.getWidth() * 0.04f);
                        // A full-width track is drawn at alpha 50, then the level line at 255 over
                        // it. The level's end comes from mulDivAdd with the track length width -
                        // 2v, the battery level, 100 and the start v. For example, width 400 gives
                        // a track from 56 to 344.
                        int alpha = 50;
                        getP().setAlpha(alpha);
                        alpha = 255;
                        float v = 0.14f * (float) canvas.getWidth();
                        float v0 = 0.7f * (float) canvas.getHeight();
                        float v1 = ((float) canvas.getWidth()) - v;
                        float i = monitor.getBattery();
                        canvas.drawLine(v, v0, v1, v0, getP());
                        getP().setAlpha(alpha);
                        canvas.drawLine(v, v0, MathUtil.mulDivAdd((float) canvas.getWidth() - 2 * v, i, 100f, v), v0, getP());

                    }
                    case 5 -> {
                        // Variant 5 puts the battery glyph and percentage left of a divider and
                        // the temperature below the percentage.
                        setupPaint(this, 1, 0, Paint.Align.LEFT, (float) canvas.getWidth() * 0.19f, 10);
                        canvas.drawText("\udbc4\udeae", (float) canvas.getWidth() * 0.11f, (float) canvas.getHeight() * 0.63f, getP());
                        if (monitor.isCharging()) {
                            getP().setTextSize(canvas.getWidth() * 0.08f);
                            canvas.drawText("\udbc0\udee6", (float) canvas.getWidth() * 0.17f, (float) canvas.getHeight() * 0.56f, getP());
                        }
                        getP().setTextSize((float) canvas.getWidth() * 0.14f);
                        canvas.drawText(ErrorFactory.concat(monitor.getBattery(), "%"), (float) canvas.getWidth() * 0.46f, (float) canvas.getHeight() * 0.45f, getP());
                        StringUtils2.drawLabel(this, canvas, monitor.getTemperature() + "°", (float) canvas.getWidth() * 0.46f, (float) canvas.getHeight() * 0.76f).setStyle(Paint.Style.STROKE);
                        // The divider is a 2-pixel vertical line at 37% of the width, from 20% of
                        // the canvas height to the view height minus that amount.
                        getP().setStrokeWidth(2f);
                        float top = 0.2f * (float) canvas.getHeight();
                        float x = 0.37f * (float) canvas.getWidth();
                        canvas.drawLine(x, top, x, getHeight() - top, getP());

                    }
                    case 6 -> {
                        // With no storages, a message is shown. The break leaves only the switch,
                        // so the lock overlay below still runs.
                        if (monitor.getStorages().isEmpty()) {
                            setupPaint(this, 1, 0, null, (float) canvas.getWidth() * 0.09f, 14);
                            canvas.drawText(getContext().getString(R.string.unable_to_read), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.56f, getP());
                            break;
                        }
                        setupPaint(this, 1, 0, Paint.Align.LEFT, (float) canvas.getWidth() * 0.06f, 10);
                        ItemStorage storage = monitor.getStorages().get(0);
                        ItemStorage storage2 = null;
                        // A second column is drawn only when there are exactly two storages;
                        // otherwise only the first is shown.
                        if (monitor.getStorages().size() == 2) {
                            storage2 = monitor.getStorages().get(1);
                        }
                        float textBaseX = (float) canvas.getWidth() * 0.1f;
                        String string = getContext().getString(R.string.main_storage);
                        string.getClass();
                        // The title is the main-storage label unless the storage reports it is not
                        // internal, in which case the SD-card label is used.
                        if (!storage.isInternal()) {
                            string = getContext().getString(R.string.sd_card);
                            string.getClass();
                        }
                        canvas.drawText(string, textBaseX, 0.3f * (float) canvas.getHeight(), getP());
                        String string3 = getContext().getString(R.string.total);
                        String text1 = ErrorFactory.concat(string3, ": ", ItemMonitor.formatSize(storage.getTotal()));
                        String str5 = getContext().getString(R.string.avail);
                        String text2 = ErrorFactory.concat(str5, ": ", ItemMonitor.formatSize(storage.getAvailable()));
                        // "Total" goes at 75% of the height and "Avail" at 53%, so the available
                        // size sits above the total.
                        canvas.drawText(text1, textBaseX, 0.75f * (float) canvas.getHeight(), getP());
                        canvas.drawText(text2, textBaseX, 0.53f * (float) canvas.getHeight(), getP());
                        if (storage2 != null) {
                            // The second storage mirrors the first: right-aligned at 90% of the
                            // width, with the same rows.
                            getP().setTextAlign(Paint.Align.RIGHT);
                            float rightX = (float) canvas.getWidth() * 0.9f;
                            String titleLabel = getContext().getString(R.string.main_storage);
                            titleLabel.getClass();
                            if (!storage2.isInternal()) {
                                titleLabel = getContext().getString(R.string.sd_card);
                                titleLabel.getClass();
                            }
                            canvas.drawText(titleLabel, rightX, 0.3f * (float) canvas.getHeight(), getP());
                            String totalLabel = getContext().getString(R.string.total);
                            String totalStr = ErrorFactory.concat(totalLabel, ": ", ItemMonitor.formatSize(storage2.getTotal()));
                            String availLabel = getContext().getString(R.string.avail);
                            String availStr = ErrorFactory.concat(availLabel, ": ", ItemMonitor.formatSize(storage2.getAvailable()));
                            canvas.drawText(totalStr, rightX, 0.75f * (float) canvas.getHeight(), getP());
                            canvas.drawText(availStr, rightX, 0.53f * (float) canvas.getHeight(), getP());
                        }

                    }
                    case 7 -> {
                        // The title is drawn at 13% of the width. The paint returned by drawLabel
                        // is then set to 21% for the percentage, and the next returned paint drops
                        // to alpha 50 for the background circle.
                        setupPaint(this, 1, 0, null, 0.13f * (float) canvas.getWidth(), 14);
                        StringUtils2.drawLabel(this, canvas, getContext().getString(R.string.ram), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.43f).setTextSize((float) canvas.getWidth() * 0.21f);
                        StringUtils2.drawLabel(this, canvas, ErrorFactory.concat(monitor.getRamPercent(), "%"), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.66f).setAlpha(50);
                        getP().setStyle(Paint.Style.STROKE);
                        getP().setStrokeWidth((float) canvas.getWidth() * 0.06f);
                        // The radius keeps the stroke inside the padding: width / 2 (integer
                        // division) - pa - stroke / 2. For example, width 400 and pa 20 give 200 -
                        // 20 - 12 = 168.
                        float scale = ((float) (canvas.getWidth() / 2) - getPa()) - (getP().getStrokeWidth() / 2f);
                        canvas.drawCircle((float) canvas.getWidth() / 2f, (float) canvas.getHeight() / 2f, scale, getP());
                        getP().setAlpha(255);
                        float left = (float) (canvas.getWidth() / 2) - scale;
                        float top = (float) (canvas.getHeight() / 2) - scale;
                        float right = (float) (canvas.getWidth() / 2) + scale;
                        float bottom = (float) (canvas.getHeight() / 2) + scale;
                        canvas.drawArc(left, top, right, bottom, -90f, ((float) monitor.getRamPercent()) * 3.6f, false, getP());
                    }
                    case 8 -> {
                        // Variant 8 is the same ring as variant 7, fed by the storage percentage
                        // instead of RAM.
                        setupPaint(this, 1, 0, null, 0.13f * (float) canvas.getWidth(), 14);
                        StringUtils2.drawLabel(this, canvas, getContext().getString(R.string.storage), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.43f).setTextSize((float) canvas.getWidth() * 0.21f);
                        StringUtils2.drawLabel(this, canvas, ErrorFactory.concat(monitor.getStoragePercent(), "%"), (float) canvas.getWidth() / 2f, (float) canvas.getHeight() * 0.66f).setAlpha(50);
                        getP().setStyle(Paint.Style.STROKE);
                        getP().setStrokeWidth((float) canvas.getWidth() * 0.06f);
                        float scale = ((float) (canvas.getWidth() / 2) - getPa()) - (getP().getStrokeWidth() / 2f);
                        canvas.drawCircle((float) canvas.getWidth() / 2f, (float) canvas.getHeight() / 2f, scale, getP());
                        getP().setAlpha(255);
                        float left = (float) (canvas.getWidth() / 2) - scale;
                        float top = (float) (canvas.getHeight() / 2) - scale;
                        float right = (float) (canvas.getWidth() / 2) + scale;
                        float bottom = (float) (canvas.getHeight() / 2) + scale;
                        canvas.drawArc(left, top, right, bottom, -90f, ((float) monitor.getStoragePercent()) * 3.6f, false, getP());
                    }
                    case 9 -> {
                        // Variant 9 is a dashboard. Flags 8 give color -1 while keeping alpha 50
                        // and LEFT alignment. The RAM ring is centred in the top-right block,
                        // whose size is the padded width / 2.2, and its radius is 16% of the
                        // width.
                        float size = (((float) canvas.getWidth() - (getPa() * 2f)) / 2.2f);
                        setupPaint(this, 1, 50, Paint.Align.LEFT, 0.15f * (float) canvas.getWidth(), 8);
                        getP().setStyle(Paint.Style.STROKE);
                        getP().setStrokeWidth((float) canvas.getWidth() * 0.03f);
                        float cx = ((float) canvas.getWidth() - getPa()) - (size / 2f);
                        float cy = (getPa() + (size / 2f));
                        float barSize = 0.16f * (float) canvas.getWidth();
                        canvas.drawCircle(cx, cy, barSize, getP());
                        getP().setAlpha(255);
                        canvas.drawArc(cx - barSize, cy - barSize, barSize + cx, barSize + cy, -90f, ((float) monitor.getRamPercent()) * 3.6f, false, getP());
                        getP().setStyle(Paint.Style.FILL);
                        canvas.drawText("\udbc4\udeae", 0.08f * (float) canvas.getWidth(), 0.3f * (float) canvas.getHeight(), getP());
                        if (monitor.isCharging()) {
                            getP().setTextSize((float) canvas.getWidth() * 0.06f);
                            canvas.drawText("\udbc0\udee6", 0.125f * (float) canvas.getWidth(), 0.27f * (float) canvas.getHeight(), getP());
                        }
                        getP().setTextSize((float) canvas.getWidth() * 0.07f);
                        canvas.drawText(ErrorFactory.concat(monitor.getBattery(), "%"), 0.235f * (float) canvas.getWidth(), 0.22f * (float) canvas.getHeight(), getP());
                        // The temperature is drawn under the battery percentage. The returned
                        // paint is then centred for the RAM labels, which share the ring's x.
                        StringUtils2.drawLabel(this, canvas, monitor.getTemperature() + "°", 0.235f * (float) canvas.getWidth(), 0.33f * (float) canvas.getHeight()).setTextAlign(Paint.Align.CENTER);
                        getP().setTextSize((float) canvas.getWidth() * 0.06f);
                        StringUtils2.drawLabel(this, canvas, getContext().getString(R.string.ram), ((float) canvas.getWidth() - getPa()) - (size / 2f), 0.2f * (float) canvas.getHeight()).setTextSize((float) canvas.getWidth() * 0.1f);
                        StringUtils2.drawLabel(this, canvas, ErrorFactory.concat(monitor.getRamPercent(), "%"), ((float) canvas.getWidth() - getPa()) - (size / 2f), 0.32f * (float) canvas.getHeight()).setTextSize((float) canvas.getWidth() * 0.12f);
                        getP().setTextAlign(Paint.Align.CENTER);
                        canvas.drawText("\udbc2\udeac", (float) canvas.getWidth() / 2f, 0.56f * (float) canvas.getHeight(), getP());
                        // When storages are empty, this shows the same message as variant 6 and
                        // ends the variant early.
                        if (monitor.getStorages().isEmpty()) {
                            getP().setTextSize((float) canvas.getWidth() * 0.08f);
                            canvas.drawText(getContext().getString(R.string.unable_to_read), (float) canvas.getWidth() / 2f, 0.73f * (float) canvas.getHeight(), getP());
                            break;
                        }
                        getP().setTextAlign(Paint.Align.LEFT);
                        ItemStorage storage = monitor.getStorages().get(0);
                        ItemStorage storage2 = null;
                        if (monitor.getStorages().size() == 2) {
                            storage2 = monitor.getStorages().get(1);
                        }
                        // The storage rows sit at 66%, 75% and 84% of the height. The left column
                        // starts at 9% of the width, and the second storage, when there are
                        // exactly two, is right-aligned at 91%.
                        getP().setTextSize(0.06f * (float) canvas.getWidth());
                        float trim = 0.09f * (float) canvas.getWidth();
                        String string4 = getContext().getString(R.string.main_storage);
                        string4.getClass();
                        if (!storage.isInternal()) {
                            string4 = getContext().getString(R.string.sd_card);
                            string4.getClass();
                        }
                        canvas.drawText(string4, trim, 0.66f * (float) canvas.getHeight(), getP());
                        String string5 = getContext().getString(R.string.total);
                        String str8 = ErrorFactory.concat(string5, ": ", ItemMonitor.formatSize(storage.getTotal()));
                        String str9 = getContext().getString(R.string.avail);
                        String str10 = ErrorFactory.concat(str9, ": ", ItemMonitor.formatSize(storage.getAvailable()));
                        canvas.drawText(str8, trim, 0.75f * (float) canvas.getHeight(), getP());
                        canvas.drawText(str10, trim, 0.84f * (float) canvas.getHeight(), getP());
                        if (storage2 != null) {
                            float trim3 = 0.91f * (float) canvas.getWidth();
                            getP().setTextAlign(Paint.Align.RIGHT);
                            String string6 = getContext().getString(R.string.main_storage);
                            string6.getClass();
                            if (!storage2.isInternal()) {
                                string6 = getContext().getString(R.string.sd_card);
                                string6.getClass();
                            }
                            canvas.drawText(string6, trim3, 0.66f * (float) canvas.getHeight(), getP());
                            String string7 = getContext().getString(R.string.total);
                            String str11 = ErrorFactory.concat(string7, ": ", ItemMonitor.formatSize(storage2.getTotal()));
                            String str12 = getContext().getString(R.string.avail);
                            String str13 = ErrorFactory.concat(str12, ": ", ItemMonitor.formatSize(storage2.getAvailable()));
                            canvas.drawText(str11, trim3, 0.75f * (float) canvas.getHeight(), getP());
                            canvas.drawText(str13, trim3, 0.84f * (float) canvas.getHeight(), getP());
                        }

                    }
                    case 10 -> {
                        // Variant 10 is a card. Flags 14 give alpha 255, color -1 and centred
                        // text. The glyph sits on a disc whose centre uses x for both coordinates.
                        setupPaint(this, 2, 0, null, 0.14f * (float) canvas.getWidth(), 14);
                        float barSize = 0.14f * (float) canvas.getWidth();
                        float x = 0.23f * (float) canvas.getWidth();
                        getP().setColor(-1);
                        canvas.drawCircle(x, x, barSize, getP());
                        getP().setColor(-16777216);
                        canvas.drawText("\udbc4\udeae", x, 0.28f * (float) canvas.getHeight(), getP());
                        if (monitor.isCharging()) {
                            getP().setTextSize(0.05f * (float) canvas.getWidth());
                            canvas.drawText("\udbc0\udee6", x, 0.25f * (float) canvas.getHeight(), getP());
                        }
                        getP().setColor(-1);
                        getP().setTextAlign(Paint.Align.LEFT);
                        getP().setTextSize(0.06f * (float) canvas.getWidth());
                        StringUtils2.drawLabel(this, canvas, ItemMonitor.getDeviceName(), x - barSize, 0.47f * (float) canvas.getHeight()).setTextSize(0.045f * (float) canvas.getWidth());
                        getP().setAlpha(110);
                        canvas.drawText(getContext().getString(R.string.today_date), x - barSize, 0.56f * (float) canvas.getHeight(), getP());
                        Calendar instance = Calendar.getInstance();
                        Context context4 = getContext();
                        context4.getClass();
                        instance.getClass();
                        // The date line is "<weekday>, <day of month> <month>", built from the
                        // current time using the names DateFormatter gives for this context.
                        String day = DateFormatter.getDayOfWeekName(context4, instance);
                        int date = instance.get(Calendar.DAY_OF_MONTH);
                        Context context5 = getContext();
                        context5.getClass();
                        String month = DateFormatter.getMonthName(context5, instance);
                        String display = day + ", " + date + " " + month;
                        getP().setTextSize(canvas.getWidth() * 0.14f);
                        getP().setAlpha(255);
                        canvas.drawText(display, x - barSize, 0.67f * (float) canvas.getHeight(), getP());
                        float barWidth = 0.82f * (float) canvas.getWidth();
                        float startX = ((float) canvas.getWidth() - barWidth) / 2f;
                        getP().setStyle(Paint.Style.STROKE);
                        getP().setStrokeWidth(0.015f * (float) canvas.getWidth());
                        // The track is drawn at alpha 50. The following setColor replaces that
                        // alpha with the level color's own, so the level line over it is not
                        // faded.
                        getP().setAlpha(50);
                        float barY = 0.79f * (float) canvas.getHeight();
                        canvas.drawLine(startX, barY, startX + barWidth, barY, getP());
                        getP().setColor(-13318311);
                        canvas.drawLine(startX, barY, MathUtil.mulDivAdd((float) monitor.getBattery(), barWidth, 100f, startX), barY, getP());
                        getP().setStyle(Paint.Style.FILL);
                        String tempStr;
                        // While charging, the glyph and label keep the level color and the text
                        // reads the charging label, two spaces and the temperature. Otherwise,
                        // color -1 is restored and only the temperature is shown.
                        if (monitor.isCharging()) {
                            getP().setTextSize(0.06f * (float) canvas.getWidth());
                            canvas.drawText("\udbc2\udc8b", x - barSize, 0.88f * (float) canvas.getHeight(), getP());
                            tempStr = getContext().getString(R.string.charging) + "  " + monitor.getTemperature() + "°";
                        } else {
                            getP().setColor(-1);
                            getP().setTextSize(0.06f * (float) canvas.getWidth());
                            canvas.drawText("\udbc1\udee8", x - barSize, 0.88f * (float) canvas.getHeight(), getP());
                            tempStr = monitor.getTemperature() + "°";
                        }
                        getP().setTextSize(canvas.getWidth() * 0.07f);
                        canvas.drawText(tempStr, canvas.getHeight() * 0.21f, canvas.getHeight() * 0.88f, getP());

                    }
                }
            }
        } else {
            DefaultItemDrawer.draw(this, canvas, type);
        }
        // A locked mode on a non-premium install is covered by the outline filled in a translucent
        // color, with the upgrade text on top. Because it uses the static strokePaint, its color,
        // style, size and alignment stay changed for other users of that paint.
        if (!isPremium) {
            ItemMode itemMode2 = getItemMode();
            if (itemMode2 != null && (itemMode2.isLock())) {
                Paint lockPaint = GradientPaths.strokePaint;
                lockPaint.setShader(null);
                lockPaint.setStyle(Paint.Style.FILL);
                lockPaint.setColor(-369098752);
                canvas.drawPath(pathBg, lockPaint);
                lockPaint.setColor(-1);
                lockPaint.setTextSize((float) canvas.getWidth() * 0.09f);
                lockPaint.setTextAlign(Paint.Align.CENTER);
                lockPaint.setColor(-1);
                String string = getContext().getString(R.string.upgrade_premium);
                float centerX = (float) canvas.getWidth() / 2f;
                float centerY = (float) (canvas.getHeight() / 2);
                // The baseline is the vertical centre plus a third of the text size, which moves
                // the text down to sit near the middle.
                canvas.drawText(string, centerX, lockPaint.getTextSize() / 3f + centerY, lockPaint);
            }
        }
    }

    /**
     * Prepares the current paint from a bit set: 2 forces alpha 255, 4 forces CENTER, 8 picks
     * color -1 (else -16777216), and 16 zeroes the size so it is left unchanged. For example,
     * flags 28 (16 + 8 + 4) keep the given alpha, centre the text, use color -1 and do not touch
     * the size.
     */
    public static void setupPaint(MonitorItemView holder, int paintType, int alpha, Paint.Align align, float textSize, int flags) {
        if ((flags & 2) != 0) {
            alpha = 255;
        }
        if ((flags & 4) != 0) {
            align = Paint.Align.CENTER;
        }
        int color = (flags & 8) != 0 ? -1 : -16777216;
        if ((flags & 16) != 0) {
            textSize = 0.0f;
        }
        holder.getClass();
        // align must be non-null once the flags are applied, because getClass throws on null. Each
        // call here either passes an alignment or sets bit 4.
        align.getClass();
        holder.paintType = (byte) paintType;
        // getP is read after paintType is written, so it returns the newly selected paint.
        Paint currentPaint = holder.getP();
        // The color is set before the alpha because setColor also replaces the alpha; doing it the
        // other way round would lose the requested alpha.
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(color);
        currentPaint.setAlpha(alpha);
        currentPaint.setTextAlign(align);
        // A size of zero, whether passed in or forced by flag 16, keeps the paint's previous text
        // size.
        if (textSize == 0.0f) {
            return;
        }
        currentPaint.setTextSize(textSize);
    }

    /**
     * Returns a sans-serif face for a numeric weight. On Android 9 (API 28) and later,
     * TypefaceLoader supplies it for the exact weight. Earlier systems only choose between normal
     * and bold.
     */
    public static Typeface createTypeface(int weight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface typeface = Typeface.SANS_SERIF;
            Typeface variationFont = TypefaceLoader.fromWeight(weight);
            variationFont.getClass();
            return variationFont;
        }
        Typeface typeface;
        // Below 450 is normal, otherwise bold. For example, 300 is normal, while 600 and 700 both
        // become bold.
        if (weight < 450) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        } else {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        typeface.getClass();
        return typeface;
    }
    /**
     * Null until onModeChanged sees style 1000. Attach starts it and detach cancels it.
     */
    public ValueAnimator animator;

    public final ItemMonitor getItemMonitor() {
        return itemMonitor;
    }

    /**
     * Maps paintType to a paint: 0 light, 1 the static strokePaint, 2 icon, 3 semibold, anything
     * else bold. The shared stroke paint gets its shader cleared on each call, because other code
     * also uses that static paint.
     */
    public final Paint getP() {
        int type = paintType;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return boldPaint;
                    }
                    return semiboldPaint;
                }
                return iconPaint;
            }
            Paint lockPaint = GradientPaths.strokePaint;
            lockPaint.setShader(null);
            return lockPaint;
        }
        return lightPaint;
    }

    /**
     * Returns the padding set in the constructor or by setPa.
     */
    public final float getPa() {
        return scale;
    }

    public final Path getPathBg() {
        return pathBg;
    }

    /**
     * Creates the cached path on first use, so callers never get null. It stays empty until
     * variant 0 builds the wave into it.
     */
    public final Path getPathOther() {
        Path path = pathOther;
        if (path == null) {
            path = new Path();
            pathOther = path;
        }
        path.getClass();
        return path;
    }

    public final Rect getRDraw() {
        return rDraw;
    }

    public final Rect getVBounds() {
        return vBounds;
    }

    /**
     * Horizontal offset of the wave in variant 0, written through setValue. The first wave copy
     * moves by the full value and the second by half of it.
     */
    public float value;

    /**
     * Replaces the padding used by the ring and wave layouts. A new value affects the wave only
     * after pathOther is cleared and rebuilt.
     */
    public final void setPa(float scale) {
        this.scale = scale;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final float getValue() {
        return value;
    }

}
