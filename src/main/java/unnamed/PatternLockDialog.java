/*
 * Builds a pattern-lock panel from the lock_pattern layout: it binds the status TextView and the
 * PatternLockView, configures the pattern view, and attaches a PatternInputListener to it. Wrong
 * input vibrates the device, puts the pattern view in mode 2 and shakes the status text.
 * clearInput returns the view to an empty selection in mode 0, and setDarkMode recolours the text
 * and the pattern together.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.lock.patternlockview.PatternLockView;

public final class PatternLockDialog extends BaseLockView {

  public final ItemContentBinding binding;

  public PatternLockDialog(final Context context) {
    super(context);
    View rootView = View.inflate(context, R.layout.lock_pattern, null);
    // viewId always holds the id being looked up, so the error below names the first missing view;
    // if only v_lock_pattern is absent, the message names v_lock_pattern.
    int viewId = R.id.tv_status;
    TextView tvStatus = (TextView) ViewBindings.findChildViewById(
      rootView, R.id.tv_status);
    if (tvStatus != null) {
      viewId = R.id.v_lock_pattern;
      PatternLockView vLockPattern = (PatternLockView) ViewBindings.findChildViewById(rootView,
        R.id.v_lock_pattern);
      if (vLockPattern != null) {
        binding = new ItemContentBinding((ConstraintLayout) rootView, tvStatus, vLockPattern, (byte) 15);
        
        // The dot and path sizes come from dimension resources and are truncated to whole pixels
        // by the int casts.
        vLockPattern.setDotCount(3);
        vLockPattern.setDotNormalSize((int) context.getResources()
                .getDimension(R.dimen.pattern_lock_dot_size));
        vLockPattern.setDotSelectedSize((int) context.getResources()
                .getDimension(R.dimen.pattern_lock_dot_selected_size));
        vLockPattern.setPathWidth((int) context.getResources()
                .getDimension(R.dimen.pattern_lock_path_width));
        vLockPattern.setAspectRatioEnabled(true);
        vLockPattern.setAspectRatio(2);
        vLockPattern.setViewMode(0);
        vLockPattern.setDotAnimationDuration(150);
        vLockPattern.invalidate();
        vLockPattern.setPathEndAnimationDuration(100);
        vLockPattern.setCorrectStateColor(0xFF000000);
        vLockPattern.setNormalStateColor(0xFF000000);
        vLockPattern.setInStealthMode(false);
        vLockPattern.setTactileFeedbackEnabled(true);
        vLockPattern.setInputEnabled(true);

        // The listener is given this dialog and is attached only after every setting above has
        // been applied.
        vLockPattern.listeners.add(new PatternInputListener(this));
        return;
      }
    }
    // If the helper returns, throw null still ends construction with a NullPointerException, so no
    // object is ever left without a binding.
    AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(
            rootView
      .getResources()
      .getResourceName(viewId)));
    throw null;
  }

  @Override
  public final ConstraintLayout getContentView() {
    return (ConstraintLayout) this.binding.root;
  }

  /**
   * Vibrates, switches the pattern view to mode 2, then moves the status text 50 px left over 550
   * ms, with ShakeInterpolator shaping the motion; when the animation ends it runs a TaskRunnable2
   * built from this dialog and the byte 23.
   */
  @Override
  public final void onWrongInput() {
    ForegroundHelper.vibrate(context);
    ItemContentBinding binding = this.binding;
    ((PatternLockView) binding.second).setViewMode(2);

    ((TextView) binding.first)
      .animate()
            .xBy(-50.0F)
            .setInterpolator(new ShakeInterpolator())
            .setDuration(550L)
            .withEndAction(new TaskRunnable2(this, (byte) 23))
            .start();
  }

  @Override
  public final void clearInput() {
    // Clears the selected dots and the selection, sets viewMode back to 0 directly, and
    // invalidates the view so it redraws.
    PatternLockView patternLockView = (PatternLockView) binding.second;
    patternLockView.selectedDots.clear();
    patternLockView.clearSelection();
    patternLockView.viewMode = 0;
    patternLockView.invalidate();
  }

  @Override
  public final void setDarkMode(boolean dark) {
    ItemContentBinding binding = this.binding;
    int textColor;
    // Dark mode uses the color_dark resource and the other mode uses white; the same colour goes
    // to the text and to both the correct and normal states of the pattern.
    if (dark) {
      textColor = ((ConstraintLayout) binding.root).getContext().getColor(R.color.color_dark);
    } else {
      textColor = Color.WHITE;
    }

    TextView tvStatus = ((TextView) binding.first);
    PatternLockView patternLockView = ((PatternLockView) binding.second);
    tvStatus.setTextColor(textColor);
    patternLockView.setCorrectStateColor(textColor);
    patternLockView.setNormalStateColor(textColor);
  }

  /**
   * text is a string resource id, as TextView.setText(int) expects.
   */
  @Override
  public final void setStatusText(int text) {
    ((TextView) binding.first).setText(text);
  }
}
