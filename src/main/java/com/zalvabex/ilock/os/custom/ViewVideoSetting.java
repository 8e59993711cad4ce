/*
 * Builds a settings row from layout_video_setting, holding an icon, title, content text, divider
 * and switch. It checks that each required child exists, stores them in a VideoSettingBinding, and
 * then applies optional XML attributes for divider visibility, icon, title and the switch's
 * initial state. If any child is missing, construction fails with that child's resource name. The
 * row keeps its title as a non-null string, and the setters after the constructor work on the
 * bound switch and content text.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;

import unnamed.AcknowledgeParams;
import unnamed.OnSwitchListener;
import unnamed.StyleableAttrs;
import unnamed.VideoSettingBinding;
import unnamed.ViewUtil;

public final class ViewVideoSetting extends ConstraintLayout {
    public final VideoSettingBinding binding;
    /**
     * Never null: it is "" when no attributes were given or when the title attribute is absent.
     */
    public final String title;

    public ViewVideoSetting(Context context, AttributeSet attrs) {
        super(
            context,
            attrs
        );

        // Inflated without attaching and then added, so the layout's root becomes this view's
        // single child and is what the binding wraps.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_setting, this, false);
        addView(view);

        // Id of the first child that is missing, for the error message
        int missingId = R.id.im;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.im);
        if (image != null) {
            missingId = R.id.ll_text;
            // The ll_text container is only checked for presence; it is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_text) != null) {
                missingId = R.id.tv_content;
                MyText content = (MyText) ViewBindings.findChildViewById(view, R.id.tv_content);
                if (content != null) {
                    missingId = R.id.tv_title;
                    MyText titleText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (titleText != null) {
                        missingId = R.id.v_divider;
                        View divider = ViewBindings.findChildViewById(view, R.id.v_divider);
                        if (divider != null) {
                            missingId = R.id.v_sw;
                            SwitchView switchView = (SwitchView) ViewBindings.findChildViewById(view, R.id.v_sw);
                            if (switchView != null) {
                                binding = new VideoSettingBinding((ConstraintLayout) view, image, content, titleText, divider, switchView);

                                // attrs is null when the view is created from code, leaving the
                                // layout's defaults in place.
                                if (attrs != null) {
                                    TypedArray texArr = context.obtainStyledAttributes(
                                        attrs, StyleableAttrs.VIDEO_SETTING
                                    );

                                    // Indexes into StyleableAttrs.VIDEO_SETTING: 0 is divider
                                    // visibility, 1 the icon, 2 the title and 3 the switch state;
                                    // both booleans default to false.
                                    Drawable drawable = texArr.getDrawable(1);
                                    String str = texArr.getString(2);
                                    boolean update = texArr.getBoolean(3, false);

                                    ViewUtil.setVisible(divider, texArr.getBoolean(0, false));

                                    image.setImageDrawable(drawable);
                                    titleText.setText(str);

                                    ViewUtil.setSwitchEnabled(switchView, update);

                                    // An absent title attribute gives a null string here, stored
                                    // as "".
                                    title = str != null ? str : "";
                                    return;
                                }

                                title = "";
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Both statements throw, so construction fails and binding and title are never assigned on
        // this path.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The binding's fields are cast back to the concrete custom types before use.
     */
    public final void setOnSwitchListener(OnSwitchListener listener) {
        ((SwitchView) binding.vSw).setOnSwitchListener(listener);
    }

    public final void setStatusSw(boolean enable) {
        ((SwitchView) binding.vSw).setEnable(enable);
    }

    public final void setTextContent(String text) {
        ((MyText) binding.tvContent).setText(text);
    }
}
