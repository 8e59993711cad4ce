package unnamed;

import android.content.Context;
import android.gesture.GestureOverlayView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvabex.ilock.os.R;

/**
 * The gesture lock input: a status line over an area to draw the gesture in. Each drawn gesture
 * goes to the callback, which compares it with the stored one.
 */
public final class GestureLockDialog extends BaseLockView {
    public final LinearLayout root;
    public final TextView statusView;
    public final GestureOverlayView overlay;

    public GestureLockDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        this.root = new LinearLayout(context);
        this.root.setOrientation(LinearLayout.VERTICAL);
        this.root.setGravity(Gravity.CENTER_HORIZONTAL);
        this.statusView = new TextView(context);
        this.statusView.setGravity(Gravity.CENTER);
        this.statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        this.root.addView(this.statusView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.overlay = new GestureOverlayView(context);
        // A gesture may have several strokes; it is handed on only once the fade offset passes
        // with no new stroke.
        this.overlay.setGestureStrokeType(GestureOverlayView.GESTURE_STROKE_TYPE_MULTIPLE);
        this.overlay.setGestureStrokeWidth(6.0f * density);
        this.overlay.setFadeOffset(400L);
        this.overlay.addOnGesturePerformedListener((view, gesture) -> {
            // The callback is read once, so the check and the call see the same one; with none
            // set, the gesture is dropped.
            PasscodeCallback callback = this.callback;
            if (callback != null) {
                // The typed passcode is null because this lock gives only a gesture.
                callback.onPasscodeEntered(null, gesture);
            }
        });
        // The drawing area is 320 dp high and sits 24 dp below the status line.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320.0f * density));
        params.topMargin = (int) (24.0f * density);
        this.root.addView(this.overlay, params);
        // It starts in light mode, with white text and strokes.
        setDarkMode(false);
    }

    @Override
    public final LinearLayout getContentView() {
        return this.root;
    }

    @Override
    public final void setStatusText(int resId) {
        this.statusView.setText(resId);
    }

    @Override
    public final void setDarkMode(boolean dark) {
        // -1 is opaque white as an ARGB int; dark mode uses color_dark for both the text and the
        // strokes.
        int color = dark ? this.context.getColor(R.color.color_dark) : -1;
        this.statusView.setTextColor(color);
        this.overlay.setGestureColor(color);
        this.overlay.setUncertainGestureColor(color);
    }

    @Override
    public final void onWrongInput() {
        ForegroundHelper.vibrate(this.context);
        // The shake runs once and ends by clearing the drawn gesture, so the next attempt starts
        // empty.
        this.statusView.animate()
                .xBy(-50.0f)
                .setInterpolator(new ShakeInterpolator())
                .setDuration(550L)
                .withEndAction(this::clearInput)
                .start();
    }

    @Override
    public final void clearInput() {
        // The clear animation is cancelled first, so clear(false) removes the gesture at once with
        // no fade.
        this.overlay.cancelClearAnimation();
        this.overlay.clear(false);
    }
}
