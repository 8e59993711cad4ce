package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one clock-style preview row (TimePreviewRow): title, sample text, the dashed line
 * under it and the mark of the selected style.
 */
public final class TimePreviewBinding implements ViewBinding {
    /**
     * TimePreviewRow fills these from tv_title, tv_content, v_divider and im_choose, in that
     * order; root is the row itself.
     */
    public final View root;
    public final View tvTitle;
    public final View tvPreview;
    public final View lineDash;
    public final View ivTime;

    public TimePreviewBinding(View root, View tvTitle, View tvPreview, View lineDash, View ivTime) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvPreview = tvPreview;
        this.lineDash = lineDash;
        this.ivTime = ivTime;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
