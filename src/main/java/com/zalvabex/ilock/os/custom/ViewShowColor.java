/*
 * Draws a color swatch: a filled circle with a faint dark border and, when chosen, a white
 * selection ring at the view's edge. Every size is a fraction of the view width, and a color of 0
 * draws nothing. setColor and both setChoose overloads update state and redraw. Clicks go to an
 * OnDelClickListener through a ClickDispatcher.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClickDispatcher;
import unnamed.OnDelClickListener;

public final class ViewShowColor extends View {
   public boolean chosen;
   public final Paint paint;
   public int color;

   public ViewShowColor(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(-1);
      this.paint = paint;
      this.color = -1;
   }

   public final int getColor() {
      return this.color;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if(this.color != 0) {
         this.paint.setStyle(Paint.Style.FILL);
         this.paint.setColor(this.color);
         // Sizes scale with width only; for width 136 the fill radius is 51, the border is 6 and
         // the ring is 10.
         float radius = (float)this.getWidth() * 51.0F / 136.0F;
         canvas.drawCircle((float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F, radius, this.paint);
         this.paint.setStyle(Paint.Style.STROKE);
         float borderWidth = (float)this.getWidth() * 6.0F / 136.0F;
         this.paint.setStrokeWidth(borderWidth);
         this.paint.setColor(-16777216);
         // setColor resets the alpha, so the alpha of 60 has to be applied after it.
         this.paint.setAlpha(60);
         // Centring the stroke half a border width inside the radius keeps it within the fill: for
         // width 136, 48 ± 3 spans 45 to 51.
         canvas.drawCircle((float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F, radius - borderWidth / 2.0F, this.paint);
         if(this.chosen) {
            float ringWidth = (float)this.getWidth() * 10.0F / 136.0F;
            this.paint.setColor(-1);
            this.paint.setStrokeWidth(ringWidth);
            // The ring is centred at (width - ringWidth) / 2, so for width 136 it spans 58 to 68
            // and its outer edge meets the view edge. setColor(-1) also restores full alpha.
            canvas.drawCircle((float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F, ((float)this.getWidth() - ringWidth) / 2.0F, this.paint);
         }
      }

      super.onDraw(canvas);
   }

   public final void setCallback(OnDelClickListener listener) {
      this.setOnClickListener(new ClickDispatcher(listener, this, (byte)23));
   }

   /**
    * Compares against the current color, so it must come after setColor to mark the right swatch.
    */
   public final void setChoose(int color) {
      boolean selected;
      if(this.color == color) {
         selected = true;
      } else {
         selected = false;
      }

      this.chosen = selected;
      this.invalidate();
   }

   public final void setChoose(boolean value) {
      this.chosen = value;
      this.invalidate();
   }

   public final void setColor(int value) {
      this.color = value;
      this.invalidate();
   }
}
