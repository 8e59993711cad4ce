package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Row of item_language in the clock's numeral-system list (OptionAdapter kind 5): the divider
 * above it, the system's name, its digits and the mark of the chosen one.
 */
public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final View divider;
    public final TextView titleView;
    public final TextView sampleView;
    public final View checkView;

    /**
     * Views are found once here, so binding a row needs no lookups. A layout lacking an id leaves
     * that field null.
     */
    public LanguageHolder(View view) {
        super(view);
        this.divider = view.findViewById(R.id.v_divider);
        this.titleView = view.findViewById(R.id.tv_title);
        this.sampleView = view.findViewById(R.id.tv_content);
        this.checkView = view.findViewById(R.id.im_choose);
    }
}
