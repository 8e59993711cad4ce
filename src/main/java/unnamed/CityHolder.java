package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Row of item_city (PickerAdapter type 2): the city's name, which is the tap target.
 */
public final class CityHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;

    public CityHolder(View view) {
        super(view);
        // The view is looked up once here, so binding a row needs no further findViewById.
        this.nameText = view.findViewById(R.id.tv_name);
    }
}
