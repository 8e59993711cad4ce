package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvabex.ilock.os.service.control.custom.ViewDotPager;

/**
 * Follows the page shown in the control-center pager (kind 1): the page indicator marks it and
 * the control center remembers it as the page whose icon can be changed.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final byte kind;
    public final ControlCenter owner;

    public PageChangeListener(ControlCenter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        this.owner.savedPageIndex = position;
        ((ViewDotPager) this.owner.binding.dotPager).setCurrent(position);
    }
}
