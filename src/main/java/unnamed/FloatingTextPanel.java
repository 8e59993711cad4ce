/*
 * Plays two separate roles depending on the constructor, reusing the same Object fields with
 * different types. The Paint role lays text out: layoutText breaks a string into at most 256 lines
 * that fit a width and height, recording each line's offsets and the total height, and drawLines
 * paints them, adding an ellipsis when the text was cut. The accessibility-service role manages an
 * overlay StartTriggerView. applyLayoutParams loads ItemStart settings from preferences, adds or
 * removes the view through the WindowManager, places it along a screen edge and refreshes its
 * gesture exclusion; fadeIn shows the control centre.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zalvabex.ilock.os.item.ItemStart;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

// The fields serve either the text layout (Paint constructor) or the overlay handle (service constructor).
public final class FloatingTextPanel {
    /**
     * The Paint in the text role; the WindowManager in the overlay role.
     */
    public final Object paint;
    /**
     * The paint's FontMetricsInt in the text role; the ServiceAccessibility, also used as the
     * Context, in the overlay role.
     */
    public final Object fontMetrics;
    /**
     * An int[256] of line start offsets, or the MultiRoleHolder whose delegate leads to the
     * control centre.
     */
    public final Object lineStarts;
    /**
     * An int[256] of exclusive line end offsets, or the ItemStart that applyLayoutParams copies
     * loaded settings into.
     */
    public final Object lineEnds;
    /**
     * The number of laid-out lines, or in the overlay role the last applied sideSize, used to
     * detect layout changes.
     */
    public int lineCount;
    /**
     * A reusable Rect for text measurement, or the StartTriggerView shown as the overlay.
     */
    public final Object view;
    /**
     * The laid-out String, or the overlay's WindowManager.LayoutParams.
     */
    public Object text;
    /**
     * Whether the text was cut short, or in the overlay role whether the view is currently added
     * to the window.
     */
    public boolean truncated;
    /**
     * The total text height, or the last applied anchor side. It starts at -1 in the overlay role,
     * so the first apply normally counts as a change.
     */
    public int height;

    public FloatingTextPanel(Paint paint) {
        this.lineStarts = new int[256];
        this.lineEnds = new int[256];
        this.lineCount = 0;
        this.height = 0;
        this.view = new Rect();
        this.text = null;
        this.truncated = false;
        this.fontMetrics = paint.getFontMetricsInt();
        this.paint = paint;
    }

    public FloatingTextPanel(ServiceAccessibility serviceAccessibility, WindowManager windowManager, MultiRoleHolder delegateHolder) {
        this.fontMetrics = serviceAccessibility;
        this.paint = windowManager;
        this.lineStarts = delegateHolder;
        this.lineEnds = new ItemStart(false, false, 0, 0, 0, 0, 0, 127, null);
        this.view = new StartTriggerView(serviceAccessibility);
        this.height = -1;
        // The window is not focusable and not touch modal, so touches outside the view reach other
        // windows. It is laid out in screen without limits so it can sit on an edge. Gravity here
        // is overwritten per side by applyLayoutParams.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        this.text = layoutParams;
        ActivityRef activityRef = new ActivityRef(this, (byte) 13);
        applyLayoutParams();
        ((StartTriggerView) this.view).setTouchResult(new TouchResultHandler(serviceAccessibility, activityRef));
    }

    public final void drawLines(Canvas canvas, int x, int yStart) {
        int[] starts = (int[]) this.lineStarts;
        int[] ends = (int[]) this.lineEnds;
        // Nothing is drawn when the last layoutText gave height 0, for example for empty input.
        if (this.height != 0) {
            Paint.FontMetricsInt fontMetrics = (Paint.FontMetricsInt) this.fontMetrics;
            // The baseline sits one ascent below the line top, and each following line moves down
            // by ascent + descent + leading.
            int ascent = -fontMetrics.ascent;
            int lineSpacing = fontMetrics.descent + fontMetrics.leading;
            int lastLine = this.lineCount - 1;
            for (int i = 0; i < this.lineCount; i++) {
                String lineText;
                // On a cut layout the last line drops its final three characters for "..." if it
                // has more than three. For example, offsets 10 to 30 draw characters 10 through 26
                // followed by "...".
                if (this.truncated && i == lastLine) {
                    int endMinus3 = ends[i];
                    int startMinus1 = starts[i];
                    if (endMinus3 - startMinus1 > 3) {
                        lineText = ((String) this.text).substring(startMinus1, endMinus3 - 3) + "...";
                    } else {
                        lineText = ((String) this.text).substring(starts[i], ends[i]);
                    }
                } else {
                    lineText = ((String) this.text).substring(starts[i], ends[i]);
                }
                canvas.drawText(lineText, x, yStart + ascent, (Paint) this.paint);
                yStart += lineSpacing + ascent;
            }
        }
    }

    public final void updateExclusionRects() {
        // setSystemGestureExclusionRects exists from API 29, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View view = (StartTriggerView) this.view;
            // The whole view is excluded once it has a final size. Before layout, an
            // ExclusionRectsListener is registered for layout changes instead.
            if (view.isLaidOut() && !view.isLayoutRequested()) {
                view.setSystemGestureExclusionRects(java.util.Collections.singletonList(new Rect(0, 0, view.getWidth(), view.getHeight())));
            } else {
                view.addOnLayoutChangeListener(new ExclusionRectsListener());
            }
        }
    }

    public final void fadeIn() {
        // Uses the same ItemStart that applyLayoutParams fills, then shows the control centre and
        // fades its root to full opacity over 250 ms.
        if (((ItemStart) this.lineEnds).isVibration()) {
            ForegroundHelper.vibrate((ServiceAccessibility) this.fontMetrics);
        }
        ProductDetailsParams delegate = (ProductDetailsParams) ((MultiRoleHolder) this.lineStarts).delegate;
        ControlCenter controlCenter = ((ControlCenter) delegate.controlCenter);
        controlCenter.show();
        ((RelativeLayout) controlCenter.binding.root).animate().alpha(1.0f).setDuration(250L).withEndAction(null).start();
    }

    public final int layoutText(int maxWidth, int maxHeight, String input) {
        Paint.FontMetricsInt fontMetrics = (Paint.FontMetricsInt) this.fontMetrics;
        this.lineCount = 0;
        this.height = 0;
        this.text = input;
        this.truncated = false;
        Paint paint = (Paint) this.paint;
        Rect rect = (Rect) this.view;
        paint.getTextBounds("i", 0, 1, rect);
        // Dividing by the width of "i", a narrow glyph, caps the first line's character count. For
        // example, maxWidth 300 and an "i" 6 pixels wide give 50 characters.
        int avgCharWidth = maxWidth / rect.width();
        int length = input.length();
        if (length < 1) {
            return 0;
        }
        // Line height excludes leading, which is added only between lines. With ascent -20,
        // descent 5 and leading 3, two lines give 25 + 3 + 25 = 53.
        int lineHeight = -fontMetrics.ascent + fontMetrics.descent;
        int currentEnd = Math.min(avgCharWidth, length);
        int currentStart = 0;
        while (true) {
            if (currentStart < length) {
                // Leading whitespace of each line is skipped before its end is searched.
                char c = input.charAt(currentStart);
                if (c == '\n' || c == '\r' || c == '\t' || c == ' ') {
                    currentStart++;
                    continue;
                }
            }
            // Each pass shrinks the candidate end. The loop stops when the span fits and holds no
            // newline, when a pass leaves the end unchanged, or when the end reaches currentStart.
            int windowEnd = currentEnd + 1;
            while (currentEnd < windowEnd && currentEnd > currentStart) {
                // Trace for "hello world" when it is too wide: no newline, so the last space at 5
                // is used and the end becomes 6. "hello " then fits, and the trailing space is
                // dropped to give offsets 0 to 5.
                int breakIdx = input.indexOf("\n", currentStart);
                paint.getTextBounds(input, currentStart, currentEnd, rect);
                if ((breakIdx < currentStart || breakIdx >= currentEnd) && rect.width() <= maxWidth) {
                    break;
                }
                int lastIdx = currentEnd - 1;
                // Without a newline in the span, the later of the last space and the last dash
                // after currentStart becomes the break. If neither exists, the end moves back by
                // one character.
                if (breakIdx < currentStart || breakIdx > lastIdx) {
                    int lastSpace = input.lastIndexOf(" ", lastIdx);
                    int lastDash = input.lastIndexOf("-", lastIdx);
                    if (lastSpace > currentStart && (lastDash < currentStart || lastSpace > lastDash)) {
                        breakIdx = lastSpace;
                    } else if (lastDash > currentStart) {
                        breakIdx = lastDash;
                    }
                }
                if (breakIdx < currentStart || breakIdx > lastIdx) {
                    windowEnd = currentEnd;
                    currentEnd = lastIdx;
                } else {
                    char lastChar = input.charAt(lastIdx);
                    windowEnd = currentEnd;
                    // Trace for "ab\ncd": the newline at 2 pulls the end to 3, then to 2, and "ab"
                    // is accepted. The next line starts after the newline is skipped.
                    currentEnd = (lastChar == '\n' || lastChar == ' ') ? breakIdx : breakIdx + 1;
                }
            }
            if (currentStart < currentEnd) {
                int visibleEnd = currentEnd;
                if (currentEnd < length) {
                    char c = input.charAt(currentEnd - 1);
                    if (c == '\n' || c == ' ') {
                        visibleEnd--;
                    }
                }
                // The height check ignores leading. With maxHeight 60, a third 25-pixel line after
                // 53 gives 78, so layout stops and truncated is set.
                if (this.height + lineHeight > maxHeight) {
                    this.truncated = true;
                } else {
                    ((int[]) this.lineStarts)[this.lineCount] = currentStart;
                    ((int[]) this.lineEnds)[this.lineCount] = visibleEnd;
                    int newLineCount = this.lineCount + 1;
                    this.lineCount = newLineCount;
                    // The 256-entry arrays bound the line count, and reaching it also marks the
                    // text as cut.
                    if (newLineCount >= 256) {
                        this.truncated = true;
                    } else {
                        if (this.height > 0) {
                            this.height += fontMetrics.leading;
                        }
                        this.height += lineHeight;
                        if (currentEnd < length) {
                            currentStart = currentEnd;
                            // Later lines start from the whole remaining text and shrink, unlike
                            // the first line's estimate.
                            currentEnd = length;
                            continue;
                        }
                    }
                }
            }
            return this.height;
        }
    }

    public final void applyLayoutParams() {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.text;
        ItemStart itemStart = (ItemStart) this.lineEnds;
        Context context = (ServiceAccessibility) this.fontMetrics;
        // Settings come from the "item_start" JSON in "app_setting". A missing key, an exception
        // or a null result falls back to a default ItemStart. The values are copied into the
        // existing ItemStart, so fadeIn sees them as well.
        SharedPreferences sharedPrefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        ItemStart loaded = null;
        if (sharedPrefs.contains("item_start")) {
            String json = sharedPrefs.getString("item_start", "");
            try {
                loaded = (ItemStart) new com.google.gson.Gson().fromJson(json, new ItemStartRepository().getType());
            } catch (Exception exception) {
            }
        }
        if (loaded == null) {
            loaded = new ItemStart(false, false, 0, 0, 0, 0, 0, 127, null);
        }
        itemStart.copyFrom(loaded);
        StartTriggerView draggableView = (StartTriggerView) this.view;
        WindowManager windowManager = (WindowManager) this.paint;
        boolean isEnable = itemStart.isEnable();
        // truncated records whether the view is attached. Disabling removes the view only when it
        // is attached, and enabling adds it only when it is not, so repeated calls avoid a second
        // addView.
        boolean wasHidden = this.truncated;
        if (!isEnable) {
            if (wasHidden) {
                this.truncated = false;
                try {
                    windowManager.removeView(draggableView);
                } catch (Exception exception2) {
                }
            }
        } else if (!wasHidden) {
            this.truncated = true;
            try {
                windowManager.addView(draggableView, layoutParams);
                updateExclusionRects();
            } catch (Exception exception3) {
            }
        }
        // On every side, itemSize is the extent along the edge and sideSize the extent away from
        // it.
        int itemSize = itemStart.getWidthOrDefault(context);
        int sideSize = itemStart.getHeightOrDefault(context);
        int anchorSide = itemStart.getPositionStart();
        int i = this.lineCount;
        // Compared with the previous sideSize and side, stored in lineCount and height, to decide
        // whether to restart the animator.
        boolean changedLayout = i != sideSize || this.height != anchorSide;
        this.lineCount = sideSize;
        this.height = anchorSide;
        int colorStart = itemStart.getColorStart();
        draggableView.paint.setColor(colorStart);
        draggableView.invalidate();
        // Side 0 uses the start edge, 1 the top, 2 the end edge and any other value the bottom.
        // The offset along the edge is getLocStart percent of the free space. For example, screen
        // height 2000, itemSize 400 and loc 25 give y = 1600 * 25 / 100 = 400.
        if (anchorSide == 0) {
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.width = sideSize;
            layoutParams.height = itemSize;
            layoutParams.x = 0;
            layoutParams.y = (ContextUtil.getScreenHeight(context) - itemSize) * itemStart.getLocStart() / 100;
        } else if (anchorSide != 1) {
            if (anchorSide != 2) {
                layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                layoutParams.width = itemSize;
                layoutParams.height = sideSize;
                layoutParams.x = (ContextUtil.getScreenWidth(context) - itemSize) * itemStart.getLocStart() / 100;
                layoutParams.y = 0;
            } else {
                layoutParams.gravity = Gravity.END | Gravity.TOP;
                layoutParams.width = sideSize;
                layoutParams.height = itemSize;
                layoutParams.x = 0;
                layoutParams.y = (ContextUtil.getScreenHeight(context) - itemSize) * itemStart.getLocStart() / 100;
            }
        } else {
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            layoutParams.width = itemSize;
            layoutParams.height = sideSize;
            layoutParams.x = (ContextUtil.getScreenWidth(context) - itemSize) * itemStart.getLocStart() / 100;
            layoutParams.y = 0;
        }
        draggableView.setPosition(anchorSide);
        // Layout updates apply only while the view is attached. A running animator is cancelled so
        // a change restarts it from the beginning.
        if (this.truncated) {
            try {
                windowManager.updateViewLayout(draggableView, layoutParams);
                updateExclusionRects();
            } catch (Exception exception4) {
            }
            if (changedLayout) {
                ValueAnimator animator = draggableView.animator;
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator.start();
            }
        }
    }
}
