/*
 * Draws a horizontal alpha-picker track and turns touches into a progress from 0 to 100. The track
 * is a pill-shaped path. It is clipped over a two-row checkerboard and then filled with a gradient
 * running from fully transparent to the chosen color, so the checkerboard shows wherever alpha is
 * low. A white circular thumb sits on top. Each touch sets progress from the thumb-adjusted x,
 * redraws, and notifies an OnSeekChangeListener. The path and gradient are cached on the first
 * draw; setColor clears only the gradient, so the next draw rebuilds it with the new color.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvabex.ilock.os.R;

import unnamed.MathUtil;
import unnamed.OnSeekChangeListener;

public class ViewSeekbarAlpha extends View {
   public float stripeWidth;
   public Paint paint;
   public OnSeekChangeListener changeListener;
   public int color;
   public float thumbRadius;
   public int progress;
   public LinearGradient gradient;
   public Path path;

   public ViewSeekbarAlpha(Context context) {
      super(context);
      this.init();
   }

   public ViewSeekbarAlpha(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public final void init() {
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.paint.setStyle(Paint.Style.FILL);
      // stripeWidth is both the width of each checker column and half the track height, so it is
      // also the corner radius that gives the track its round ends.
      this.stripeWidth = this.getResources().getDimension(R.dimen._9sdp);
      this.thumbRadius = this.getResources().getDimension(R.dimen._14sdp);
      this.color = Color.GREEN;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if(this.path == null) {
         // Built once from the size at the first draw, and nothing here resets it; it is 2 *
         // stripeWidth tall and centred vertically.
         Path path = this.path = new Path();
         float top = (float)this.getHeight() / 2.0F - this.stripeWidth;
         float width = (float)this.getWidth();
         float centerY = (float)this.getHeight() / 2.0F;
         float radius = this.stripeWidth;
         path.addRoundRect(0.0F, top, width, centerY + radius, radius, radius, Path.Direction.CW);
      }

      if(this.gradient == null) {
         // The stop colors are 0 (fully transparent) and color, spread over the full width;
         // setColor clears this cache.
         this.gradient = new LinearGradient(0.0F, 0.0F, (float)this.getWidth(), 0.0F, new int[]{0, this.color}, (float[])null, Shader.TileMode.CLAMP);
      }

      canvas.save();
      canvas.clipPath(this.path);
      // checkerboard background, two rows of alternating squares
      boolean dark = true;

      // Each pass draws one column stripeWidth wide and then flips dark, so neighbouring columns
      // swap shades; the last column may run past the width and is cut off by the clip.
      for(float left = 0.0F; left <= (float)this.getWidth(); dark = !dark) {
         if(dark) {
            this.paint.setColor(-1973791);
         } else {
            this.paint.setColor(-1);
         }

         float right = left + this.stripeWidth;
         canvas.drawRect(left, (float)this.getHeight() / 2.0F - this.stripeWidth, right, (float)this.getHeight() / 2.0F, this.paint);
         // The inverted test gives the lower square whichever shade the upper square did not get.
         if(!dark) {
            this.paint.setColor(-1973791);
         } else {
            this.paint.setColor(-1);
         }

         canvas.drawRect(left, (float)this.getHeight() / 2.0F, right, (float)this.getHeight() / 2.0F + this.stripeWidth, this.paint);
         left = right;
      }

      this.paint.setShader(this.gradient);
      // drawPaint fills the whole clip, which is only the track path, so the gradient lies over
      // the checkerboard inside the pill.
      canvas.drawPaint(this.paint);
      canvas.restore();
      // The shader is removed before the thumb is drawn so the thumb is plain white rather than
      // gradient-filled.
      this.paint.setShader((Shader)null);
      this.paint.setColor(-1);
      // The thumb centre x comes from MathUtil.mulDivAdd, given the travel width (the width minus
      // the thumb diameter), progress, 100 and thumbRadius. The thumb is drawn after restore, so
      // the track clip does not cut it.
      canvas.drawCircle(MathUtil.mulDivAdd((float)this.getWidth() - this.thumbRadius * 2.0F, this.progress, 100.0F, this.thumbRadius), (float)this.getHeight() / 2.0F, this.thumbRadius, this.paint);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Shifting by thumbRadius and clamping to [0, width - 2 * thumbRadius] limits the position
      // to the travel the thumb can cover. Example: width 300 and thumbRadius 20 give a travel of
      // 260; a touch at x 150 gives 130, and 130 * 100 / 260 = progress 50.
      float rawX = event.getX() - this.thumbRadius;
      float position = rawX;
      if(rawX < 0.0F) {
         position = 0.0F;
      } else if(rawX > (float)this.getWidth() - 2.0F * this.thumbRadius) {
         position = (float)this.getWidth() - 2.0F * this.thumbRadius;
      }

      this.progress = (int)(position * 100.0F / ((float)this.getWidth() - 2.0F * this.thumbRadius));
      this.invalidate();
      if(this.changeListener != null) {
         // DOWN and MOVE report the new progress, UP reports the end of tracking, and any other
         // action, such as CANCEL, reports nothing; every event is consumed.
         if(event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
               this.changeListener.onStopTrackingTouch();
            }
         } else {
            this.changeListener.onProgressChanged(this, this.progress);
         }
      }

      return true;
   }

   public void setColor(int color) {
      this.color = color;
      this.gradient = null;
      this.invalidate();
   }

   public void setOnSeekBarChange(OnSeekChangeListener listener) {
      this.changeListener = listener;
   }

   /**
    * Sets progress without clamping and without calling the listener.
    */
   public void setPos(int progress) {
      this.progress = progress;
      this.invalidate();
   }
}
