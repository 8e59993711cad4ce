package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvabex.ilock.os.R;

/**
 * One row of the date-line picker: the title, what the date line would show, the dashed line
 * under it and the mark of the chosen style.
 */
public final class TimePreviewRow extends FrameLayout {
    public final TimePreviewBinding binding;

    public TimePreviewRow(Context context) {
        super(context);
        // With attachToRoot true, the views become children of this row and are found on it
        // directly.
        LayoutInflater.from(context).inflate(R.layout.item_time_preview, this, true);
        // The argument order must match TimePreviewBinding's constructor.
        this.binding = new TimePreviewBinding(this, this.findViewById(R.id.tv_title), this.findViewById(R.id.tv_content), this.findViewById(R.id.v_divider), this.findViewById(R.id.im_choose));
    }
}
