/*
 * A font-size slider whose progress runs from 1 to max (999) and starts at 400. The track is a
 * closed path tapering from a round left end of radius shadowOffset to a round right end of radius
 * shadowRadius, drawn in white at reduced alpha. An opaque white pill thumb sits over it. Touches
 * update progress continuously and send the final value to the callback on UP or CANCEL. The path
 * is built once, on the first draw.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;

import kotlin.ranges.RangesKt;
import unnamed.OnDelClickListener;
import kotlin.math.MathKt;

public final class ViewSeekbarFontSize extends View {
   public final Path path;
   public final float shadowOffset;
   public final float shadowRadius;
   public final float thumbHeight;
   public final float thumbWidth;
   public final float edgePadding;
   public final Paint paint;
   public final short max;
   public int progress;
   public final RectF thumbRect;
   public OnDelClickListener callback;

   public ViewSeekbarFontSize(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(-1);
      this.paint = paint;
      this.path = new Path();
      this.shadowOffset = context.getResources().getDimension(R.dimen._2sdp);
      this.shadowRadius = context.getResources().getDimension(R.dimen._5sdp);
      this.thumbHeight = context.getResources().getDimension(R.dimen._20sdp);
      this.thumbWidth = context.getResources().getDimension(R.dimen._32sdp);
      this.edgePadding = context.getResources().getDimension(R.dimen._12sdp);
      this.max = 999;
      this.progress = 400;
      this.thumbRect = new RectF();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      Path path = this.path;
      // The two dimension fields double as the end radii of the track and as the thumb shadow's
      // blur (shadowRadius) and offset (shadowOffset).
      float rightRadius = this.shadowRadius;
      float leftRadius = this.shadowOffset;
      if(path.isEmpty()) {
         // track that widens from a small round left end to a larger round right end
         float centerY = (float)this.getHeight() / 2.0F;
         float leftBottom = centerY + leftRadius;
         path.moveTo(leftRadius, leftBottom);
         // The oval spans x 0 to 2 * leftRadius, with start angle 90 and sweep 180: this is the
         // left half circle, from its bottom point round to its top.
         path.arcTo(0.0F, centerY - leftRadius, leftRadius * 2.0F, leftBottom, 90.0F, 180.0F, false);
         float rightTop = centerY - rightRadius;
         path.lineTo((float)this.getWidth() - rightRadius, rightTop);
         // The right half circle runs from its top point (start -90) clockwise to its bottom; the
         // closing line then returns along the lower edge.
         path.arcTo((float)this.getWidth() - rightRadius * 2.0F, rightTop, (float)this.getWidth(), centerY + rightRadius, -90.0F, 180.0F, false);
         path.lineTo(leftRadius, leftBottom);
         path.close();
      }

      Paint paint = this.paint;
      // Alpha is set after the color, so the white set in the constructor is drawn at alpha 80 for
      // the track and restored to 255 for the thumb.
      paint.setAlpha(80);
      canvas.drawPath(path, paint);
      float halfWidth = this.thumbWidth / 2.0F;
      // The thumb centre is width * progress / max. It is kept half a thumb from each side, and
      // then at least edgePadding from each side. Example: width 999 and progress 400 give 400.
      float centerX = RangesKt.coerceIn((float)(this.getWidth() * this.progress) / (float)this.max, halfWidth, (float)this.getWidth() - halfWidth);
      if(centerX < this.edgePadding) {
         centerX = this.edgePadding;
      } else if(centerX > (float)this.getWidth() - this.edgePadding) {
         centerX = (float)this.getWidth() - this.edgePadding;
      }

      float height = this.thumbHeight;
      RectF rect = this.thumbRect;
      rect.set(centerX - halfWidth, ((float)this.getHeight() - height) / 2.0F, halfWidth + centerX, ((float)this.getHeight() + height) / 2.0F);
      paint.setAlpha(255);
      paint.setShadowLayer(rightRadius, leftRadius, leftRadius, 536870912);
      float radius = height / 2.0F;
      canvas.drawRoundRect(rect, radius, radius, paint);
      paint.clearShadowLayer();
      // The second pass draws without the shadow; clearing it also keeps the next frame's track
      // draw free of shadow.
      canvas.drawRoundRect(rect, radius, radius, paint);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      float position = event.getX() * (float)this.max / (float)this.getWidth();
      // Uses the full-width mapping with a floor of 1, so touching the left edge reports 1 rather
      // than 0.
      this.progress = RangesKt.coerceIn(MathKt.roundToInt(position), 1, this.max);
      this.invalidate();
      if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
         OnDelClickListener listener = this.callback;
         if(listener != null) {
            listener.onChanged(this.progress);
         }
      }

      return true;
   }

   public final void setCallback(OnDelClickListener listener) {
      this.callback = listener;
   }

   /**
    * Not clamped. Drawing clamps only the thumb position, and the next touch brings progress back
    * into 1..max.
    */
   public final void setProgress(int fontSize) {
      this.progress = fontSize;
      this.invalidate();
   }
}
