package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Row of item_setting_dialog (PickerAdapter type 0): the tappable row and the setting's name.
 */
public final class SettingHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView nameText;

    public SettingHolder(View view) {
        super(view);
        // Both views are looked up once here, so binding a row needs no findViewById.
        this.container = view.findViewById(R.id.ll_content);
        this.nameText = view.findViewById(R.id.tv_name);
    }
}
