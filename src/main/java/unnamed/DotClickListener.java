package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A tap on the page indicator of the control center (kind 2): the pager scrolls to that page.
 */
public final class DotClickListener {
    public final byte kind;
    public final ControlCenter owner;

    public DotClickListener(ControlCenter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The scroll to the page is animated. binding.viewPager must be a ViewPager2, or the cast
     * throws.
     */
    public final void onDotClick(int position) {
        ((ViewPager2) this.owner.binding.viewPager).setCurrentItem(position, true);
    }
}
