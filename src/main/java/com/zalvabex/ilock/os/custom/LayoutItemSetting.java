package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.ilock.os.R;

import unnamed.OnSwitchListener;
import unnamed.StyleableAttrs;

/**
 * A settings row: icon, title, the current value under it and, when the layout gives the row a
 * switch state, a switch. It has the parts of a video-setting row, so it uses that layout and
 * those attributes (divider, icon, title, switch).
 */
public final class LayoutItemSetting extends ConstraintLayout {
    public final MyText textMode;
    public final SwitchView switchView;

    public LayoutItemSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_video_setting, this);
        ImageView icon = findViewById(R.id.im);
        MyText title = findViewById(R.id.tv_title);
        textMode = findViewById(R.id.tv_content);
        switchView = findViewById(R.id.v_sw);
        View divider = findViewById(R.id.v_divider);
        // The value line stays hidden until a value is set.
        textMode.setVisibility(View.GONE);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.VIDEO_SETTING);
        // Indices follow the order of StyleableAttrs.VIDEO_SETTING: 0 divider, 1 icon, 2 title, 3
        // switch state.
        divider.setVisibility(array.getBoolean(0, false) ? View.VISIBLE : View.GONE);
        icon.setImageDrawable(array.getDrawable(1));
        title.setText(array.getString(2));
        // Only rows that give a switch state in the layout have a switch.
        switchView.setVisibility(array.hasValue(3) ? View.VISIBLE : View.GONE);
        // Without the attribute the switch is hidden and set off.
        switchView.setEnable(array.getBoolean(3, false));
        array.recycle();
    }

    /**
     * Any value, even an empty one, shows the value line; nothing here hides it again.
     */
    public final void setTextMode(String text) {
        textMode.setText(text);
        textMode.setVisibility(View.VISIBLE);
    }

    /**
     * Through SwitchView.setEnable, so there is no animation and the listener is not told.
     */
    public final void setStatusSwitch(boolean enable) {
        switchView.setEnable(enable);
    }

    public final void setOnSwitchListener(OnSwitchListener listener) {
        switchView.setOnSwitchListener(listener);
    }
}
