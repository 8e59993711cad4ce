package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.item.ItemAppAds;

/**
 * One row of the cross-promo list (ViewAppOther): the promoted app's icon and name.
 */
public final class AppAdsItemView extends FrameLayout {
    public final AppAdsItemBinding binding;

    public AppAdsItemView(Context context) {
        super(context);
        // attachToRoot true makes the layout's views children of this FrameLayout, so findViewById
        // below finds them.
        LayoutInflater.from(context).inflate(R.layout.item_app_other, this, true);
        binding = new AppAdsItemBinding(this, findViewById(R.id.im_icon), findViewById(R.id.tv_name), findViewById(R.id.v_divider));
    }

    public final void setItemAds(ItemAppAds item) {
        ((TextView) binding.name).setText(item.getName());
        // Glide replaces any load still pending for this ImageView, so a reused row shows the
        // newest item's icon.
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) binding.icon);
    }
}
