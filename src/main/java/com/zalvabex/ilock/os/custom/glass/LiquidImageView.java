/*
 * Wraps a full-size ImageView inside a glass view and configures its corner radius, refraction,
 * blur, tint and edge highlight from XML attributes during construction. The tint read from the
 * attributes is saved in tintColor and tintAlpha, so setEnableGlass can switch to a white tint and
 * later switch back. Image content can come from a resource, from a solid or gradient oval
 * drawable, or from a bitmap that Glide circle-crops asynchronously. setImage and loadBitmap both
 * set the image padding before they set the image.
 */
package com.zalvabex.ilock.os.custom.glass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.liquidglass.LiquidGlassView;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import unnamed.DispatchFunction;
import unnamed.ItemHelper;
import unnamed.StyleableAttrs;

public final class LiquidImageView extends LiquidGlassView {
    /**
     * Tint alpha restored by setEnableGlass(false). It is 0.8 unless the attributes supply another
     * value.
     */
    public float tintAlpha;

    /**
     * Saved tint color. It stays 0 when the view is built without attributes.
     */
    public int tintColor;

    public final ImageView imageView;

    public LiquidImageView(Context context) {
        this(context, null, 6);
    }

    public LiquidImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * Bit 2 of i discards attributeSet. The one-argument constructor passes 6, and 6 & 2 = 2, so
     * the attributes are dropped. The two-argument constructor passes 4, and 4 & 2 = 0, so the
     * attributes are kept.
     */
    public LiquidImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        // Adaptive tint stays on when no attributes are given.
        boolean enableAdaptiveTint = true;
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        imageView = new ImageView(context);
        tintAlpha = 0.8f;
        // The image fills the glass view, so the glass effect frames it.
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.imageAttrs, 0, 0);
            // A value of -1 means no image attribute was set, and the ImageView stays empty.
            int resourceId = typedArray.getResourceId(5, -1);
            if (resourceId != -1) {
                imageView.setImageResource(resourceId);
            }

            enableAdaptiveTint = typedArray.getBoolean(2, true);
            setCornerRadius(typedArray.getDimension(3, 20f));
            setRefractionHeight(typedArray.getInt(4, 160));
            setBlurAmount(typedArray.getFloat(1, 0.1f));
            // The alpha is stored before setTint, so setEnableGlass(false) later restores exactly
            // this color and alpha pair.
            float f = typedArray.getFloat(0, 0.8f);
            this.tintAlpha = f;
            tintColor = typedArray.getColor(6, 0);
            setTint(tintColor, f);
            typedArray.recycle();
        }

        // Enable additional features
        setEnableDynamicBackground(true);
        // These highlight settings run after the attribute block, so XML cannot override them.
        setEnableEdgeHighlight(true);
        setEdgeHighlightBorderWidth(1.5f);
        setEdgeHighlightOpacity(100f);
        setEnableAdaptiveTint(enableAdaptiveTint);
        // The appearance listener is attached only when adaptive tint is on.
        if (enableAdaptiveTint) {
            setGlassAppearanceListener(new DispatchFunction(this, (byte) 14));
        }
    }

    /**
     * Passing true applies a fixed white tint at 0.7. Passing false restores the saved tint, which
     * is color 0 at 0.8 for a view built without attributes.
     */
    public final void setEnableGlass(boolean isEnableSetting) {
        if (isEnableSetting) {
            setTint(Color.WHITE, 0.7f);
        } else {
            setTint(tintColor, tintAlpha);
        }
    }

    /**
     * Padding is reset to 0 so that padding left over from loadBitmap does not shrink a resource
     * image.
     */
    public final void setImage(int drawable) {
        setPaddingImage(0);
        imageView.setImageResource(drawable);
    }

    public final void setImageColor(final int color) {
        imageView.setImageDrawable(ItemHelper.createOvalDrawable(color));
    }

    /**
     * An empty list makes CollectionsKt.first throw NoSuchElementException. With two or more
     * entries, the colors are used in list order from top-left to bottom-right.
     */
    public final void setImageColor(List<Integer> colors) {
        // A single color is repeated so the gradient has two stops
        int[] array = CollectionsKt.toIntArray((Collection) (colors.size() <= 1
                ? ArraysKt.asList(new Integer[]{CollectionsKt.first(colors), CollectionsKt.first(colors)})
                : colors));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColors(array);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        imageView.setImageDrawable(gradientDrawable);
    }

    public final void setPaddingImage(int padding) {
        imageView.setPadding(padding, padding, padding, padding);
    }

    public final void setRoot(ViewGroup viewGroup) {
        setEnableDynamicBackground(true);
        setBackdropSource(viewGroup);
    }

    /**
     * The padding is applied at once, but Glide loads, circle-crops and cross-fades the bitmap
     * into imageView asynchronously, so the image may not be shown yet when this returns.
     */
    public final void loadBitmap(Bitmap bitmap, int padding) {
        setPaddingImage(padding);
        Glide.with(getContext()).load(bitmap).transform(new CircleCrop()).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
