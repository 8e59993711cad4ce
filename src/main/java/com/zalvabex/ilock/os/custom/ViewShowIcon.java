/*
 * Draws the text field, when set, in black and centred horizontally, using a typeface from
 * FontLoader and a size of 5 % of the screen width.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ContextUtil;
import unnamed.FontLoader;

public final class ViewShowIcon extends View {
   public static final int defaultValue = 0;
   public String text;
   public int textOffset;
   public final Paint paint;
   public final Rect bounds;

   public ViewShowIcon(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(-16777216);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTypeface(FontLoader.getTypeface(context));
      // Example: a screen width of 1080 gives a text size of 54 px.
      paint.setTextSize(ContextUtil.getScreenWidth(context) * 5.0F / 100.0F);
      this.paint = paint;
      this.bounds = new Rect();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      String text = this.text;
      if(text != null) {
         // textOffset is added before halving, so each unit moves the baseline half a pixel down
         // from the vertical centre. text and textOffset are plain fields with no setter, so a
         // change only shows after an invalidate.
         canvas.drawText(text, (float)this.getWidth() / 2.0F, (float)(this.getHeight() + this.textOffset) / 2.0F, this.paint);
      }

   }
}
