package com.zalvabex.ilock.os.service.lockscreen.time;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zalvabex.ilock.os.R;

import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;
import unnamed.BlurSampler;
import unnamed.ItemHelper;
import unnamed.ShaderUtil;
import unnamed.ShadowBitmap;
import unnamed.TaskRunnable2;

/**
 * Prototype of the glass clock: the time (content) filled with the distance field of its glyph
 * (shadowBitmap, BlurSampler) as a shader. A refresh (TaskRunnable2 kind 8) drops the field and
 * rebuilds the text: with a scope in the background (TextRefresh kind 4, whose shader
 * TaskContinuation kind 5 hands over on the main thread), otherwise here, the field on the next
 * draw.
 */
public final class GlassTextPrototypeView extends View {
    /** Distance-field spread in pixels, as the glass glyphs use. */
    public static final float SPREAD = 24.0f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CoroutineScope scope;
    public ShadowBitmap shadowBitmap;
    public BitmapShader shader;
    public String content;

    public GlassTextPrototypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(-1);
        this.paint.setTextSize(getResources().getDimension(R.dimen.min_time));
        // The text is set before the first measure, so onMeasure never sees it null.
        this.content = buildContent();
    }

    /** The time now, HH:mm. */
    public final String buildContent() {
        // Uses the default time zone, in 24-hour form.
        Calendar now = Calendar.getInstance();
        return ItemHelper.padTwoDigits(now.get(Calendar.HOUR_OF_DAY)) + ":" + ItemHelper.padTwoDigits(now.get(Calendar.MINUTE));
    }

    /** The glass shader of text: its glyph's distance field, or null when there is no glyph. */
    public final BitmapShader buildShader(ShadowBitmap field) {
        if (field == null) {
            return null;
        }
        // CLAMP repeats the edge pixels of the field wherever the text reaches past the bitmap.
        BitmapShader fieldShader = new BitmapShader(field.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        ShaderUtil.prepare(fieldShader);
        return fieldShader;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so the refresh runs on the main thread after the attach pass rather than inside
        // it.
        post(new TaskRunnable2(this, (byte) 8));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        int width = (int) Math.ceil(this.paint.measureText(this.content)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        // The size wraps the text plus padding; resolveSize lets an exact or at-most parent spec
        // win.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a scope the field is built here; with one, TextRefresh delivers the shader.
        if (this.shadowBitmap == null && this.scope == null) {
            this.shadowBitmap = BlurSampler.sample(SPREAD, this.paint, this.content);
            this.shader = buildShader(this.shadowBitmap);
        }
        // A null shader, when there is no glyph, draws plain white text.
        this.paint.setShader(this.shader);
        // Ascent is negative, so the top of the glyphs sits at the top padding.
        canvas.drawText(this.content, getPaddingLeft(), getPaddingTop() - this.paint.getFontMetrics().ascent, this.paint);
    }
}
