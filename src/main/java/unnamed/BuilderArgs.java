package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.custom.MyText;

/**
 * The views of layout_edit_emoji (EmojiEditView): the seven emoji group tabs, the delete button,
 * the emoji grid, the count and the chosen emojis.
 */
public final class BuilderArgs implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * im1 to im7 are the seven group tabs, one field per tab.
     */
    public final ImageView im1;
    public final ImageView im2;
    public final ImageView im3;
    public final ImageView im4;
    public final ImageView im5;
    public final ImageView im6;
    public final ImageView im7;
    public final ImageView imDel;
    public final RecyclerView rvEmoji;
    /**
     * tvCount is the app's MyText view, while tvTitle is a plain TextView, so the two are typed
     * apart.
     */
    public final MyText tvCount;
    public final TextView tvTitle;

    /**
     * Arguments follow the field order, and each view is stored as given, with no null checks.
     */
    public BuilderArgs(ConstraintLayout root, ImageView im1, ImageView im2, ImageView im3, ImageView im4, ImageView im5, ImageView im6, ImageView im7, ImageView imDel, RecyclerView rvEmoji, MyText tvCount, TextView tvTitle) {
        this.root = root;
        this.im1 = im1;
        this.im2 = im2;
        this.im3 = im3;
        this.im4 = im4;
        this.im5 = im5;
        this.im6 = im6;
        this.im7 = im7;
        this.imDel = imDel;
        this.rvEmoji = rvEmoji;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
