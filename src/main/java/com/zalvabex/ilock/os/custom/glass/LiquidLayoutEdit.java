/*
 * Inflates a layout that holds a content area and a glass area. On API 33 and above it fills the
 * glass area with a LiquidGlassView tuned from XML attributes; older versions get a static
 * background drawable instead. Both child views must be present, or construction fails with an
 * error naming the missing id. Callers reach the content area through getViewGroup and pass the
 * backdrop through setRoot, which does nothing when no glass view was created.
 */
package com.zalvabex.ilock.os.custom.glass;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.example.liquidglass.LiquidGlassView;
import com.zalvabex.ilock.os.R;

import unnamed.AcknowledgeParams;
import unnamed.ProductDetailsParams;
import unnamed.StyleableAttrs;

public final class LiquidLayoutEdit extends RelativeLayout {
    public final ProductDetailsParams binding;

    public LiquidGlassView glassView;

    public LiquidLayoutEdit(Context context) {
        this(context, null, 6);
    }

    public LiquidLayoutEdit(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * Only bit 2 of i matters. The one-argument constructor passes 6, which drops the attributes;
     * the two-argument constructor passes 4, which keeps them.
     */
    public LiquidLayoutEdit(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        if ((i & 2) != 0) {
            attributeSet = null;
        }
        LayoutInflater.from(context).inflate(R.layout.layout_liquid, this);

        // missingId holds the id currently being looked up, so the error below names whichever
        // lookup failed first.
        int missingId = R.id.rl_content;
        View findViewById = ViewBindings.findChildViewById(this, R.id.rl_content);
        if (findViewById != null) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById;
            missingId = R.id.rl_glass;
            View findViewById2 = ViewBindings.findChildViewById(this, R.id.rl_glass);
            if (findViewById2 != null) {
                RelativeLayout glassLayout = (RelativeLayout) findViewById2;
                // binding is assigned only here; every other path ends in the throw below.
                this.binding = new ProductDetailsParams(this, relativeLayout, glassLayout);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The glass view is created without attributes, and the XML values are applied
                    // afterwards through setters.
                    LiquidGlassView glassView = new LiquidGlassView(context, null, 6, 0);
                    glassLayout.addView(glassView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (attributeSet != null) {
                        // When an attribute is absent, its default is used: radius 0, refraction
                        // 0xA0 (160), blur 0.1, and tint color 0 at alpha 0.8.
                        TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.layoutAttrs, 0, 0);
                        glassView.setCornerRadius(array.getDimension(2, 0.0f));
                        glassView.setRefractionHeight(array.getInt(3, 0xA0));
                        glassView.setBlurAmount(array.getFloat(1, 0.1f));
                        float value = array.getFloat(0, 0.8f);
                        int intColor = array.getColor(4, 0);
                        glassView.setTint(intColor, value);
                        array.recycle();
                    }
                    // These settings apply even without attributes, and the press effect is turned
                    // off.
                    glassView.setEnableDynamicBackground(true);
                    glassView.setEnablePressEffect(false);
                    glassView.setEnableEdgeHighlight(true);
                    glassView.setEdgeHighlightBorderWidth(1.5f);
                    glassView.setEdgeHighlightOpacity(100.0f);
                    this.glassView = glassView;
                } else {
                    // glassView stays null on this path, which is why setRoot checks for null.
                    glassLayout.setBackgroundResource(R.drawable.bg_dialog_dark);
                }

                return;
            }
        }

        String name = getResources().getResourceName(missingId);
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(name));
        // This path always ends in a throw, at the latest a NullPointerException from throw null,
        // so the final binding field is never left unset.
        throw null;
    }

    public final RelativeLayout getViewGroup() {
        // The cast throws ClassCastException if the binding's container is not a RelativeLayout.
        return (RelativeLayout) binding.container;
    }

    public final void setRoot(ViewGroup viewGroup) {
        LiquidGlassView glassView = this.glassView;
        if (glassView != null) {
            glassView.setBackdropSource(viewGroup);
        }
    }
}
