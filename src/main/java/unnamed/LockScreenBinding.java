package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_lock_screen (LockScreenController); named after their ids. The unlock glass
 * layout is only checked for presence, and the two opening views are not read.
 */
public final class LockScreenBinding implements ViewBinding {
    public final View root;
    public final View layoutPass;
    public final View layoutRun;
    public final View layoutTime;
    public final View liquidGlassView;
    public final View llCountNotification;
    public final View llTime;
    public final View layoutWidgetBot;
    public final View layoutWidgetTop;
    public final View rlBg;
    public final View rvNotification;
    public final View tvCountNotification;
    public final View tvDate;
    public final View vAlpha;
    public final View vBg;
    public final View vLeft;
    public final View vObj;
    public final View vRight;

    /**
     * All arguments are positional and typed View, so a shifted argument silently binds the wrong
     * view. vDividerOpen and vOpen are taken but not stored, which leaves two fewer fields than
     * arguments.
     */
    public LockScreenBinding(View root, View layoutPass, View layoutRun, View layoutTime, View liquidGlassView, View llCountNotification, View llTime, View layoutWidgetBot, View layoutWidgetTop, View rlBg, View rvNotification, View tvCountNotification, View tvDate, View vAlpha, View vBg, View vDividerOpen, View vLeft, View vObj, View vOpen, View vRight) {
        this.root = root;
        this.layoutPass = layoutPass;
        this.layoutRun = layoutRun;
        this.layoutTime = layoutTime;
        this.liquidGlassView = liquidGlassView;
        this.llCountNotification = llCountNotification;
        this.llTime = llTime;
        this.layoutWidgetBot = layoutWidgetBot;
        this.layoutWidgetTop = layoutWidgetTop;
        this.rlBg = rlBg;
        this.rvNotification = rvNotification;
        this.tvCountNotification = tvCountNotification;
        this.tvDate = tvDate;
        this.vAlpha = vAlpha;
        this.vBg = vBg;
        this.vLeft = vLeft;
        this.vObj = vObj;
        this.vRight = vRight;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
