package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.ilock.os.R;

/**
 * Row of item_font (PickerAdapter type 3): the font's preview image, which is the tap target.
 */
public final class FontHolder extends RecyclerView.ViewHolder {
    public final ImageView fontImage;

    public FontHolder(View view) {
        super(view);
        // The view with id im_icon must be an ImageView, or this cast throws.
        this.fontImage = view.findViewById(R.id.im_icon);
    }
}
