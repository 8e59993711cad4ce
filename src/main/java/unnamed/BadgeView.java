/*
 * View that copies a highlighted flag and a badge count from global state each time it is
 * attached. It draws either a filled dot or the count as text, then always an outer ring.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public final class BadgeView extends BaseItemView {
  public int badgeCount;
  public boolean highlighted;

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Read only here, so later state changes show after the next attach. invalidate redraws with
    // the new values.
    var highlightedValue = (Boolean) GlobalState.recordingState.getValue();
    var badgeCountValue = ((Number) GlobalState.countdownState.getValue()).intValue();
    highlighted = highlightedValue;
    badgeCount = badgeCountValue;
    invalidate();
  }

  @Override public final void drawContent(Canvas canvas) {
    var paint = GradientPaths.strokePaint;
    paint.setShader(null);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.CENTER);
    // Every radius and the stroke width scale from this: the width less twice sizeK.
    var searchSize = getWidth() - (GradientPaths.sizeK * 2f);
    // The dot is drawn when highlighted or when the count is -1. The number is drawn when the view
    // is not highlighted and the count is at least 0. A count below -1 without highlight draws
    // only the ring.
    if (highlighted || badgeCount == -1) {
      if (badgeCount != -1) {
        paint.setColor(-1);
        // The translucent circlePath goes under the dot only when a real count is present.
        paint.setAlpha(190);
        canvas.drawPath(GradientPaths.circlePath, paint);
        paint.setColor(-106396);
      } else {
        paint.setColor(-1);
      }
      paint.setAlpha(255);
      paint.setStyle(Paint.Style.FILL);
      canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, searchSize / 10.968f, paint);
    } else if (badgeCount >= 0) {
      paint.setColor(-1);
      paint.setTextSize(getWidth() * 0.22f);
      var xPos = getWidth() / 2f;
      // Subtracting half of descent plus ascent centers the text vertically, because ascent is
      // negative.
      var yPos = getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2);
      canvas.drawText(String.valueOf(badgeCount), xPos, yPos, paint);
    }
    // The ring is always drawn at alpha 80, and its color follows highlighted.
    paint.setColor(highlighted ? -106396 : -1);
    paint.setAlpha(80);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(searchSize / 21.25f);
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, searchSize / 4.72f, paint);
  }

  public BadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
