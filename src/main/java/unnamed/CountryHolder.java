package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * A row of the language picker (item_country): the tappable row, flag, name and check mark.
 */
public final class CountryHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView flagImage;
    public final TextView nameText;
    public final View checkMark;

    public CountryHolder(View view) {
        super(view);
        // These ids must exist in item_country. Otherwise findViewById returns null and the fields
        // stay null.
        container = view.findViewById(R.id.ll_content);
        flagImage = view.findViewById(R.id.im_icon);
        nameText = view.findViewById(R.id.tv_name);
        checkMark = view.findViewById(R.id.im_choose);
    }
}
