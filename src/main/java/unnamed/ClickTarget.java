package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The page-icon picker of the control center: it opens over the pages for the page on screen,
 * step moves it on to other pages, and a picked icon is set on that page (savedPageIndex) before
 * the picker closes.
 */
public final class ClickTarget {
    public final ProductDetailsParams holder;
    public final View view;

    public ClickTarget(ProductDetailsParams holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    /** Opens the picker for the page on screen. */
    public final void perform(View source) {
        ControlCenter controlCenter = (ControlCenter) this.holder.controlCenter;
        // Read before the panel opens, so a picked icon goes to the page that was on screen when
        // the picker appeared.
        controlCenter.savedPageIndex = ((ViewPager2) controlCenter.binding.viewPager).getCurrentItem();
        controlCenter.switchPanel(true, this.view, null);
    }

    /** Closes the picker, back to the pages. */
    public final void finish(View source) {
        ((ControlCenter) this.holder.controlCenter).switchPanel(false, null, null);
    }

    /** Moves by count pages (within the existing ones) and picks for that page. */
    public final void step(int count) {
        ControlCenter controlCenter = (ControlCenter) this.holder.controlCenter;
        ViewPager2 pager = (ViewPager2) controlCenter.binding.viewPager;
        // Clamped to 0..pages.size()-1: with 3 pages, on page 1, step(5) lands on 2 and step(-4)
        // on 0. With no pages the upper bound is -1 and max turns it into 0.
        int page = Math.max(0, Math.min(controlCenter.pages.size() - 1, pager.getCurrentItem() + count));
        pager.setCurrentItem(page, true);
        // Set after the move, so the pick goes to the page now shown.
        controlCenter.savedPageIndex = page;
    }
}
