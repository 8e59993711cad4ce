package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.zalvabex.ilock.os.R;

import java.lang.ref.WeakReference;

/**
 * Holds dialog state before the views exist. Button text and messages are stored here and applied
 * later.
 */
public final class AlertDialogController {
    public AlertController$RecycleListView listView;
    public final AlertDialogHost dialogHost;
    public final Window window;
    public CharSequence title;
    public View customView;
    public LinearLayout buttonPanel;
    public Button positiveButton;
    public String positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public String negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public String neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public final int messageResId;
    public TextView messageView;
    public Drawable icon;
    public ImageView iconView;
    public final int iconResId;
    public TextView titleView;
    public ListAdapter adapter;
    public boolean listItemsSet = false;
    public int checkedItem = -1;
    public final int titleResId;
    public final int buttonResId;
    public final ButtonClickHandler buttonHandlerMessages = new ButtonClickHandler(this, (byte) 1);
    public final Context context;
    public final boolean hasCustomBackground;
    public final ButtonHandler buttonHandler;

    public AlertDialogController(Context context, AlertDialogHost dialogHost, Window window) {
        this.context = context;
        this.dialogHost = dialogHost;
        this.window = window;
        ButtonHandler handler = new ButtonHandler();
        // Weak reference, so a pending button message does not keep a dismissed dialog alive.
        handler.dialog = new WeakReference(dialogHost);
        this.buttonHandler = handler;

        // Indices 0 to 7 below are positions in AttrSet.alertDialogAttrs. Changing that array's
        // order changes what each read returns.
        TypedArray ta = context.obtainStyledAttributes(null, AttrSet.alertDialogAttrs, R.attr.alertDialogStyle, 0);
        this.titleResId = ta.getResourceId(0, 0);
        ta.getResourceId(2, 0);
        this.messageResId = ta.getResourceId(4, 0);
        ta.getResourceId(5, 0);
        this.buttonResId = ta.getResourceId(7, 0);
        this.iconResId = ta.getResourceId(3, 0);
        // Defaults to true when the style does not set index 6.
        this.hasCustomBackground = ta.getBoolean(6, true);
        ta.getDimensionPixelSize(1, 0);
        // Recycled right after reading, so the TypedArray must not be used past this point.
        ta.recycle();

        // Requests the window feature with id 1 through the host's delegate. Feature requests must
        // happen before content is set.
        dialogHost.getDelegate().requestFeature(1);
    }

    /**
     * Depth-first search that returns true if this view or any descendant accepts text input.
     * Children are scanned last to first.
     */
    public static boolean hasEditableText(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        while (count > 0) {
            count--;
            if (hasEditableText(group.getChildAt(count))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers primary. A non-null fallback is detached from its parent so only one container stays
     * in the tree. ViewStubs are inflated. A null primary together with a null fallback returns
     * null.
     */
    public static ViewGroup ensureContainer(View primary, View fallback) {
        if (primary == null) {
            return (ViewGroup) (fallback instanceof ViewStub
                    ? ((ViewStub) fallback).inflate()
                    : fallback);
        }
        if (fallback != null) {
            ViewParent parent = fallback.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(fallback);
            }
        }
        return (ViewGroup) (primary instanceof ViewStub ? ((ViewStub) primary).inflate() : primary);
    }

    public final void setButton(int buttonType, String text, DialogInterface.OnClickListener listener) {
        // With no listener the message stays null, so a click only dismisses the dialog.
        Message msg = listener != null
                ? buttonHandler.obtainMessage(buttonType, listener)
                : null;
        // -1 is positive, -2 negative, -3 neutral. Any other value is reported and nothing is
        // stored.
        if (buttonType != -3) {
            if (buttonType != -2) {
                if (buttonType == -1) {
                    positiveButtonText = text;
                    positiveButtonMessage = msg;
                } else {
                    Logger.reportError("Button does not exist");
                }
            } else {
                negativeButtonText = text;
                negativeButtonMessage = msg;
            }
        } else {
            neutralButtonText = text;
            neutralButtonMessage = msg;
        }
    }

}
