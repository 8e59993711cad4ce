/*
 * A pill-thumb slider that picks an alpha value between minAlpha (10) and maxAlpha (255). Progress
 * runs from 0 to max (100). It is drawn as a rounded thumb over a stroked line whose gradient runs
 * from a start color carrying minAlpha as its alpha to -1 (opaque white). Touches update progress
 * continuously, but the callback only receives the mapped alpha when the gesture ends. setAlpha
 * maps an alpha back to a progress, and the gradient is cached on the first draw.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;

import kotlin.ranges.RangesKt;
import unnamed.OnDelClickListener;
import kotlin.math.MathKt;

public final class ViewSeekbarAlphaGlass extends View {
   public final float shadowOffset;
   public final float strokeWidth;
   public final float thumbHeight;
   public final float thumbWidth;
   public final byte max;
   public int progress;
   public LinearGradient gradient;
   public final RectF thumbRect;
   public final Paint paint;
   public OnDelClickListener callback;
   public final byte minAlpha;
   public final short maxAlpha;

   public ViewSeekbarAlphaGlass(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.shadowOffset = context.getResources().getDimension(R.dimen._2sdp);
      this.strokeWidth = context.getResources().getDimension(R.dimen._5sdp);
      this.thumbHeight = context.getResources().getDimension(R.dimen._20sdp);
      this.thumbWidth = context.getResources().getDimension(R.dimen._32sdp);
      this.max = 100;
      this.progress = 50;
      this.thumbRect = new RectF();
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(-1);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeWidth(this.strokeWidth);
      this.paint = paint;
      this.minAlpha = 10;
      this.maxAlpha = 255;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      LinearGradient gradient = this.gradient;
      if(gradient == null) {
         float width = (float)this.getWidth();
         // Coercing keeps the value within a valid alpha byte before it is shifted into the top 8
         // bits of the start color.
         int alpha = RangesKt.coerceIn((int)this.minAlpha, 0, 255);
         Integer[] colors = new Integer[]{alpha << 24 | 16777215, -1};
         int[] grad = new int[2];
         byte length = 2;
         byte index = 0;

         // Copies the boxed start and end colors into the int[] that LinearGradient takes.
         while(index < length) {
            int item = colors[index];
            grad[index] = item;
            ++index;
         }

         gradient = this.gradient = new LinearGradient(0.0F, 0.0F, width, 0.0F, grad, (float[])null, Shader.TileMode.CLAMP);
      }

      Paint paint = this.paint;
      paint.setShader((Shader)gradient);
      float halfWidth = this.thumbWidth / 2.0F;
      // The line runs between the two extreme thumb centres, is strokeWidth thick with round caps,
      // and is painted with the gradient.
      canvas.drawLine(halfWidth, (float)this.getHeight() / 2.0F, (float)this.getWidth() - halfWidth, (float)this.getHeight() / 2.0F, paint);
      // The thumb centre is width * progress / max, clamped so the thumb stays inside the view.
      // Example: width 400, thumbWidth 64 and progress 5 give 20, which is raised to 32.
      float centerX = RangesKt.coerceIn((float)(this.getWidth() * this.progress) / (float)this.max, halfWidth, (float)this.getWidth() - halfWidth);
      float height = this.thumbHeight;
      RectF rect = this.thumbRect;
      rect.set(centerX - halfWidth, ((float)this.getHeight() - height) / 2.0F, halfWidth + centerX, ((float)this.getHeight() + height) / 2.0F);
      paint.setShader((Shader)null);
      paint.setShadowLayer(this.strokeWidth, this.shadowOffset, this.shadowOffset, 536870912);
      float radius = height / 2.0F;
      canvas.drawRoundRect(rect, radius, radius, paint);
      // The paint is shared with the next frame's line draw, so the shadow is cleared here; the
      // second pass repaints the thumb body without a shadow.
      paint.clearShadowLayer();
      canvas.drawRoundRect(rect, radius, radius, paint);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Touch x maps across the full view width, not the clamped travel; rounding and then
      // clamping keeps progress within 0..max.
      float position = event.getX() * (float)this.max / (float)this.getWidth();
      this.progress = RangesKt.coerceIn(MathKt.roundToInt(position), 0, this.max);
      this.invalidate();
      if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
         OnDelClickListener listener = this.callback;
         if(listener != null) {
            // Maps progress to alpha with integer math: progress 50 gives 50 * 245 / 100 + 10 =
            // 132, while 0 gives 10 and 100 gives 255.
            listener.onChanged((this.progress * (this.maxAlpha - this.minAlpha) / this.max + this.minAlpha));
         }
      }

      return true;
   }

   public final void setAlpha(int value) {
      // This is the inverse of the callback mapping, with truncation: alpha 132 gives 100 * 122 /
      // 245 = 49. Values outside minAlpha..maxAlpha give a progress outside 0..100, and the draw
      // clamps only the thumb position.
      this.progress = this.max * (value - this.minAlpha) / (this.maxAlpha - this.minAlpha);
      this.invalidate();
   }

   public final void setCallback(OnDelClickListener listener) {
      this.callback = listener;
   }
}
