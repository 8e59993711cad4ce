/*
 * Draws the lock-screen clock as one line of text, or as a prebuilt glyph path when one is
 * supplied, optionally with a second pass that masks a shader onto the glyphs. applyStyle formats
 * the current time, sets the paint color, corner effect and shader, and starts an asynchronous
 * font request. onLayout fits the text size to the view and records the view's window position.
 * onDraw then uses the state both of them leave behind, so the shaded pass depends on onLayout
 * having filled location and bounds and on applyStyle having set shaderPaint.
 */
package com.zalvabex.ilock.os.service.lockscreen.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ContextUtil;
import unnamed.FontLoader2;
import unnamed.FontQuery;
import unnamed.ItemHelper;
import unnamed.GlyphSet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DateFormatter;
import unnamed.ValueHolder2;
import unnamed.ViewInvalidator;
import unnamed.WeatherLockscreenRenderer;

public final class ViewTime extends View {
    public final Paint textPaint;
    public final Paint shaderPaint;
    public final int[] location;
    public final float screenWidth;
    public final float screenHeight;
    /**
     * When this is set and its glyphPath is non-empty, onDraw draws the path in place of the text
     * string.
     */
    public GlyphSet pathManager;
    public String text;
    public boolean shadowVisible;
    public final RectF bounds;
    public final Handler mainHandler;
    private static final ExecutorService FONT_EXECUTOR = Executors.newSingleThreadExecutor();

    public ViewTime(Context context) {
        this(context, null, 6);
    }

