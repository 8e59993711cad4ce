package com.zalvabex.ilock.os.service.control.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalvabex.ilock.os.R;

/**
 * The "add a control" button shown in edit mode at the foot of the control center; a click opens
 * the list of controls to add (ClickHandler kind 2).
 */
public final class ViewAddItem extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public final String text;

    public ViewAddItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.text = "+  " + context.getString(R.string.add_widget);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        this.paint.setTextSize(height * 0.36f);
        // The pill is the text width plus 0.6 × height on each side, capped at the view width.
        // Height 100 gives text size 36; 200 px of text makes a 320 px pill.
        float width = Math.min(getWidth(), this.paint.measureText(this.text) + height * 1.2f);
        float left = (getWidth() - width) / 2.0f;
        this.rect.set(left, 0, left + width, height);
        this.paint.setColor(0x33FFFFFF);
        // A corner radius of half the height makes both ends full semicircles.
        canvas.drawRoundRect(this.rect, height / 2.0f, height / 2.0f, this.paint);
        this.paint.setColor(-1);
        // Ascent is negative, so subtracting half of descent + ascent centres the glyphs
        // vertically on the pill.
        canvas.drawText(this.text, getWidth() / 2.0f, height / 2.0f - (this.paint.descent() + this.paint.ascent()) / 2.0f, this.paint);
    }
}
