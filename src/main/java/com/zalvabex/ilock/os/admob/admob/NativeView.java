package com.zalvabex.ilock.os.admob.admob;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalvabex.ilock.os.R;

/**
 * Place for a native ad in a screen's layout. AdHolder fills it with the medium template when
 * isLargeLayout (XML attribute isLargeLayout) is set, else with the small one, or hides it.
 */
public final class NativeView extends FrameLayout {
    public final boolean isLargeLayout;

    public NativeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The array holds the one requested attribute, so index 0 is isLargeLayout; without it the
        // small template is used.
        TypedArray array = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.isLargeLayout});
        isLargeLayout = array.getBoolean(0, false);
        // Recycled once read; the array must not be used afterwards.
        array.recycle();
    }
}