    public ViewTime(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public ViewTime(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of i drops the attribute set. The one-argument constructor passes 6 (6 & 2 = 2, so
        // attributes become null), and the two-argument one passes 4 (4 & 2 = 0, so attributes are
        // kept).
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps shaderPaint's pixels only where the layer already holds text, which is how
        // onDraw clips the shader to the glyphs.
        this.shaderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.location = new int[2];
        this.screenWidth = ContextUtil.getScreenWidth(context);
        this.screenHeight = ContextUtil.getScreenHeight(context);
        this.text = "";
        this.bounds = new RectF();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void setPathManager(@NonNull GlyphSet pathHolder) {
        pathHolder.getClass();
        pathManager = pathHolder;
        invalidate();
    }

    public final void applyStyle(@NonNull TimeItem itemTime, WeatherLockscreenRenderer renderer) {
        itemTime.getClass();

        if (renderer != null) {
            Paint mask = renderer.maskPaint;
            if (mask.getShader() != null) {
                int color = itemTime.getEffectiveColor();
                // A vertical gradient whose two ends share one color acts as a solid fill in the
                // text color, so the OVERLAY compose tints the mask shader with that color.
                Shader shader2 = new LinearGradient(0, 0, 0, 1, color, color, Shader.TileMode.CLAMP);
                Shader composed = new ComposeShader(mask.getShader(), shader2, PorterDuff.Mode.OVERLAY);

                shaderPaint.setShader(composed);
            }
        }
        // A renderer whose mask paint has a shader turns on the layered pass in onDraw.
        shadowVisible = renderer != null && renderer.maskPaint.getShader() != null;

        textPaint.setColor(itemTime.getEffectiveColor());

        // pathEffect: CornerPath with TimeItem
        CornerPathEffect pathEffect = null;
        // Only a non-small item using the font "font_change_height" gets a 6 px corner radius;
        // every other style resets the effect to null.
        if (Intrinsics.areEqual(itemTime.getFontTime(), "font_change_height") && !itemTime.isSmall()) {
            pathEffect = new CornerPathEffect(6.0f);
        }
        textPaint.setPathEffect(pathEffect);

        Context context = getContext();
        context.getClass();
        // A missing preference defaults to 24-hour, so 9:05 pm gives "21:05", while the 12-hour
        // pattern gives "9:05" with no AM/PM marker.
        boolean is24Hour = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE).getBoolean("timeFormat24h", true);
        SimpleDateFormat formatter = is24Hour ? new SimpleDateFormat("HH:mm", Locale.US) : new SimpleDateFormat("h:mm", Locale.US);
        String formattedTime = formatter.format(new Date());
        formattedTime.getClass();

        itemTime.getClass();
        formattedTime = DateFormatter.localizeDigits(itemTime.getStyleTime(), formattedTime);

        this.text = formattedTime;

        this.invalidate();

        Context context2 = getContext();
        context2.getClass();


        String fontTime = itemTime.getFontTime();
        int weightTime = itemTime.getWeightTime();
        ViewInvalidator invalidator = new ViewInvalidator(this, (byte) 0);
        fontTime.getClass();
        // Only the family name and weight come from the item; for example, a font "abc" at weight
        // 700 yields name=abc&weight=700&width=100.0&italic=0.0&besteffort=true.
        String query = "name=" + fontTime + "&weight=" + weightTime + "&width=100.0&italic=0.0&besteffort=true";
        FontQuery fontQuery = new FontQuery(context2, query);
        ValueHolder2 callback = new ValueHolder2(invalidator, (byte) 0);

        // Both executor slots get the static single-thread executor, so every instance's requests
        // run one at a time; the result goes to a callback wrapping a ViewInvalidator for this
        // view.
        FontLoader2.load(context2, fontQuery, FONT_EXECUTOR, FONT_EXECUTOR, callback);

        this.invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        canvas.getClass();

        super.onDraw(canvas);
        int count = -1;
        if (shadowVisible) {
            textPaint.setAlpha(255);
            // Everything drawn until restoreToCount(count) lands in an offscreen layer the size of
            // the view, so the SRC_IN rectangle touches only this view's glyphs.
            count = canvas.saveLayer(bounds, null);
        }
        
        GlyphSet path = pathManager;
        if (path != null && path.glyphPath != null && !path.glyphPath.isEmpty()) {
            // path branch
            GlyphSet manager = pathManager;
            if (manager != null) {
                Path path2 = manager.glyphPath;
                float top = (float) getPaddingTop();
                // The path is centered horizontally: a 600 px wide view with a 400 px path gives
                // an offset of 100, with the top edge at the top padding.
                float xOffset = (getWidth() - manager.totalWidth) / 2.0f;
                int saveCount = canvas.save();
                canvas.translate(xOffset, top);
                try {
                    canvas.drawPath(path2, textPaint);
                } finally {
                    canvas.restoreToCount(saveCount);
                }
                if (shadowVisible) {
                    // Undoing the window offset lines the screen-sized rectangle up with the
                    // screen, so the shader pattern matches wherever this view sits.
                    canvas.translate((float) (-location[0]), (float) (-location[1]));
                    canvas.drawRect(0, 0, screenWidth, screenHeight, shaderPaint);
                    // Restoring the layer composites the shaded glyphs and also drops the
                    // translation above, since saveLayer saved the matrix.
                    canvas.restoreToCount(count);
                    // A faint copy at alpha 30 is drawn over the composited result, then alpha
                    // returns to 255 for the next frame.
                    textPaint.setAlpha(30);
                    float top2 = (float) getPaddingTop();
                    float halfWidthOffset = (getWidth() - manager.totalWidth) / 2.0f;
                    int count2 = canvas.save();
                    canvas.translate(halfWidthOffset, top2);
                    try {
                        canvas.drawPath(path2, textPaint);
                    } finally {
                        canvas.restoreToCount(count2);
                    }
                    textPaint.setAlpha(255);
                }
            }
        } else {
            canvas.drawText(text, (float) getWidth() / 2.0f, (float) getHeight() - getPaddingBottom(), textPaint);
            if (shadowVisible) {
                canvas.translate((float) (-location[0]), (float) (-location[1]));
                canvas.drawRect(0, 0, screenWidth, screenHeight, shaderPaint);
                canvas.restoreToCount(count);
                textPaint.setAlpha(30);
                canvas.drawText(text, (float) getWidth() / 2.0f, (float) getHeight() - getPaddingBottom(), textPaint);
                textPaint.setAlpha(255);
            }
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        float availableWidth = (float) getWidth() - getPaddingStart() - getPaddingEnd();
        float availableHeight = (float) getHeight() - getPaddingBottom() - getPaddingTop();
        // The fixed sample "09" and the padded area are the only inputs, so the size follows the
        // view's dimensions and not the digits currently shown.
        ItemHelper.fitTextSize(textPaint, availableWidth, availableHeight, "09");
        getLocationInWindow(location);
        this.bounds.set(0.0f, 0.0f, getWidth(), getHeight());
    }
}
