/*
 * Handles a click on one icon choice. A locked choice only shows a toast; any other writes the
 * icon onto the control center page at savedPageIndex, redraws the dot pager and saves the pages.
 * Both branches then call finish(null) on the click target.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.control.custom.ViewDotPager;
import com.zalvabex.ilock.os.service.control.item.ItemPage;

import java.util.ArrayList;

public final class PageClickListener implements View.OnClickListener {

    public final int position;

    public final PageView2 owner;

    public final TypedHolder holder;

    public final String icon;

    public PageClickListener(int position, PageView2 pageView2, TypedHolder typedHolder, String icon) {
        this.position = position;
        this.owner = pageView2;
        this.holder = typedHolder;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        // items from position 6 on are only usable when unlocked
        boolean locked = this.position >= 6 && !AdPolicy.isUnlocked(this.owner.view.getContext());
        TypedHolder typedHolder = this.holder;
        ClickTarget clickTarget = (ClickTarget) typedHolder.value;
        ControlCenter controlCenter = (ControlCenter) clickTarget.holder.controlCenter;
        ArrayList pages = controlCenter.pages;
        if (locked) {
            // A locked choice changes nothing; the toast uses the control center's service as its
            // context.
            Toast.makeText(controlCenter.service, R.string.please_update, Toast.LENGTH_SHORT).show();
        } else {
            int i = controlCenter.savedPageIndex;
            // An index past the end skips the icon update, but the redraw and the save still run.
            if (i < pages.size()) {
                ((ItemPage) pages.get(i)).setIcon(this.icon);
            }
            ((ViewDotPager) controlCenter.binding.dotPager).invalidate();
            controlCenter.savePages();
        }
        clickTarget.finish(null);
    }
}
