/*
 * An ImageView that clips its drawing to the outline from a ClipOutlineProvider. The provider and
 * clipping are reapplied after every layout pass, and both short constructors delegate to the
 * masked one.
 */
package com.zalvabex.ilock.os.service.lockscreen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ClipOutlineProvider;

public final class ImageAlbum extends ImageView {

    public ImageAlbum(Context context) {
        this(context, null, 6);
    }

    public ImageAlbum(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so attrs reaches ImageView, while mask 6 in the one-argument
        // form drops it.
        this(context, attrs, 4);
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOutlineProvider(new ClipOutlineProvider());
        setClipToOutline(true);
    }

    // Bit 2 of defaultsMask drops the attribute set
    public ImageAlbum(Context context, AttributeSet attrSet, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrSet, 0);
    }
}
