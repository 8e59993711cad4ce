package com.zalvabex.ilock.os.service.control.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;

import unnamed.DotClickListener;
import unnamed.FontLoader;
import unnamed.GradientPaths;

/**
 * The page indicator beside the control-center pages: one icon per page (ItemPage.getIcon, a glyph
 * of the icon font) down the strip, the current page bright; a tap on an icon goes to that page,
 * or in edit mode opens the icon picker.
 */
public final class ViewDotPager extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList pages = new ArrayList();
    public DotClickListener onClick;
    public int current;

    public ViewDotPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(-1);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTypeface(FontLoader.getIconTypeface(context));
    }

    /**
     * The list is kept, not copied. After changing it, call updateDots so current stays in range.
     */
    public final void setData(ArrayList pages) {
        this.pages = pages;
        updateDots();
    }

    public final void setOnClick(DotClickListener onClick) {
        this.onClick = onClick;
    }

    public final void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    /** Called after pages were added or removed. */
    public final void updateDots() {
        // When pages shrink below current, it moves to the last page; an empty list gives 0.
        if (this.current >= this.pages.size()) {
            this.current = Math.max(0, this.pages.size() - 1);
        }
        invalidate();
    }

    private float slotWidth() {
        // Slots are stacked down the view, each 1.2 × the width tall and centred as a group. Width
        // 50 with 4 pages in height 400: slot 60, start (400 − 240) / 2 = 80.
        return getWidth() * 1.2f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.pages.size();
        float slot = slotWidth();
        float start = (getHeight() - slot * count) / 2.0f;
        this.paint.setTextSize(getWidth() * 0.6f);
        float baseline = slot / 2.0f - (this.paint.descent() + this.paint.ascent()) / 2.0f;
        for (int i = 0; i < count; i++) {
            String icon = ((ItemPage) this.pages.get(i)).getIcon();
            this.paint.setAlpha(i == this.current ? 255 : 110);
            // A null icon draws nothing but still takes its slot, so the later icons keep their
            // positions.
            canvas.drawText(icon == null ? "" : icon, getWidth() / 2.0f, start + slot * i + baseline, this.paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int count = this.pages.size();
            float slot = slotWidth();
            float start = (getHeight() - slot * count) / 2.0f;
            // floor rather than an int cast: a tap 0.5 slot above the first icon gives −1, not 0,
            // and is ignored.
            int index = (int) Math.floor((event.getY() - start) / slot);
            // In edit mode every tap opens the picker, wherever it lands; the index is not used.
            if (GradientPaths.editMode) {
                // In edit mode a tap opens the icon picker (ControlCenter.setEditMode).
                performClick();
            } else if (index >= 0 && index < count && this.onClick != null) {
                this.onClick.onDotClick(index);
            }
        }
        // Every action is consumed, including DOWN. Without that, ACTION_UP would never arrive
        // here.
        return true;
    }
}
