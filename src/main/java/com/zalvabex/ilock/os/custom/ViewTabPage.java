/*
 * A page indicator: a centred pill holding one dot per page, with the current page's dot drawn in
 * black. Dot size and padding are fixed fractions of the screen width. setMaxPage derives the pill
 * width and dot spacing from the page count, and setPage selects a dot and redraws.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ContextUtil;

public final class ViewTabPage extends View {
   public int currentPage;
   public final Paint paint;
   public float contentWidth;
   public final float padding;
   public final float dotSize;
   public int pageCount;
   public float dotSpacing;

   public ViewTabPage(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(-1);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setStyle(Paint.Style.FILL);
      this.paint = paint;
      float screenWidth = ContextUtil.getScreenWidth(context);
      // Both scale with screen width as parts of 1284: a 1284-pixel screen gives a dot of 24 and
      // padding of 28.
      this.dotSize = 24.0F * screenWidth / 1284.0F;
      this.padding = screenWidth * 28.0F / 1284.0F;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Paint paint = this.paint;
      paint.setColor(-268435457);
      float radius = (float)this.getHeight() / 2.0F;
      float left = ((float)this.getWidth() - this.contentWidth) / 2.0F;
      canvas.drawRoundRect(left, 0.0F, ((float)this.getWidth() + this.contentWidth) / 2.0F, (float)this.getHeight(), radius, radius, paint);
      int index = 0;

      // Dot i sits at (i + 1) * dotSpacing from the pill's left edge; a currentPage outside
      // 0..pageCount-1 highlights no dot.
      for(int count = this.pageCount; index < count; ++index) {
         if(index == this.currentPage) {
            paint.setColor(-16777216);
         } else {
            paint.setColor(973078528);
         }

         canvas.drawCircle((float)(index + 1) * this.dotSpacing + left, (float)this.getHeight() / 2.0F, this.dotSize / 2.0F, paint);
      }

   }

   public final void setMaxPage(int count) {
      this.pageCount = count;
      // Example: dot 24, padding 28 and 3 pages give a width of 52 * 3 + 28 = 184 and a spacing of
      // 184 / 4 = 46, placing the dots at 46, 92 and 138. Unlike setPage, this does not
      // invalidate.
      this.contentWidth = (this.dotSize + this.padding) * (float)count + this.padding;
      this.dotSpacing = this.contentWidth / (float)(count + 1);
   }

   public final void setPage(int page) {
      this.currentPage = page;
      this.invalidate();
   }
}
