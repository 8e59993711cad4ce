/*
 * A shade slider. setColor builds a three-stop palette around a base color, the track shows that
 * palette as a horizontal gradient, and the thumb is filled with the color at its position.
 * colorAt linearly interpolates RGB between palette stops for a fraction from 0 to 1. A touch
 * converts x to that fraction, recomputes the color, and passes (color, isFinal) to a Function2
 * callback. During MOVE it does so only when updateNow is set, and it passes true on UP or CANCEL.
 * The gradient is cached and cleared whenever setColor replaces the palette.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import unnamed.BitmapUtil;
import kotlin.jvm.functions.Function2;

public final class ViewSeekbarColor extends View {
   public int color;
   public final float thumbRadius;
   public final float trackRadius;
   public final RectF trackRect;
   public float fraction;
   /**
    * Boxed Integer palette stops, ordered left to right; only setColor fills this list.
    */
   public final ArrayList colors;
   public final float strokeWidth;
   public final Paint paint;
   public Function2 callback;
   public LinearGradient gradient;
   public boolean updateNow;

   public ViewSeekbarColor(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint = paint;
      this.colors = new ArrayList();
      this.color = Color.WHITE;
      this.thumbRadius = this.getResources().getDimension(R.dimen._11sdp);
      this.trackRadius = this.getResources().getDimension(R.dimen._5sdp);
      this.strokeWidth = this.getResources().getDimension(R.dimen._1sdp) * 1.2F;
      this.trackRect = new RectF();
      this.fraction = 0.5F;
   }

   /**
    * An empty palette gives -16777216 (Color.BLACK). One stop, or percent <= 0, gives the first
    * stop, and percent >= 1 gives the last. Otherwise percent is scaled over the gaps between
    * stops: with three stops, 0.75 gives scaled 1.5, index 1 and ratio 0.5, which is the
    * per-channel midpoint of stops 1 and 2. Color.rgb drops the stops' alpha, so the result is
    * opaque.
    */
   public final int colorAt(float percent) {
      ArrayList colors = this.colors;
      if(colors.isEmpty()) {
         return -16777216;
      } else if(colors.size() != 1 && !(percent <= 0.0F)) {
         if(percent >= 1.0F) {
            return ((Number)CollectionsKt.last(colors)).intValue();
         } else {
            float scaled = percent * (float)(colors.size() - 1);
            // Here percent is below 1, which keeps index at most size - 2, so index + 1 is always
            // in range.
            int index = (int)((float)Math.floor((double)scaled));
            float ratio = scaled - (float)index;
            int startColor = ((Number)colors.get(index)).intValue();
            int endColor = ((Number)colors.get(index + 1)).intValue();
            int red = Color.red(startColor);
            int green = Color.green(startColor);
            int blue = Color.blue(startColor);
            return Color.rgb((int)((float)(Color.red(endColor) - red) * ratio + (float)red), (int)((float)(Color.green(endColor) - green) * ratio + (float)green), (int)((float)(Color.blue(endColor) - blue) * ratio + (float)blue));
         }
      } else {
         return ((Number)CollectionsKt.first(colors)).intValue();
      }
   }

   public final boolean getUpdateNow() {
      return this.updateNow;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if(this.gradient == null) {
         if(!this.colors.isEmpty()) {
            // With an empty palette no gradient is built, and the track is drawn with the paint's
            // current color instead.
            this.gradient = new LinearGradient(0.0F, 0.0F, (float)this.getWidth(), 0.0F, CollectionsKt.toIntArray(this.colors), (float[])null, Shader.TileMode.CLAMP);
         }
      }

      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setShader(this.gradient);
      // The paint's alpha multiplies the shader's colors, so it is set to full before the track
      // fill.
      this.paint.setAlpha(255);
      float stroke = this.strokeWidth;
      float centerY = (float)(this.getHeight() / 2);
      float radius = this.trackRadius;
      float right = (float)this.getWidth() - stroke / 2.0F;
      float bottom = (float)(this.getHeight() / 2) + radius;
      RectF rect = this.trackRect;
      // The track is inset by half a stroke on each side so the outline is not cut at the view
      // edges; it is 2 * trackRadius tall with fully rounded corners.
      rect.set(stroke / 2.0F, centerY - radius, right, bottom);
      canvas.drawRoundRect(rect, radius, radius, this.paint);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(stroke);
      this.paint.setShader((Shader)null);
      this.paint.setColor(536870912);
      canvas.drawRoundRect(rect, radius, radius, this.paint);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.color);
      // Thumb x is measured against the track width and clamped so the whole circle stays inside;
      // fraction 0 puts the centre at thumbRadius.
      float thumbX = rect.width() * this.fraction;
      float thumb = this.thumbRadius;
      if(thumbX < thumb) {
         thumbX = thumb;
      }

      if(thumbX > rect.width() - thumb) {
         thumbX = rect.width() - thumb;
      }

      // The shadow applies only to the filled circle. It is cleared before the white ring so that
      // neither the ring nor the next frame's track draw carries it.
      this.paint.setShadowLayer(3.0F * stroke, 0.0F, stroke, 805306368);
      canvas.drawCircle(thumbX, (float)this.getHeight() / 2.0F, thumb, this.paint);
      this.paint.clearShadowLayer();
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth(stroke);
      this.paint.setColor(-1);
      canvas.drawCircle(thumbX, (float)this.getHeight() / 2.0F, thumb, this.paint);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // x / width, clamped to 0..1, becomes both the stored fraction and the input to colorAt.
      float position = event.getX() / (float)this.getWidth();
      this.fraction = position;
      if(position < 0.0F) {
         this.fraction = 0.0F;
         position = 0.0F;
      } else if(position > 1.0F) {
         this.fraction = 1.0F;
         position = 1.0F;
      }

      this.color = this.colorAt(position);
      this.invalidate();
      // DOWN never notifies. With updateNow off, MOVE falls through to the second test and is
      // ignored, so only the final value on UP or CANCEL is reported.
      if(this.updateNow && event.getAction() == MotionEvent.ACTION_MOVE) {
         Function2 listener = this.callback;
         if(listener != null) {
            listener.invoke(this.color, Boolean.FALSE);
         }
      } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
         Function2 listener = this.callback;
         if(listener != null) {
            listener.invoke(this.color, Boolean.TRUE);
         }
      }

      return true;
   }

   public final void setCallback(Function2 callback) {
      this.callback = callback;
   }

   public final void setColor(int color) {
      this.colors.clear();
      // Black and white get a neutral three-stop palette from white to black. The thumb is placed
      // at the matching end (0 for white, 1 for black), so colorAt returns that exact color.
      if(color == -16777216 || color == -1) {
         this.colors.add(Integer.valueOf(-1));
         this.colors.add(Integer.valueOf(-8355712));
         this.colors.add(Integer.valueOf(-16777216));
      } else {
         // Any other color becomes the middle stop between two BitmapUtil.shadeColor variants.
         // With fraction 0.5 and three stops, colorAt gets scaled 1.0 and ratio 0, so it returns
         // the input color made opaque.
         this.colors.add(Integer.valueOf(BitmapUtil.shadeColor(color, 1.5F)));
         this.colors.add(Integer.valueOf(color));
         this.colors.add(Integer.valueOf(BitmapUtil.shadeColor(color, 0.5F)));
      }

      this.gradient = null;
      float position = 0.5F;
      if(color == -16777216) {
         position = 1.0F;
      } else if(color == -1) {
         position = 0.0F;
      }

      this.fraction = position;
      // No callback fires here; only touches notify the listener.
      this.color = this.colorAt(position);
      this.invalidate();
   }

   public final void setUpdateNow(boolean value) {
      this.updateNow = value;
   }
}
