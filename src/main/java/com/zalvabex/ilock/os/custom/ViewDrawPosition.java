/*
 * Draws a translucent white double-headed arrow, either upright or turned a quarter turn, and
 * turns a drag over it into a value from 0 to 100. On touch down it reads the saved start value
 * from the "app_setting" preferences, where it is stored as JSON under "item_start", and records
 * where the finger landed. Every later event adds the drag distance, as a percentage of the screen
 * height (or width when horizontal), to that start value and sends the clamped result to the
 * callback. setHor switches the axis and redraws. setCallback must be called before any drag, or
 * the first non-down event throws.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.item.ItemStart;

import unnamed.ContextUtil;
import unnamed.ItemStartRepository;
import unnamed.OnDelClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDrawPosition extends View {

    public final Path path;
    public final Paint paint;
    /**
     * Touch-down coordinate along the drag axis: x when horizontal, y otherwise.
     */
    public float touchStart;
    /**
     * Value loaded from preferences at touch down; each drag is measured relative to it, not to
     * the last reported value.
     */
    public int startProgress;
    public boolean horizontal;
    public OnDelClickListener callback;

    public ViewDrawPosition(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint fillPaint;
        (fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setColor(-1);
        fillPaint.setAlpha(200);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setPathEffect(new CornerPathEffect(8.0F));
        this.paint = fillPaint;
        this.path = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();

        super.onDraw(canvas);
        Path arrow = this.path;
        int empty = arrow.isEmpty() ? 1 : 0;
        // The double-headed arrow is built once from the first laid-out size
        if (empty != 0) {
            // The shaft is a tenth of the width wide, and each head's base sits 20% of the width
            // in from its end, measured from the width even on the vertical axis. For example,
            // width 100 and height 400 give a shaft from x 45 to 55, head flanks at x 40 and 60
            // with their base at y 20, a top tip at y 6 and a bottom tip at y 394.
            float shaftHalfWidth = 0.05F * (float) this.getWidth();
            float headEnd = 0.2F * (float) this.getWidth();
            // The outline starts and ends at the middle of the left shaft edge, going up around
            // the top head, down the right edge and around the bottom head, so the fill covers a
            // single closed shape.
            arrow.moveTo((float) this.getWidth() / 2.0F - shaftHalfWidth, (float) this.getHeight() / 2.0F);
            arrow.lineTo((float) this.getWidth() / 2.0F - shaftHalfWidth, headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F - shaftHalfWidth * 2.0F, headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F, headEnd * 0.3F);
            arrow.lineTo((float) this.getWidth() / 2.0F + shaftHalfWidth * 2.0F, headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F + shaftHalfWidth, headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F + shaftHalfWidth, (float) this.getHeight() - headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F + shaftHalfWidth * 2.0F, (float) this.getHeight() - headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F, (float) this.getHeight() - headEnd * 0.3F);
            arrow.lineTo((float) this.getWidth() / 2.0F - shaftHalfWidth * 2.0F, (float) this.getHeight() - headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F - shaftHalfWidth, (float) this.getHeight() - headEnd);
            arrow.lineTo((float) this.getWidth() / 2.0F - shaftHalfWidth, (float) this.getHeight() / 2.0F);
        }

        // The same vertical path is rotated about the view centre instead of building a second
        // path; restore balances this save so the rotation does not stay on the canvas.
        if (this.horizontal) {
            canvas.save();
            canvas.rotate(90.0F, (float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F);
        }

        canvas.drawPath(arrow, this.paint);

        if (horizontal) {
            canvas.restore();
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Context context = this.getContext();
            context.getClass();

            // Preferences are read again on every touch down, so a value saved elsewhere between
            // drags is picked up.
            SharedPreferences prefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            prefs.getClass();

            ItemStart saved = null;
            ItemStart itemStart;
            if (prefs.contains("item_start")) {
                String json = prefs.getString("item_start", "");

                try {
                    Gson gson = new Gson();
                    ItemStartRepository repo = new ItemStartRepository();
                    // Gson parses with the type supplied by ItemStartRepository; a missing key, a
                    // null result or any parse exception leaves saved null.
                    saved = (ItemStart) gson.fromJson(json, repo.getType());
                } catch (Exception e) {
                    // Unreadable data falls back to the default below
                }
            }

            if (saved == null) {
                itemStart = new ItemStart(false, false, 0, 0, 0, 0, 0, 127, null);
            } else {
                itemStart = saved;
            }

            this.startProgress = itemStart.getLocStart();
            // The horizontal mode tracks x, the vertical mode tracks y, matching the coordinate
            // the delta uses below.
            this.touchStart = this.horizontal ? event.getX() : event.getY();
        } else {
            // Vertically, dragging down raises the value; horizontally, dragging left raises it,
            // because the delta is start minus current x.
            float delta = !this.horizontal ? event.getY() - this.touchStart : this.touchStart - event.getX();
            // Example: start 40, vertical, screen height 2000, finger 500 px lower gives 40 + 100
            // * 500 / 2000 = 65. A drag across the whole screen side covers the full 0 to 100
            // range.
            int rawProgress = this.horizontal ? ((Number) ((float) this.startProgress + 100.0F * delta / (float) ContextUtil.getScreenWidth(this.getContext()))).intValue() : ((Number) ((float) this.startProgress + 100.0F * delta / (float) ContextUtil.getScreenHeight(this.getContext()))).intValue();
            int lowest = 0;
            int highest = 100;
            // Clamp to 0..100; for example a raw value of -7 becomes 0 and 130 becomes 100.
            int lowerClamped = rawProgress >= 0 ? rawProgress : lowest;
            int clamped = lowerClamped <= 100 ? lowerClamped : highest;
            OnDelClickListener listener = this.callback;
            // Kotlin-style late-init check: with no callback set, this throws an
            // UninitializedPropertyAccessException naming "callback".
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }

            // Reported on every non-down event, including up and cancel, even when the value has
            // not changed.
            listener.onValueChanged(clamped);
        }

        return true;
    }

    public final void setCallback(OnDelClickListener callback) {
        callback.getClass();

        this.callback = callback;
    }

    /**
     * Only a redraw is needed, because the axis is applied as a canvas rotation at draw time and
     * the path stays the same.
     */
    public final void setHor(boolean horizontal) {
        this.horizontal = horizontal;
        this.invalidate();
    }
}
