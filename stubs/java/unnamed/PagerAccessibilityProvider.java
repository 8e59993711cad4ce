package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * androidx.viewpager2: the accessibility provider of a ViewPager2 (PageAwareAccessibilityProvider,
 * package-private in the served library); its page-forward action (MultiDispatcher.perform) turns
 * the pager it belongs to.
 */
public final class PagerAccessibilityProvider {
    public final ViewPager2 pagerView;

    public PagerAccessibilityProvider(ViewPager2 pagerView) {
        this.pagerView = pagerView;
    }
}
