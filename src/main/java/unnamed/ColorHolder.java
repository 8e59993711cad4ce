package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.ViewShowColor;

/**
 * Cell of item_color (OptionAdapter kind 2): the colour swatch, which is the tap target, and the
 * icon of the special entries (smart colour, custom colour).
 */
public final class ColorHolder extends RecyclerView.ViewHolder {
    public final ViewShowColor colorView;
    public final ImageView iconView;

    public ColorHolder(View view) {
        super(view);
        // Looked up once here, so binding a recycled cell does not search the view tree again; a
        // missing id gives null.
        this.colorView = view.findViewById(R.id.v_color);
        this.iconView = view.findViewById(R.id.im_icon);
    }
}
