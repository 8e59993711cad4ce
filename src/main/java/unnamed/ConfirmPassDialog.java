/*
 * Bottom-sheet dialog that shows the lock style saved in ItemStatusLock so it can be entered.
 * onCreateView inflates the layout and builds binding from the close icon and the lock container;
 * onViewCreated then loads the saved lock, builds a passcode, gesture or pattern view to match its
 * style, and places it in the container. The lock view reports through a DialogCallback that holds
 * this fragment and the view, and close dismisses the sheet. onViewCreated depends on binding
 * having been set by onCreateView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureStore;
import android.gesture.GestureStroke;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemStatusLock;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPassDialog extends BottomSheetDialogFragment {
    public OnDelClickListener callback;
    public ItemStatusLock itemStatusLock;
    public ItemContentBinding binding;

    /**
     * Built from LazyInitializer on the first getValue call; later calls reuse the same
     * GestureStore.
     */
    public final Lazy gestureStoreHolder;

    public ConfirmPassDialog() {
        LazyInitializer initializer = new LazyInitializer((byte) 2);
        gestureStoreHolder = LazyKt.lazy(initializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_pass, container, false);

        // missingId tracks which lookup failed: it holds the close icon's id until that view is
        // found, then the lock container's id, so the error names the first missing view.
        int missingId = R.id.im_close;
        ImageView imClose = (ImageView) ViewBindings.findChildViewById(view, R.id.im_close);
        if (imClose != null) {
            missingId = R.id.layout_lock;
            LinearLayout layoutLock = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_lock);
            if (layoutLock != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new ItemContentBinding(root, imClose, layoutLock, (byte) 8);
                return root;
            }
        }

        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, which holds
        // the sheet under design_bottom_sheet.
        Dialog dialog = getDialog();
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet does not follow drags, so drawing the gesture cannot move it.
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemContentBinding contentBinding = binding;
        if (contentBinding == null) {
            // The Kotlin Intrinsics call throws when onCreateView did not set binding, so the
            // following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView) contentBinding.first).setOnClickListener(new ClickListener2(this, (byte) 8));
        Context context = requireContext();
        // Loads the saved ItemStatusLock through TypedHolder and keeps it in itemStatusLock; its
        // style picks the view: 1 passcode, 2 gesture, any other value pattern.
        int stylePass = (itemStatusLock = new TypedHolder(context, (byte) 13).loadStatusLock()).getStylePass();
        BaseLockView lockView;
        int titleRes;
        switch (stylePass) {
            case 1: {
                LockNumberView passcodeDialog = new LockNumberView(Objects.requireNonNull(requireContext()));
                lockView = passcodeDialog;
                ItemStatusLock lock = itemStatusLock;
                if (lock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemStatusLock");
                    throw null;
                }
                // A four-digit passcode gives longPasscode false: both outer dots are passed false
                // and pressed becomes true. A longer passcode passes true for both dots and leaves
                // pressed false.
                boolean longPasscode = !lock.isPassIsFour();
                passcodeDialog.pressed = !longPasscode;
                LockNumberBinding passcodeBinding = passcodeDialog.binding;
                ViewUtil.setVisible(passcodeBinding.firstDot, longPasscode);
                ViewUtil.setVisible(passcodeBinding.lastDot, longPasscode);
                passcodeDialog.clearInput();
                titleRes = R.string.enter_passcode;
                break;
            }
            case 2: {
                String packageName = requireContext().getPackageName();
                ItemStatusLock lock = itemStatusLock;
                if (lock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemStatusLock");
                    throw null;
                }
                // For the gesture style the stored passcode is a JSON list of GestureStroke
                // objects, parsed by Gson with the GestureListType token.
                String json = lock.getPasscode();

                Gesture gesture = new Gesture();
                try {
                    Type listType = new GestureListType().getType();
                    ArrayList list = (ArrayList) new Gson().fromJson(json, listType);
                    // A null or empty list leaves the Gesture with no strokes, and any parse error
                    // is caught and ignored the same way, so a bad value yields an empty gesture
                    // instead of an exception.
                    if (list != null && !list.isEmpty()) {
                        for (Object stroke : list) {
                            gesture.addStroke((GestureStroke) stroke);
                        }
                    }
                } catch (Exception e) {
                }

                // Replace the stored gesture for this app with the saved one
                ((GestureStore) this.gestureStoreHolder.getValue()).removeEntry(packageName);
                ((GestureStore) this.gestureStoreHolder.getValue()).addGesture(packageName, gesture);
                lockView = new GestureLockDialog(Objects.requireNonNull(requireContext()));
                titleRes = R.string.enter_gesture;
                break;
            }
            default:
                lockView = new PatternLockDialog(Objects.requireNonNull(requireContext()));
                titleRes = R.string.enter_pattern;
        }

        // All three views get the same setup: this callback, light mode and the title chosen
        // above.
        lockView.callback = new DialogCallback(this, lockView, (byte) 13);
        lockView.setDarkMode(false);
        lockView.setStatusText(titleRes);
        ItemContentBinding removeBinding = binding;
        if (removeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) removeBinding.second).removeAllViews();
        ItemContentBinding addBinding = binding;
        if (addBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) addBinding.second).addView(lockView.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void close() {
        dismiss();
    }
}
