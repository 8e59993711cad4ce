/*
 * Numeric passcode pad with six dots: each of the ten digit buttons appends its digit to a buffer,
 * the dot row repaints as digits arrive, and the entry goes to the inherited callback once
 * complete. The constructor checks every child of the lock_number layout, keeps buttons and dots
 * in digit and position order, then calls toggle, which enters the four-digit mode and clears
 * input. The locked flag, set on submission, turns further taps into no-ops until clearInput runs.
 * The darkMode flag picks between drawable resources and built oval drawables for the dots.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class LockNumberView extends BaseLockView implements View.OnClickListener {
	public final LockNumberBinding binding;
	/**
	 * Six dot views in order v_0 to v_5, so list index is dot position.
	 */
	public final ArrayList dotViews;
	public final StringBuilder entered;
	/**
	 * Digit buttons in order num_0 to num_9, so a button's index is the digit it enters.
	 */
	public final ArrayList numberViews;
	public boolean darkMode;
	public boolean locked;
	/**
	 * Flipped by toggle; false until the constructor's call, so a built view starts with it true,
	 * which ends entry at four digits and fills dots one ahead.
	 */
	public boolean pressed;

	public LockNumberView(Context context) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		View root = inflater.inflate(R.layout.lock_number, null, false);
		// Holds the id being checked so that, when the labeled block is left early, the error
		// names the first child not found.
		int missingId = R.id.g_1;
		// Look up every required child; the first missing one is reported below
		bind:
		{
			if ((Guideline) ViewBindings.findChildViewById(root, R.id.g_1) == null) {
				break bind;
			}
			missingId = R.id.g_2;
			if ((Guideline) ViewBindings.findChildViewById(root, R.id.g_2) == null) {
				break bind;
			}
			missingId = R.id.ll_dot;
			LinearLayout dotLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_dot);
			if (dotLayout == null) {
				break bind;
			}
			missingId = R.id.num_0;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_0) == null) {
				break bind;
			}
			missingId = R.id.num_1;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_1) == null) {
				break bind;
			}
			missingId = R.id.num_2;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_2) == null) {
				break bind;
			}
			missingId = R.id.num_3;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_3) == null) {
				break bind;
			}
			missingId = R.id.num_4;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_4) == null) {
				break bind;
			}
			missingId = R.id.num_5;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_5) == null) {
				break bind;
			}
			missingId = R.id.num_6;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_6) == null) {
				break bind;
			}
			missingId = R.id.num_7;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_7) == null) {
				break bind;
			}
			missingId = R.id.num_8;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_8) == null) {
				break bind;
			}
			missingId = R.id.num_9;
			if ((LiquidImageView) ViewBindings.findChildViewById(root, R.id.num_9) == null) {
				break bind;
			}
			missingId = R.id.tv_cancel;
			View cancelView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_cancel);
			if (cancelView == null) {
				break bind;
			}
			missingId = R.id.tv_status;
			TextView statusView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_status);
			if (statusView == null) {
				break bind;
			}
			missingId = R.id.v_0;
			View dot0 = ViewBindings.findChildViewById(root, R.id.v_0);
			if (dot0 == null) {
				break bind;
			}
			missingId = R.id.v_1;
			View dot1 = ViewBindings.findChildViewById(root, R.id.v_1);
			if (dot1 == null) {
				break bind;
			}
			missingId = R.id.v_2;
			View dot2 = ViewBindings.findChildViewById(root, R.id.v_2);
			if (dot2 == null) {
				break bind;
			}
			missingId = R.id.v_3;
			View dot3 = ViewBindings.findChildViewById(root, R.id.v_3);
			if (dot3 == null) {
				break bind;
			}
			missingId = R.id.v_4;
			View dot4 = ViewBindings.findChildViewById(root, R.id.v_4);
			if (dot4 == null) {
				break bind;
			}
			missingId = R.id.v_5;
			View dot5 = ViewBindings.findChildViewById(root, R.id.v_5);
			if (dot5 == null) {
				break bind;
			}
			ConstraintLayout rootLayout = (ConstraintLayout) root;
			missingId = R.id.v_mar_top;
			if ((Space) ViewBindings.findChildViewById(root, R.id.v_mar_top) == null) {
				break bind;
			}
			missingId = R.id.v_ver_1;
			if ((Space) ViewBindings.findChildViewById(root, R.id.v_ver_1) == null) {
				break bind;
			}
			missingId = R.id.v_ver_2;
			if ((Space) ViewBindings.findChildViewById(root, R.id.v_ver_2) == null) {
				break bind;
			}
			missingId = R.id.v_ver_3;
			if ((Space) ViewBindings.findChildViewById(root, R.id.v_ver_3) == null) {
				break bind;
			}

			// Only the root, dot row, cancel, status and six dots go into the binding; guidelines
			// and spaces were only checked, and the digit buttons are fetched again below.
			this.binding = new LockNumberBinding(rootLayout, dotLayout, cancelView, statusView, dot0,
					dot1, dot2, dot3, dot4, dot5, (byte) 4);
			this.entered = new StringBuilder();
			this.dotViews = new ArrayList();
			this.numberViews = new ArrayList();
			this.darkMode = true;
			cancelView.setOnClickListener(new ClickListener2(this, (byte) 22));
			int[] dotIds = new int[]{R.id.v_0, R.id.v_1, R.id.v_2, R.id.v_3, R.id.v_4, R.id.v_5};

			for (int i = 0; i < 6; ++i) {
				this.dotViews.add(((ConstraintLayout) this.binding.root).findViewById(dotIds[i]));
			}

			int[] numberIds = new int[]{R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};

			for (int i = 0; i < 10; ++i) {
				View numberView = ((ConstraintLayout) this.binding.root).findViewById(numberIds[i]);
				this.numberViews.add((LiquidImageView) numberView);
				((LiquidImageView) this.numberViews.get(i)).setOnClickListener(this);
			}

			// Must run after both lists are filled, because toggle calls clearInput, which walks
			// dotViews and hides the cancel view.
			this.toggle();
			return;
		}
		// Reached only when a lookup returned null; the message carries the resource name of
		// missingId, and throw null ends the constructor with a NullPointerException even if the
		// helper returns.
		AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		throw null;
	}

	/**
	 * Each call inverts pressed, passes the new value to ViewUtil.hideIf for the first and last
	 * dots, and clears any partial entry, so switching modes never keeps digits.
	 */
	public final void toggle() {
		this.pressed = !this.pressed;
		LockNumberBinding binding = this.binding;
		ViewUtil.hideIf(binding.firstDot, this.pressed);
		ViewUtil.hideIf(binding.lastDot, this.pressed);
		this.clearInput();
	}

	@Override
	public final ConstraintLayout getContentView() {
		ConstraintLayout root = (ConstraintLayout) this.binding.root;
		return root;
	}

	@Override
	public final void onClick(View view) {
		// Taps after a code has been submitted are ignored until clearInput resets locked.
		if (this.locked) {
			return;
		}
		ArrayList nums = this.numberViews;
		int count = nums.size();

		for (int index = 0; index < count; ++index) {
			if (view == nums.get(index)) {
				// The loop index is the digit, since numberViews follows num_0 to num_9; tapping
				// num_7 appends "7".
				this.entered.append(index);
				Context context = this.context;
				((TextView) this.binding.cancelView).setVisibility(View.VISIBLE);
				ArrayList dots = this.dotViews;
				int dotCount = dots.size();

				for (int dot = 0; dot < dotCount; ++dot) {
					if (!this.pressed) {
						int length = this.entered.length();
						if (dot < length) {
							if (!darkMode) {
								((View) dots.get(dot)).setBackground(ItemHelper.createOvalDrawable(-1));
							} else {
								((View) dots.get(dot)).setBackgroundResource(R.drawable.bg_dot_choose_dark);
							}
						} else if (!darkMode) {
							((View) dots.get(dot)).setBackground(ItemHelper.createOvalStrokeDrawable(context, -1));
						} else {
							((View) dots.get(dot)).setBackgroundResource(R.drawable.bg_dot_default_dark);
						}
					} else {
						int length = this.entered.length();
						// In pressed mode the test is <= rather than <, so one more dot is filled
						// than digits entered: with 2 digits, dots 0, 1 and 2 are filled.
						if (dot <= length) {
							if (!darkMode) {
								((View) dots.get(dot)).setBackground(ItemHelper.createOvalDrawable(-1));
							} else {
								((View) dots.get(dot)).setBackgroundResource(R.drawable.bg_dot_choose_dark);
							}
						} else if (!darkMode) {
							((View) dots.get(dot)).setBackground(ItemHelper.createOvalStrokeDrawable(context, -1));
						} else {
							((View) dots.get(dot)).setBackgroundResource(R.drawable.bg_dot_default_dark);
						}
					}
				}

				// && binds tighter than ||, so entry completes at 4 digits in pressed mode or at 6
				// digits in either mode; with no callback nothing completes or locks.
				if (this.callback != null && (this.pressed && this.entered.length() == 4 || this.entered.length() == 6)) {
					// Locking before the callback runs means taps during its handling are ignored;
					// the buffer keeps its digits until clearInput.
					this.locked = true;
					PasscodeCallback callback = this.callback;
					callback.onPasscodeEntered(this.entered.toString(), null);
				}
				break;
			}
		}

	}

	@Override
	public final void onWrongInput() {
		// Vibrates, then slides the dot row 50 pixels left with ShakeInterpolator over 450 ms and
		// hands the end to a TaskRunnable2 built with this view.
		ForegroundHelper.vibrate(this.context);
		((LinearLayout) this.binding.dotLayout).animate()
				.xBy(-50.0f)
				.setInterpolator(new ShakeInterpolator())
				.setDuration(450L)
				.withEndAction(new TaskRunnable2(this, (byte) 22))
				.start();
	}

	@Override
	public final void clearInput() {
		// Unlocks, empties the buffer, resets every dot to the empty style of the current mode and
		// hides cancel; INVISIBLE keeps its layout space.
		this.locked = false;
		this.entered.delete(0, this.entered.length());
		Iterator iterator = this.dotViews.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			View dot;
			dot = (View) item;

			if (this.darkMode) {
				dot.setBackgroundResource(R.drawable.bg_dot_default_dark);
				continue;
			}

			dot.setBackground(ItemHelper.createOvalStrokeDrawable(this.context, -1));
		}

		((TextView) this.binding.cancelView).setVisibility(View.INVISIBLE);

	}

	@Override
	public final void setDarkMode(boolean dark) {
		Context context = this.context;
		this.darkMode = dark;
		// Dark mode uses the color_dark resource; light mode uses -1 for the cancel and status
		// text and the dot outlines.
		int color = dark ? context.getColor(R.color.color_dark) : -1;

		LockNumberBinding binding = this.binding;
		((TextView) binding.cancelView).setTextColor(color);
		((TextView) binding.statusView).setTextColor(color);
		// Every dot is reset to the empty style whatever the entry length, so filled dots look
		// empty until the next tap repaints them.
		Iterator iterator = dotViews.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			View dot;
			dot = (View) item;

			if (dark) {
				dot.setBackgroundResource(R.drawable.bg_dot_default_dark);
				continue;
			}

			dot.setBackground(ItemHelper.createOvalStrokeDrawable(context, color));
		}

	}

	@Override
	public final void setStatusText(int resId) {
		((TextView) this.binding.statusView).setText(resId);
	}
}
