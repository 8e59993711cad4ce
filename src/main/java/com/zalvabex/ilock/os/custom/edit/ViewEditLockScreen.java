/*
 * Hosts a bottom panel (LiquidLayoutEdit) into which a backend's content view is placed for
 * editing the lock screen. The overlay starts GONE with the panel pushed down by half the screen
 * height. show() makes it visible and slides and fades the panel in over 300 ms. If the overlay is
 * already shown, show() instead swaps the panel's content without animating. hide() reverses the
 * slide and fade, then posts a ViewRunnable after the same 300 ms. The shown flag decides which
 * branch runs and makes a second hide() do nothing. Each shown backend gets the current callback
 * as its delegate.
 */
package com.zalvabex.ilock.os.custom.edit;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutEdit;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import unnamed.AbstractBackend;
import unnamed.AcknowledgeParams;
import unnamed.BindingHolder;
import unnamed.ContextUtil;
import unnamed.EditListener;
import unnamed.SimpleClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewClickListener;
import unnamed.ViewRunnable;

public final class ViewEditLockScreen extends RelativeLayout {
    public static final int DEFAULT_LEVEL = 0;
    /**
     * Its child is the l_run panel that show() and hide() animate and fill.
     */
    public final BindingHolder viewHolder;

    public boolean shown;
    public final Handler handler;
    /**
     * Assigned to each backend's delegate in show(), so it should be set before show() is called.
     */
    public EditListener callback;
    public ItemLock itemLock;

    public ViewEditLockScreen(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(
            R.layout.base_view_edit, this, false
        );
        addView(view);

        View runLayout = (LiquidLayoutEdit) ViewBindings.findChildViewById(view, R.id.l_run);
        if (runLayout == null) {
            AcknowledgeParams.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.l_run));
            throw null;
        }

        BindingHolder holder = new BindingHolder((RelativeLayout) view, runLayout, (byte) 5);

        viewHolder = holder;
        // Bound to the main looper so the delayed runnable from hide() runs on the UI thread.
        handler = new Handler(context.getMainLooper());

        setVisibility(View.GONE);
        // Starts half a screen below its final place, e.g. 1000 px down on a 2000 px screen;
        // show() animates it back to 0.
        runLayout.setTranslationY(ContextUtil.getScreenHeight(context) / 2.0f);
        runLayout.setOnClickListener(new SimpleClickListener((byte) 3));
        view.setOnClickListener(new ViewClickListener(this, (byte) 20));
    }

    public final void hide() {
        // Already hidden: return so that repeated calls do not restack the animation and the
        // delayed runnable.
        if (!shown) return;

        shown = false;

        ((LiquidLayoutEdit) viewHolder.child).animate()
            .translationY(ContextUtil.getScreenHeight(getContext()) / 2.0f)
            .alpha(0.0f)
            .setDuration(300)
            .start();

        // The delay equals the 300 ms animation, so the runnable fires once the panel has finished
        // sliding out.
        handler.postDelayed(new ViewRunnable(this, (byte) 21), 300L);
    }

    public final void show(AbstractBackend backend) {
        LiquidLayoutEdit runLayout = (LiquidLayoutEdit) viewHolder.child;

        if (!shown) {
            // Adds the content only if it is not already a child, since adding a view that already
            // has this parent throws IllegalStateException.
            if (runLayout.getViewGroup().indexOfChild(backend.getContentView()) == -1) {
                runLayout.getViewGroup().addView(backend.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            backend.delegate = callback;
            shown = true;
            setVisibility(View.VISIBLE);
            runLayout.animate()
                .translationY(0.0f)
                .alpha(1.0f)
                .setDuration(300)
                .start();
        } else {
            // When already shown, any previous backend's content is cleared before the new one is
            // added; visibility and position stay as they are.
            runLayout.getViewGroup().removeAllViews();
            if (runLayout.getViewGroup().indexOfChild(backend.getContentView()) == -1) {
                runLayout.getViewGroup().addView(backend.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            backend.delegate = callback;
        }
    }

    public final ItemLock getItemLock() {
        ItemLock itemLock = this.itemLock;
        // Reading before setItemLock has stored a non-null value throws instead of returning null.
        if (itemLock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemLock");
            throw null;
        } else {
            return itemLock;
        }
    }

    public final void setItemLock(ItemLock itemLock) {
        this.itemLock = itemLock;
    }
}
