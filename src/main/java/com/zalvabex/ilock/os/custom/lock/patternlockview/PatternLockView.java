package com.zalvabex.ilock.os.custom.lock.patternlockview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.Holder;
import unnamed.PatternAnimationListener;

/**
 * A pattern lock: a grid of dotCount by dotCount dots. Dragging a finger over the dots connects
 * them; when the finger lifts the connected dots are reported to the listeners. viewMode colours
 * the drawing: 0 normal or correct, 1 auto-drawn, 2 wrong.
 */
public final class PatternLockView extends View {

    /** A dot of the grid; id is row * dotCount + column. */
    public static final class Dot {
        public final int row;
        public final int column;
        public final int id;

        public Dot(int row, int column, int id) {
            this.row = row;
            this.column = column;
            this.id = id;
        }
    }

    /** Gets the connected dots, in order, when the finger lifts. */
    public interface OnPatternListener {
        void onComplete(List<Dot> pattern);
    }

    public final ArrayList<OnPatternListener> listeners = new ArrayList<>();
    public final ArrayList<Dot> selectedDots = new ArrayList<>();
    public int viewMode;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int dotCount = 3;
    private int dotNormalSize = 30;
    private int dotSelectedSize = 60;
    private int pathWidth = 10;
    private boolean aspectRatioEnabled;
    private int aspectRatio;
    private int dotAnimationDuration = 190;
    private int pathEndAnimationDuration = 100;
    private int correctStateColor = -1;
    private int normalStateColor = -1;
    private int wrongStateColor = 0xFFF4511E;
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    private boolean inputEnabled = true;
    private Holder[] dotStates = new Holder[0];
    private boolean[] selected = new boolean[0];
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pathPaint.setStyle(Paint.Style.STROKE);
        this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
        this.pathPaint.setStrokeCap(Paint.Cap.ROUND);
        this.dotPaint.setStyle(Paint.Style.FILL);
        setDotCount(3);
    }

    public final void setDotCount(int count) {
        this.dotCount = count;
        // One state per dot, indexed by id = row * count + column; every dot starts at the normal
        // size.
        this.dotStates = new Holder[count * count];
        for (int i = 0; i < this.dotStates.length; i++) {
            this.dotStates[i] = new Holder();
            this.dotStates[i].value = this.dotNormalSize;
        }
        // Changing the grid drops the current pattern, since old ids do not fit the new grid.
        this.selected = new boolean[count * count];
        this.selectedDots.clear();
        requestLayout();
        invalidate();
    }

    public final void setDotNormalSize(int size) {
        this.dotNormalSize = size;
        // Applied to every dot at once; a grow animation already running keeps the sizes it
        // started with.
        for (Holder state : this.dotStates) {
            state.value = size;
        }
        invalidate();
    }

    public final void setDotSelectedSize(int size) {
        // Only dots connected from now on use the new size.
        this.dotSelectedSize = size;
    }

    public final void setPathWidth(int width) {
        this.pathWidth = width;
        // The stroke width lives in the paint; pathWidth only keeps the number.
        this.pathPaint.setStrokeWidth(width);
        invalidate();
    }

    public final void setAspectRatioEnabled(boolean enabled) {
        this.aspectRatioEnabled = enabled;
        requestLayout();
    }

    /** 0 keeps the view square on its shorter side, 1 on its width, 2 on its height. */
    public final void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public final void setViewMode(int mode) {
        this.viewMode = mode;
        invalidate();
    }

    public final void setDotAnimationDuration(int duration) {
        this.dotAnimationDuration = duration;
    }

    public final void setPathEndAnimationDuration(int duration) {
        this.pathEndAnimationDuration = duration;
    }

    public final void setCorrectStateColor(int color) {
        this.correctStateColor = color;
        invalidate();
    }

    public final void setNormalStateColor(int color) {
        this.normalStateColor = color;
        invalidate();
    }

    public final void setInStealthMode(boolean stealth) {
        this.inStealthMode = stealth;
        invalidate();
    }

    public final void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedbackEnabled = enabled;
    }

    public final void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    /** Drops the connected dots and any running animation. */
    public final void clearSelection() {
        for (int i = 0; i < this.selected.length; i++) {
            this.selected[i] = false;
            Holder state = this.dotStates[i];
            // Once currentAnimator is cleared, onDraw draws the segment to this dot's centre
            // instead of its animated end.
            if (state.currentAnimator != null) {
                state.currentAnimator.cancel();
                state.currentAnimator = null;
            }
            state.value = this.dotNormalSize;
        }
        this.selectedDots.clear();
        this.drawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!this.aspectRatioEnabled) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a 600 by 900 measure gives a 600 square for 0, 600 for 1 and 900 for 2.
        int side = this.aspectRatio == 1 ? width : this.aspectRatio == 2 ? height : Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    private float cellWidth() {
        // Each dot is centred in an equal cell. With width 300, no padding and 3 dots, cells are
        // 100 wide with centres at 50, 150 and 250.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) this.dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) this.dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2.0f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2.0f;
    }

    private int stateColor(boolean active) {
        // Unconnected dots, and everything in stealth mode, use the normal colour. Otherwise mode
        // 2 gives the wrong colour and modes 0 and 1 the correct one.
        if (!active || this.inStealthMode) {
            return this.normalStateColor;
        }
        return this.viewMode == 2 ? this.wrongStateColor : this.correctStateColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In stealth mode no line is drawn, and the dots below all get the normal colour.
        if (!this.inStealthMode && !this.selectedDots.isEmpty()) {
            this.path.reset();
            for (int i = 0; i < this.selectedDots.size(); i++) {
                Dot dot = this.selectedDots.get(i);
                float x = centerX(dot.column);
                float y = centerY(dot.row);
                Holder state = this.dotStates[dot.id];
                // The first dot only starts the path. Each later segment ends at its dot's centre,
                // or at the animated end while that dot's line is still growing.
                if (i == 0) {
                    this.path.moveTo(x, y);
                } else if (state.currentAnimator != null) {
                    // the line is still growing towards a newly connected dot
                    this.path.lineTo(state.lineEndX, state.lineEndY);
                } else {
                    this.path.lineTo(x, y);
                }
            }
            // While the finger is down, a last segment follows it from the newest connected dot.
            if (this.drawing) {
                this.path.lineTo(this.touchX, this.touchY);
            }
            this.pathPaint.setColor(stateColor(true));
            canvas.drawPath(this.path, this.pathPaint);
        }
        for (int row = 0; row < this.dotCount; row++) {
            for (int column = 0; column < this.dotCount; column++) {
                int id = row * this.dotCount + column;
                // The colour depends on whether the dot is connected; the radius is half its
                // current, possibly animated, size.
                this.dotPaint.setColor(stateColor(this.selected[id]));
                canvas.drawCircle(centerX(column), centerY(row), this.dotStates[id].value / 2.0f, this.dotPaint);
            }
        }
    }

    private Dot hit(float x, float y) {
        // A touch counts within 35% of the smaller cell side from a centre, e.g. 35 for cells of
        // 100 by 120. Two zones together span 70% of the centre spacing, so they never overlap.
        float hitRadius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < this.dotCount; row++) {
            for (int column = 0; column < this.dotCount; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                    // At most one dot can match, since the zones do not overlap.
                    return new Dot(row, column, row * this.dotCount + column);
                }
            }
        }
        return null;
    }

    private void select(Dot dot) {
        // A dot joins the pattern at most once. A fast move that skips over a dot between touch
        // samples does not connect it.
        if (this.selected[dot.id]) {
            return;
        }
        Dot previous = this.selectedDots.isEmpty() ? null : this.selectedDots.get(this.selectedDots.size() - 1);
        this.selected[dot.id] = true;
        this.selectedDots.add(dot);
        Holder state = this.dotStates[dot.id];
        if (!this.inStealthMode) {
            // the dot swells to the selected size and settles back
            ValueAnimator grow = ValueAnimator.ofFloat(this.dotNormalSize, this.dotSelectedSize, this.dotNormalSize);
            grow.setDuration(this.dotAnimationDuration);
            grow.setInterpolator(new DecelerateInterpolator());
            grow.addUpdateListener(new PatternAnimationListener(this, state));
            grow.start();
            if (previous != null) {
                float fromX = centerX(previous.column);
                float fromY = centerY(previous.row);
                float toX = centerX(dot.column);
                float toY = centerY(dot.row);
                // The line starts at the previous dot, so its first frame shows no jump.
                state.lineEndX = fromX;
                state.lineEndY = fromY;
                ValueAnimator line = ValueAnimator.ofFloat(0.0f, 1.0f);
                line.setDuration(this.pathEndAnimationDuration);
                line.addUpdateListener(animation -> {
                    float t = (float) animation.getAnimatedValue();
                    state.lineEndX = fromX + (toX - fromX) * t;
                    state.lineEndY = fromY + (toY - fromY) * t;
                    invalidate();
                });
                line.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        state.currentAnimator = null;
                    }
                });
                // Set before start, so onDraw uses the animated end from the first frame; the end
                // listener clears it, after which the line ends at the dot's centre.
                state.currentAnimator = line;
                line.start();
            }
        }
        if (this.tactileFeedbackEnabled) {
            // FLAG_IGNORE_GLOBAL_SETTING gives the feedback even when the system's touch feedback
            // setting is off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing the DOWN event also gives up the rest of that gesture.
        if (!this.inputEnabled || !isEnabled()) {
            return false;
        }
        this.touchX = event.getX();
        this.touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Every new touch starts a fresh pattern and resets the colouring to normal.
                clearSelection();
                this.viewMode = 0;
                this.drawing = true;
                Dot dot = hit(this.touchX, this.touchY);
                if (dot != null) {
                    select(dot);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                Dot dot = hit(this.touchX, this.touchY);
                if (dot != null) {
                    select(dot);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // The pattern stays on screen after the lift, so the owner can colour it by
                // setting viewMode, until the next touch or clearSelection.
                this.drawing = false;
                invalidate();
                // A lift with no connected dot reports nothing.
                if (!this.selectedDots.isEmpty()) {
                    // Listeners get a copy, so a later clear does not change what they hold. The
                    // listener list is copied too, so a listener may remove itself while being
                    // called.
                    ArrayList<Dot> pattern = new ArrayList<>(this.selectedDots);
                    for (OnPatternListener listener : new ArrayList<>(this.listeners)) {
                        listener.onComplete(pattern);
                    }
                }
                return true;
            }
            // A cancelled gesture, e.g. one taken over by a parent view, drops the pattern without
            // reporting it.
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                return true;
            default:
                return false;
        }
    }
}
