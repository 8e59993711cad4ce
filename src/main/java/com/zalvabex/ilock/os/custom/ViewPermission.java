/*
 * Shows one permission row, inflated from layout_item_premission, with a title text and a status
 * icon that setStatus restyles. Only PER_ACTIVE rows are enabled and fully opaque, and other rows
 * are dimmed to 40% alpha. The icon is visible only for PER_DONE.
 */
package com.zalvabex.ilock.os.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.ilock.os.R;

import unnamed.PermissionStatus;
import unnamed.ViewUtil;

public final class ViewPermission extends ConstraintLayout {
    public final MyText titleText;
    public final ImageView statusIcon;

    public ViewPermission(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_item_premission, this);

        View titleView = findViewById(R.id.tv_per);
        titleView.getClass();
        this.titleText = (MyText) titleView;

        View statusViewRef = findViewById(R.id.im_status);
        statusViewRef.getClass();
        this.statusIcon = (ImageView) statusViewRef;
    }

    /**
     * The switch uses the enum ordinal, so the background and text colour depend on
     * PermissionStatus's declaration order: ordinal 1 gets sel_btn with white text, ordinal 0 a
     * transparent background with c_ori, and any other ordinal bg_item_done with c_ori. Reordering
     * the constants changes which style each status gets.
     */
    public final void setStatus(PermissionStatus status) {
        status.getClass();
        boolean doneStatus = status == PermissionStatus.PER_DONE;
        ViewUtil.setVisible(statusIcon, doneStatus);
        boolean activeStatus = status == PermissionStatus.PER_ACTIVE;
        MyText titleView = this.titleText;
        this.setEnabled(activeStatus);
        this.setAlpha(activeStatus ? 1.0F : 0.4F);
        switch (status.ordinal()) {
            case 1 -> {
                this.setBackgroundResource(R.drawable.sel_btn);
                titleView.setTextColor(-1);
            }
            case 0 -> {
                this.setBackgroundColor(0);
                titleView.setTextColor(getContext().getColor(R.color.c_ori));
            }
            default -> {
                this.setBackgroundResource(R.drawable.bg_item_done);
                titleView.setTextColor(getContext().getColor(R.color.c_ori));
            }
        }
    }

    public final void setTextName(int textResId) {
        this.titleText.setText(textResId);
    }
}
