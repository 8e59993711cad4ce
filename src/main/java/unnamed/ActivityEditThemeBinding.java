package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.ViewResize;
import com.zalvabex.ilock.os.custom.ViewTabPage;
import com.zalvabex.ilock.os.custom.ViewTouchEditLock;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewBackground;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewObj;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewDate;

/**
 * Views of activity_edit_lock (EditThemeActivity). The two lines and the time container are only
 * checked for presence.
 */
public final class ActivityEditThemeBinding implements ViewBinding {
    /**
     * Every field is set once here, and callers read them directly.
     */
    public final MotionLayout root;
    public final LiquidImageView cancelButton;
    public final LiquidImageView doneButton;
    public final LiquidImageView settingLeft;
    public final LiquidImageView settingRight;
    /**
     * This holds the time views, while dateView shows the date above them.
     */
    public final RelativeLayout layoutTime;
    /** The widget row. */
    public final LinearLayout llContent;
    public final ConstraintLayout bgLayout;
    public final ViewDate dateView;
    public final MyText tvPinch;
    /**
     * The background is split between vBg and the object layer vBgObj.
     */
    public final ViewBackground vBg;
    public final ViewObj vBgObj;
    /** The page dots of the background pager. */
    public final ViewTabPage vDot;
    public final ViewEditLockScreen vEdit;
    public final LiquidImageView leftButton;
    /**
     * The remove buttons sit beside the left and right widget buttons.
     */
    public final LiquidImageView removeLeftButton;
    public final LiquidImageView removeRightButton;
    public final ViewResize vResize;
    public final LiquidImageView rightButton;
    public final ViewTouchEditLock vTouch;

    /**
     * This takes 23 views but keeps 20. v1, v2 and vTime are dropped, and the rest are stored in
     * parameter order.
     */
    public ActivityEditThemeBinding(MotionLayout root, LiquidImageView cancelButton, LiquidImageView doneButton, LiquidImageView settingLeft, LiquidImageView settingRight, RelativeLayout layoutTime, LinearLayout llContent, ConstraintLayout bgLayout, ViewDate dateView, MyText tvPinch, View v1, View v2, ViewBackground vBg, ViewObj vBgObj, ViewTabPage vDot, ViewEditLockScreen vEdit, LiquidImageView leftButton, LiquidImageView removeLeftButton, LiquidImageView removeRightButton, ViewResize vResize, LiquidImageView rightButton, LinearLayout vTime, ViewTouchEditLock vTouch) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.settingLeft = settingLeft;
        this.settingRight = settingRight;
        this.layoutTime = layoutTime;
        this.llContent = llContent;
        this.bgLayout = bgLayout;
        this.dateView = dateView;
        this.tvPinch = tvPinch;
        this.vBg = vBg;
        this.vBgObj = vBgObj;
        this.vDot = vDot;
        this.vEdit = vEdit;
        this.leftButton = leftButton;
        this.removeLeftButton = removeLeftButton;
        this.removeRightButton = removeRightButton;
        this.vResize = vResize;
        this.rightButton = rightButton;
        this.vTouch = vTouch;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
