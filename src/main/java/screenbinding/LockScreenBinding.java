package screenbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.admob.admob.BannerManager;

/**
 * Views of activity_lock_screen (LockScreenActivity): the banner, the hosted frame, the back
 * (icon1) and lock (icon2) icons and the top bar. The kind number only told the layouts apart and
 * is not kept.
 */
public final class LockScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Banner ad view at the top of the lock screen.
     */
    public final BannerManager banner;
    public final FrameLayout frame;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ConstraintLayout topLayout;

    /**
     * The kind argument is taken but not stored.
     */
    public LockScreenBinding(ConstraintLayout root, BannerManager banner, FrameLayout frame, ImageView icon1, ImageView icon2, ConstraintLayout topLayout, int kind) {
        this.root = root;
        this.banner = banner;
        this.frame = frame;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.topLayout = topLayout;
    }

    @Override
    public final View getRoot() {
        // The root is the layout's ConstraintLayout.
        return root;
    }
}
