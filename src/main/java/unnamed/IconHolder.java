package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.ViewShowIcon;

/**
 * Cell of item_icon_ver / item_icon_hor (OptionAdapter kind 1): the icon, which is the tap target.
 */
public final class IconHolder extends RecyclerView.ViewHolder {
    public final ViewShowIcon iconView;

    public IconHolder(View view) {
        super(view);
        // The view with id v_icon must be a ViewShowIcon, or this cast throws.
        this.iconView = view.findViewById(R.id.v_icon);
    }
}
