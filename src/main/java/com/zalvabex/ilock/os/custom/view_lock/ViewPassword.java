/*
 * Inflates a password panel, binds its input container and cancel button, and then, in setupInput,
 * builds one input view that fits the lock style stored in an ItemStatusLock. Style 0 gives a
 * pattern view, 1 a numeric passcode view and 2 a gesture view. For the gesture style, the stored
 * passcode is parsed as a JSON list of strokes and saved in a GestureStore keyed by the app's
 * package name. Each new input is added to the container and gets the GestureCallbackAdapter
 * created in the constructor as its callback. setPassConfirm stores the listener that receives the
 * result. setupInput may be called again, because it first clears the container, the current input
 * and any stored gesture.
 */
package com.zalvabex.ilock.os.custom.view_lock;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureStore;
import android.gesture.GestureStroke;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;
import com.zalvabex.ilock.os.item.ItemStatusLock;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.BaseLockView;
import unnamed.ClickListener2;
import unnamed.AcknowledgeParams;
import unnamed.GestureListType;
import unnamed.GestureLockDialog;
import unnamed.LockNumberView;
import unnamed.EndResultListener;
import unnamed.PasswordBinding;
import unnamed.GestureCallbackAdapter;
import unnamed.PatternLockDialog;
import unnamed.ViewUtil;

public final class ViewPassword extends LinearLayout {

    public final PasswordBinding binding;
    public final GestureCallbackAdapter listener;
    public EndResultListener passConfirm;
    public BaseLockView currentInput;
    public ItemStatusLock itemStatus;


    public GestureStore gestureStore;

    public ViewPassword(Context context) {
        // Passing 6 sets bit 2 of the mask that the three-argument constructor reads, so attrs is
        // dropped there as well.
        this(context, null, 6);
    }

    public ViewPassword(Context context, AttributeSet attrs) {
        // Passing 4 leaves bit 2 clear, so the given attrs reach the superclass.
        this(context, attrs, 4);
    }

    public ViewPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        // The third argument acts as a bit mask and not as a style: 6 & 2 = 2 replaces attrs with
        // null, 4 & 2 = 0 keeps them, and the style passed to LinearLayout is always 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_password, this);

        // missingId is switched to the cancel button's ID only after ll_pass is found, so the
        // error below names the first child that is absent.
        int missingId = R.id.ll_pass;
        LinearLayout llPass = (LinearLayout) ViewBindings.findChildViewById(this, R.id.ll_pass);
        if (llPass != null) {
            missingId = R.id.tv_cancel;
            MyText tvCancel = (MyText) ViewBindings.findChildViewById(this, R.id.tv_cancel);
            if (tvCancel != null) {
                this.binding = new PasswordBinding(this, llPass, tvCancel, (byte) 24);
                setOrientation(VERTICAL);
                // The panel starts invisible and fully transparent, so it needs an explicit
                // visibility and alpha change before it can be seen.
                setVisibility(INVISIBLE);
                setAlpha(0f);

                // Cancel button
                tvCancel.setOnClickListener(new ClickListener2(this, (byte) 23));

                this.listener = new GestureCallbackAdapter(this);
                return;
            }
        }
        // This line is reached when either required child is not found in the inflated layout.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // The throw ensures the constructor never finishes normally on this path, so the final
        // binding and listener fields are never left unassigned.
        throw null;
    }

    public void setupInput(ItemStatusLock itemStatus, ViewGroup root) {
        // getClass() makes a null itemStatus fail here with a NullPointerException, before any
        // state is changed.
        itemStatus.getClass();
        this.itemStatus = itemStatus;

        ((LinearLayout) binding.llPass).removeAllViews();
        currentInput = null;

        // Drops any gesture left from an earlier call, so a stale gesture cannot stay under the
        // package-name key when the style changes.
        if (gestureStore != null) {
            String pkg = getContext().getPackageName();
            gestureStore.removeEntry(pkg);
        }

        // Any style other than 0, 1 or 2 leaves currentInput null, so the container stays empty
        // and no callback is wired.
        switch (itemStatus.getStylePass()) {

            case 0: {
                PatternLockDialog patternView =
                          new PatternLockDialog(Objects.requireNonNull(getContext()));
                currentInput = patternView;
                patternView.setStatusText(R.string.enter_pattern);
                break;
            }

            case 1: {
                LockNumberView numberView =
                          new LockNumberView(Objects.requireNonNull(getContext()));
                currentInput = numberView;

                boolean fourDigits = itemStatus.isPassIsFour();
                // The same isPassIsFour flag is written to pressed and used for the two outer
                // dots, which only a six-digit passcode shows.
                numberView.pressed = fourDigits;
                ViewUtil.hideIf(numberView.binding.firstDot, fourDigits);
                ViewUtil.hideIf(numberView.binding.lastDot, fourDigits);
                // Clears the entry only after the dot visibility is set, so the cleared state
                // matches the chosen passcode length.
                numberView.clearInput();

                currentInput.getClass();
                currentInput.setStatusText(R.string.enter_passcode);

                currentInput.getClass();
                // Each key view in the number pad is given the same root ViewGroup that the caller
                // passed in.
                for (Object gl : ((LockNumberView) currentInput).numberViews) {
                    ((LiquidImageView) gl).setRoot(root);
                }
                break;
            }

            case 2: {
                GestureLockDialog gestureDialog =
                          new GestureLockDialog(Objects.requireNonNull(getContext()));
                currentInput = gestureDialog;
                gestureDialog.setStatusText(R.string.enter_gesture);

                // A fresh store replaces the previous one each time the gesture style is set up.
                this.gestureStore = new GestureStore();
                Gesture gesture = new Gesture();

                try {
                    String raw = itemStatus != null
                            ? itemStatus.getPasscode()
                            : null;
                    // A null passcode is treated as an empty string; for empty input Gson returns
                    // null, so no strokes are added.
                    if (raw == null) raw = "";

                    Type type = new GestureListType().getType();
                    ArrayList strokes = (ArrayList) new Gson().fromJson(raw, type);

                    if (strokes != null) {
                        if (!strokes.isEmpty()) {
                            for (Object o : strokes) {
                                GestureStroke stroke = (GestureStroke) o;
                                if (stroke != null) {
                                    gesture.addStroke(stroke);
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                GestureStore store = this.gestureStore;
                store.getClass();
                // Removing the key before adding keeps at most one gesture stored under the
                // package name.
                store.removeEntry(getContext().getPackageName());

                // The gesture is stored only if it has a stroke and its first stroke has points.
                // For example, a passcode of "[]" gives zero strokes, so the store stays empty.
                if (gesture.getStrokesCount() > 0) {
                    GestureStroke firstStroke = gesture.getStrokes().get(0);
                    float[] points = firstStroke.points;
                    points.getClass();
                    if (points.length != 0) {
                        GestureStore target2 = this.gestureStore;
                        target2.getClass();
                        target2.addGesture(getContext().getPackageName(), gesture);
                    }
                }
                break;
            }
        }

        if (currentInput != null) {
            currentInput.setDarkMode(false);
            ((LinearLayout) binding.llPass).addView(
                currentInput.getContentView(),
                -1,
                -2
            );
            // The callback is set last, after the view is configured and attached.
            currentInput.callback = listener;
        }
    }

    public void setPassConfirm(EndResultListener listener) {
        // Rejects a null listener with a NullPointerException before storing it.
        listener.getClass();
        this.passConfirm = listener;
    }

}
