/*
 * Inflates a notification layout and, on API 33 and above, adds a LiquidGlassView that fills it.
 * The glass view uses fixed settings: a radius of UnitConverter.dpToPx of 0x19 (25), refraction
 * 160, blur 0.3, a tint at alpha 0.1, adaptive tint on and press effect off. Older versions get a
 * static background drawable and no glass view. Clicks and the backdrop source go to the glass
 * view when it exists; otherwise clicks go to this layout and setRoot does nothing.
 */
package com.zalvabex.ilock.os.custom.glass;

import android.content.Context;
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
import unnamed.UnitConverter;

public final class LiquidLayoutNotification extends RelativeLayout {
    public LiquidGlassView glassView;

    public LiquidLayoutNotification(Context context) {
        this(context, null, 6);
    }

    public LiquidLayoutNotification(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    /**
     * Bit 2 of i drops the attributes, so 6 drops them and 4 keeps them. The attributes reach only
     * the superclass and are never read for the glass view.
     */
    public LiquidLayoutNotification(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_liquid_notification, this);

        // The inflated layout must contain liquidGlassView; if it does not, construction fails
        // below with that id's resource name.
        View findViewById = ViewBindings.findChildViewById(this, R.id.liquidGlassView);
        if (findViewById != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                LiquidGlassView glassView = new LiquidGlassView(context, null, 6, 0);
                glassView.setCornerRadius(UnitConverter.dpToPx(getContext(), 0x19));
                glassView.setRefractionHeight(160.0f);
                glassView.setBlurAmount(0.3f);
                glassView.setTint(0xFF222222, 0.1f);
                glassView.setEnableDynamicBackground(true);
                glassView.setEnableEdgeHighlight(true);
                glassView.setEdgeHighlightBorderWidth(1.5f);
                glassView.setEdgeHighlightOpacity(100f);
                glassView.setEnableAdaptiveTint(true);
                glassView.setEnablePressEffect(false);
                this.glassView = glassView;
                // Added after the inflated children and sized to fill the whole layout.
                addView(this.glassView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                setBackgroundResource(R.drawable.bg_glass_dark);
            }
            return;
        }

        String name = getResources().getResourceName(R.id.liquidGlassView);
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(name));
        // This path always throws, so a failed lookup never produces a usable view.
        throw null;
    }

    /**
     * On API 33 and above the listener goes to the full-size glass view; on older versions it goes
     * to this layout itself.
     */
    public final void setOnClick(View.OnClickListener onClickListener) {
        if (glassView != null) {
            if (glassView != null) {
                glassView.setOnClickListener(onClickListener);
            }
        } else {
            setOnClickListener(onClickListener);
        }
    }

    /**
     * Does nothing below API 33, where glassView stays null.
     */
    public final void setRoot(ViewGroup viewGroup) {
        LiquidGlassView glassView = this.glassView;
        if (glassView != null) {
            glassView.setBackdropSource(viewGroup);
        }
    }
}
