/*
 * Custom view for one grid item. bindItem stores the ItemMode and PageResult, places the view by
 * the model's cell, and calls onModeChanged, which derives either a text label or a drawable icon.
 * onDraw picks an outline path from the model's area, then layers fills, gradients, the press
 * highlight, the content, and the selection ring and remove badge. All drawing uses the single
 * paint and the sizes held statically in GradientPaths, so each step resets the paint properties
 * it relies on. setStatusAnim toggles selection and a looping animator whose updates go to a
 * ViewAnimationUpdater.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;

import java.util.Random;

public class BaseItemView extends View {
    /**
     * dragging comes from setDrag, pressed from animatePress or setLight, removing from
     * checkRemoveHit or setRemove, and selected from setStatusAnim. disableTouch makes
     * onTouchEvent skip the press and badge handling.
     */
    public boolean dragging, pressed, removing, selected, disableTouch;
    /**
     * Alpha of the selection ring stroke; this class writes it only to reset it to 0 when the
     * animator is cancelled.
     */
    public int ringAlpha;
    public Drawable icon;
    public ItemMode itemMode;
    public PageResult pageResult;
    /**
     * When false, a press neither scales the view nor sets pressed.
     */
    public boolean enableAnim = true;

    public final ValueAnimator animator;

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        animator = ValueAnimator.ofFloat(1f);

        // Each view picks its own duration of 1000 to 1499 ms and a start delay of 0 to 499 ms, so
        // items selected together do not pulse in step.
        animator.setDuration(1000L + new Random().nextInt(500));

        animator.setInterpolator(new LinearInterpolator());
        // REVERSE with INFINITE repeats plays the animation forward and back until cancel is
        // called.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setStartDelay(new Random().nextInt(500));
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 0));

        setOnClickListener(new ClickListener2(this, (byte) 1));
        setOnLongClickListener(new LongClickHandler(this, (byte) 0));
    }

    /**
     * Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL act. Down grows the view to 107% over 100 ms
     * with overshoot and sets pressed; up or cancel scales it back to 100%; moves are ignored.
     * Nothing happens while the item is selected or enableAnim is false.
     */
    public final void animatePress(MotionEvent event) {
        if (enableAnim && !selected) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                animate().scaleX(1.07f).scaleY(1.07f).setDuration(100).setInterpolator(new OvershootInterpolator()).start();
                pressed = true;
                invalidate();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                animate().scaleX(1f).scaleY(1f).setDuration(100).setInterpolator(null).start();
                pressed = false;
                invalidate();
            }
        }
    }

    public final void setStatusAnim(int status) {
        // Any nonzero status selects the view, but only status 1 runs the animator, so status 2
        // selects the view and stops the pulse.
        this.selected = status != 0;

        ValueAnimator animator = this.animator;

        if (status == 1) {
            // The check keeps a pulse that is already running from being started again.
            if (!animator.isRunning()) {
                animator.start();
            }
            invalidate();
        } else if (animator.isRunning()) {
            animator.cancel();
            // Zeroing ringAlpha on cancel makes the next selected draw start with an invisible
            // ring.
            ringAlpha = 0;
            invalidate();
        }
    }

    // Marks a touch that lands on the remove badge in the top-left corner.
    public final void checkRemoveHit(MotionEvent event) {
        // Only ACTION_DOWN updates removing, so the flag holds for the rest of the gesture. The
        // box runs from size/20.5 to 67·size/205. With widthA 205 that is 10 to 67, which encloses
        // the badge circle drawn in onDraw (centre 38, radius 28, spanning 10 to 66).
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float size = GradientPaths.widthA, min = size / 20.5f;
            float max = ((67.0f * size) / 205.0f);
            float x = event.getX();
            float y = event.getY();

            removing = (min <= x && x <= max) && (min <= y && y <= max);
        }
    }

    /**
     * Hook for subclasses, drawn first in onDraw beneath the outline; the base version does
     * nothing.
     */
    public void drawBackground(Canvas canvas) {}

    /**
     * The label and the icon are drawn independently. onModeChanged clears the icon whenever it
     * sets a non-empty label, so normally only one of them appears.
     */
    public void drawContent(Canvas canvas) {
        ItemMode itemMode = this.itemMode;
        String label = (itemMode != null) ? itemMode.label : null;

        if (!(label == null || label.length() == 0)) {
            // The stroke paint is shared through GradientPaths, so every property used here is set
            // again: shader, colour, style, alignment and size.
            Paint paint = GradientPaths.strokePaint;
            paint.setShader(null);

            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            // Text size is 30% of the cell width, for example 61.5 px when widthA is 205.
            paint.setTextSize(0.3f * GradientPaths.widthA);

            float x = (float) this.getWidth() / 2.0f;
            float y = (float) this.getHeight() / 2.0f;
            float fontHeight = paint.getTextSize();
            // Moving the baseline down by 0.35 of the text size roughly centres the glyphs
            // vertically; at size 61.5 that is about 21.5 px below the view centre.
            canvas.drawText(label, x, y + (0.35f * fontHeight), paint);
        }

        Drawable icon = this.icon;
        // Bounds are set only in onModeChanged, so an icon given through setIcon draws with
        // whatever bounds it already has.
        if (icon != null) icon.draw(canvas);
    }

    /**
     * The model is stored first because updatePosition and onModeChanged read it. A null model
     * makes onModeChanged throw when it writes model.label.
     */
    public final void bindItem(ItemMode model, PageResult pageResult) {
        this.itemMode = model;
        this.pageResult = pageResult;
        this.updatePosition(false);
        this.onModeChanged(model);
    }

    public final void updatePosition(boolean animate) {
        ItemMode itemMode = this.itemMode;

        if (itemMode != null) {
            // An effective X of -1 hides the item by making it fully transparent, but it still
            // gets a translation.
            setAlpha(itemMode.getEffectiveLocX() == -1 ? 0.0f : 1.0f);

            if (!animate) {
                // Position is the start margin plus one cell pitch (widthA + widthB) per column.
                // For example, margin 20, widthA 200, widthB 16 and column 2 give 20 + 216 × 2 =
                // 452. The Y position works the same way from sizeTop.
                setTranslationX(GradientPaths.marginStart + (GradientPaths.widthA + GradientPaths.widthB) * (float) itemMode.getEffectiveLocX());
                setTranslationY(GradientPaths.sizeTop + (GradientPaths.widthA + GradientPaths.widthB) * (float) itemMode.getEffectiveLocY());
            } else {
                // The animated branch moves to the same target over 250 ms, while the alpha change
                // above is applied at once.
                animate()
                        .translationX(GradientPaths.marginStart + (GradientPaths.widthA + GradientPaths.widthB) * (float) itemMode.getEffectiveLocX())
                        .translationY(GradientPaths.sizeTop + (GradientPaths.widthA + GradientPaths.widthB) * (float) itemMode.getEffectiveLocY())
                        .setInterpolator(null)
                        .setDuration(250)
                        .start();
            }
        }
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final ItemMode getItemMode() {
        return itemMode;
    }

    public final PageResult getPageResult() {
        return pageResult;
    }

    public final int getStatus() {
        // Any nonzero status given to setStatusAnim reads back as 1.
        return ((selected) ? 1 : 0);
    }

    public final void setDisableTouch(boolean value) {
        this.disableTouch = value;
    }

    public final void setEnableAnim(boolean value) {
        this.enableAnim = value;
    }

    /**
     * setIcon and setLight only store the value and do not call invalidate, so the change appears
     * on the next redraw.
     */
    public final void setIcon(Drawable value) {
        this.icon = value;
    }

    public final void setLight(boolean value) {
        // Sets the pressed highlight flag directly, without the scale animation that animatePress
        // adds.
        this.pressed = value;
    }

    public final void setRemove(boolean value) {
        this.removing = value;
    }

    /**
     * The label is computed first and stored on the model. A drawable is looked up by type and
     * style only when the label is empty. An empty label with an unlisted type or style sets icon
     * to null, and a non-empty label clears any previous icon.
     */
    public void onModeChanged(ItemMode model) {
        Context context = getContext();

        // The torch flag is read once, so the label and the flashlight icon use the same value.
        boolean flashlightOn = ScreenMetrics.glassEnabled;

        String label = BitmapUtil.labelFor(model, flashlightOn);
        model.label = label;
        this.icon = null;
        if (label.length() == 0) {
            Drawable icon = null;

            // Types 5, 7 and 8 get a drawable whatever their style; the other listed types need a
            // listed style.
            switch (model.getType()) {
                case 11: {
                    if (model.getStyle() == 1) {
                        icon = context.getDrawable(R.drawable.type_shortcut_app);
                    }
                    break;
                }

                case 2: {
                    switch (model.getStyle()) {
                        case 2: {
                            icon = context.getDrawable(R.drawable.type_screenshot);
                        }
                    }

                    break;
                }

                case 3: {
                    switch (model.getStyle()) {
                        case 0: {
                            // The flashlight icon mirrors the torch state (ScreenMetrics.glassEnabled) as read at load
                            // time, so it needs loadIcon to run again after a toggle.
                            if (!flashlightOn) {
                                icon = context.getDrawable(R.drawable.ic_action_flash_off);
                            } else {
                                icon = context.getDrawable(R.drawable.ic_action_flash_on);
                            }
                            break;
                        }

                        case 1: {
                            icon = context.getDrawable(R.drawable.type_power);
                            break;
                        }

                        case 2: {
                            icon = context.getDrawable(R.drawable.type_calculator);
                            break;
                        }

                        case 3: {
                            // Type 3 with style 3 and type 4 with style 3 share the QR code
                            // drawable.
                            icon = context.getDrawable(R.drawable.type_qr_code);
                            break;
                        }
                    }

                    break;
                }

                case 4: {
                    switch (model.getStyle()) {
                        case 0: {
                            icon = context.getDrawable(R.drawable.type_camera);
                            break;
                        }

                        case 3: {
                            icon = context.getDrawable(R.drawable.type_qr_code);
                            break;
                        }
                    }

                    break;
                }

                case 14: {
                    switch (model.getStyle()) {
                        case 0: {
                            icon = context.getDrawable(R.drawable.type_home);
                            break;
                        }

                        case 1: {
                            icon = context.getDrawable(R.drawable.type_recent);
                            break;
                        }

                        case 2: {
                            icon = context.getDrawable(R.drawable.type_back);
                            break;
                        }

                        case 3: {
                            icon = context.getDrawable(R.drawable.type_notification);
                            break;
                        }

                        case 4: {
                            icon = context.getDrawable(R.drawable.type_lockscreen);
                            break;
                        }

                        case 5: {
                            icon = context.getDrawable(R.drawable.type_dialog_power);
                            break;
                        }
                    }
                    break;
                }

                case 5: {
                    icon = context.getDrawable(R.drawable.type_translate);
                    break;
                }

                case 6: {
                    switch (model.getStyle()) {
                        case 0: {
                            icon = context.getDrawable(R.drawable.type_alarm);
                            break;
                        }

                        case 1: {
                            icon = context.getDrawable(R.drawable.type_timer);
                            break;
                        }

                        case 2: {
                            icon = context.getDrawable(R.drawable.type_stopwatch);
                            break;
                        }
                    }

                    break;
                }

                case 7: {
                    icon = context.getDrawable(R.drawable.type_voice_record);
                    break;
                }

                case 8: {
                    icon = context.getDrawable(R.drawable.type_note);
                    break;
                }

                case 9: {
                    switch (model.getStyle()) {
                        case 0: {
                            icon = context.getDrawable(R.drawable.type_wifi);
                            break;
                        }

                        case 1: {
                            icon = context.getDrawable(R.drawable.type_airplane);
                            break;
                        }

                        case 2: {
                            icon = context.getDrawable(R.drawable.type_data);
                            break;
                        }

                        case 3: {
                            icon = context.getDrawable(R.drawable.type_hot);
                            break;
                        }

                        case 4: {
                            icon = context.getDrawable(R.drawable.type_bluetooth);
                            break;
                        }

                        case 5: {
                            icon = context.getDrawable(R.drawable.type_sync);
                            break;
                        }

                        case 6: {
                            icon = context.getDrawable(R.drawable.type_location);
                            break;
                        }
                    }

                    break;
                }
            }

            this.icon = icon;

            if (icon != null) {
                // The icon is inset by 30% of widthA on each side, so widthA 200 gives bounds 60
                // to 140, an 80 px square.
                int bounds = (int) (GradientPaths.widthA * 0.3f);
                icon.setBounds(bounds, bounds, (int) (GradientPaths.widthA - GradientPaths.widthA * 0.3f), (int) (GradientPaths.widthA - GradientPaths.widthA * 0.3f));
            }
        }

        // Invalidates on every path, including when the label is non-empty.
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-syncs with the global edit mode on attach: in edit mode the view becomes selected and
        // starts pulsing, otherwise it is deselected.
        this.setStatusAnim(((GradientPaths.editMode) ? 1 : 0));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling on detach stops the infinite animator for a view that is no longer shown.
        // selected is left as it was, and the next attach resets it from editMode.
        ValueAnimator animator = this.animator;
        if (animator.isRunning()) {
            animator.cancel();
            ringAlpha = 0;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.drawBackground(canvas);

        ItemMode itemMode = this.itemMode;
        if (itemMode != null) {
            // Areas not listed below, for example 3 or 32, fall back to the tallest rectangle
            // path.
            Path outline = GradientPaths.tallestRectPath;

            switch (itemMode.getArea()) {
                case 24: {
                    outline = GradientPaths.tallRectPath;
                    break;
                }
                case 8: {
                    outline = GradientPaths.wideRectPath;
                    break;
                }
                case 4: {
                    // Area 4 becomes a pill when spanX is 4 and a square otherwise; area 2 becomes
                    // a vertical pill when spanX is 1.
                    outline = itemMode.getSpanX() == 4 ? GradientPaths.widePillPath : GradientPaths.squarePath;
                    break;
                }
                case 16: {
                    outline = GradientPaths.largeSquarePath;
                    break;
                }
                case 1: {
                    outline = GradientPaths.circlePath;
                    break;
                }
                case 2: {
                    outline = itemMode.getSpanX() == 1 ? GradientPaths.verticalPillPath : GradientPaths.horizontalPillPath;
                    break;
                }
            }

            // While dragging, only a translucent outline is drawn, with no fill, content, press
            // highlight or badge.
            if (dragging) {
                Paint paint = GradientPaths.strokePaint;
                paint.setColor(0xFFFFFFFF);
                // setAlpha must follow setColor, because setColor replaces the alpha with the
                // colour's own.
                paint.setAlpha(110);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(6.2f);

                canvas.drawPath(outline, paint);
            } else {
                Paint paint = GradientPaths.strokePaint;
                paint.setShader(null);
                paint.setStyle(Paint.Style.FILL);

                int neutralColor = 0xFFFFFFFF;
                paint.setColor(neutralColor);
                // The base fill is white at alpha 20 when selected and 10 otherwise, which gives a
                // faint tint under the other layers.
                paint.setAlpha((selected) ? 20 : 10);
                canvas.drawPath(outline, paint);

                if (!selected) {
                    // Unselected items get a gradient fill at alpha 150 and a 1.2 px gradient
                    // stroke at alpha 200, both chosen by spanY. Spans other than 1, 2, 4 and 6
                    // use the centre and side gradients.
                    paint.setAlpha(150);
                    Shader grad;
                    switch (itemMode.getSpanY()) {
                        case 1: {
                            grad = GradientPaths.leftGradient;
                            break;
                        }
                        case 2: {
                            grad = GradientPaths.rightGradient;
                            break;
                        }
                        case 4: {
                            grad = GradientPaths.topGradient;
                            break;
                        }
                        case 6: {
                            grad = GradientPaths.bottomGradient;
                            break;
                        }
                        default:
                            grad = GradientPaths.centerGradient;
                    }
                    paint.setShader(grad);
                    canvas.drawPath(outline, paint);

                    paint.setAlpha(200);
                    paint.setStrokeWidth(1.2f);
                    paint.setStyle(Paint.Style.STROKE);
                    switch (itemMode.getSpanY()) {
                        case 1: {
                            grad = GradientPaths.topLeftGradient;
                            break;
                        }
                        case 2: {
                            grad = GradientPaths.topRightGradient;
                            break;
                        }
                        case 4: {
                            grad = GradientPaths.bottomLeftGradient;
                            break;
                        }
                        case 6: {
                            grad = GradientPaths.bottomRightGradient;
                            break;
                        }
                        default:
                            grad = GradientPaths.sideGradient;
                    }
                    paint.setShader(grad);
                    canvas.drawPath(outline, paint);
                }

                // The press highlight is a white fill at alpha 50, drawn with the shader cleared
                // so the gradient does not show through it.
                if (pressed) {
                    paint.setShader(null);
                    paint.setColor(neutralColor);
                    paint.setAlpha(50);
                    paint.setStyle(Paint.Style.FILL);

                    canvas.drawPath(outline, paint);
                }

                // Content is drawn after the fills and highlight but before the selection ring and
                // badge, which stay on top.
                drawContent(canvas);

                if (selected) {
                    paint.setShader(null);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(0xFFFFFFFF);
                    paint.setStrokeWidth(6.2f);
                    // The ring alpha comes from ringAlpha, which is 0 after a cancel.
                    paint.setAlpha(ringAlpha);
                    canvas.drawPath(outline, paint);

                    // Drawing the badge circle
                    paint.setAlpha(255);
                    paint.setStyle(Paint.Style.FILL);
                    float w = GradientPaths.widthA;
                    // Badge geometry scales with widthA: at 205 the circle is centred at (38, 38)
                    // with radius 28, and the minus sign runs from x 25 to 51 at y 38.
                    float center = (38.0F * w) / 205.0F;
                    canvas.drawCircle(center, center, (28.0F * w) / 205.0F, paint);

                    // Drawing the minus sign
                    paint.setColor(-16777216);
                    canvas.drawLine((25.0F * GradientPaths.widthA) / 205.0F, center,
                            (51.0F * GradientPaths.widthA) / 205.0F, center, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both branches call super, so clicks and long clicks still fire while disableTouch is
        // set; it only skips the badge-hit and press handling.
        if (this.disableTouch) {
            return super.onTouchEvent(event);
        } else {
            this.checkRemoveHit(event);
            this.animatePress(event);

            return super.onTouchEvent(event);
        }
    }

    /**
     * Marks this view as the drag target when the given model has the same type and style as the
     * bound one. A null argument clears dragging, and an unbound view ignores the call.
     */
    public final void setDrag(ItemMode itemMode) {
        ItemMode itemMode2 = this.itemMode;

        if (itemMode2 != null) {
            this.dragging = (itemMode2 != null && itemMode != null) && (itemMode2.getType() == itemMode.getType() && itemMode2.getStyle() == itemMode.getStyle());

            this.invalidate();
        }
    }
}
