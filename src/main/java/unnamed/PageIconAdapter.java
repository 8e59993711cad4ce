package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The icons of the control center's page-icon picker, one PageView2 each, drawn in the icon font as
 * the page dots draw them. A tap sets the icon on the page (PageClickListener), then the picker
 * moves on to the next page (ClickDispatcher kind 19).
 */
public final class PageIconAdapter extends RecyclerView.Adapter<PageView2> {
    /**
     * The glyphs of the icon font that the code names: first the pages' default icon and those of
     * the default layout (ItemPage, ControlCenter); from position 6 on they need premium.
     */
    public static final String[] ICONS = new String[]{"\udbc0\udc01", "\udbc0\udeb5", "\udbc1\udd80", "\udbc1\udc6a", "\udbc4\udc4c", "\udbc0\udd28", "\udbc0\uddae", "\udbc0\ude49", "\udbc0\ude84", "\udbc0\ude86", "\udbc0\ude8a", "\udbc0\ude8c", "\udbc0\udee6", "\udbc0\udf73", "\udbc1\udee8", "\udbc1\udfdc", "\udbc2\udc8b", "\udbc2\udeac", "\udbc4\udeae", "\udbc7\ude61"};
    /** Its value is the picker (ClickTarget). */
    public final TypedHolder callback;

    public PageIconAdapter(TypedHolder callback) {
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return ICONS.length;
    }

    @Override
    public final PageView2 onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView icon = new TextView(parent.getContext());
        icon.setTypeface(FontLoader.getIconTypeface(parent.getContext()));
        icon.setTextColor(-1);
        icon.setTextSize(28.0f);
        icon.setGravity(Gravity.CENTER);
        icon.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) GradientPaths.widthA));
        return new PageView2(icon);
    }

    @Override
    public final void onBindViewHolder(PageView2 holder, int position) {
        ((TextView) holder.view).setText(ICONS[position]);
        holder.view.setOnClickListener(new ClickDispatcher(this.callback.value, new PageClickListener(position, holder, this.callback, ICONS[position]), (byte) 19));
    }
}
