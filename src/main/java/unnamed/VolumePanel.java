package unnamed;

import android.content.Context;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.control.view.progressbar.ViewVolume;

/**
 * The volume panel: five sliders, for media, ring, notification, alarm and system sound, in the
 * top two rows of the grid (ControlCenter.refreshVolumes keeps them in step).
 */
public final class VolumePanel extends DetailHost {
    public final VolumePanelBinding binding;

    public VolumePanel(Context context, PageResult details) {
        super(context, details);
        // ViewVolume styles: 0 media, 3 ring, 5 notification, 4 alarm, 2 system.
        int[] styles = {0, 3, 5, 4, 2};
        ViewVolume[] sliders = new ViewVolume[styles.length];
        for (int i = 0; i < styles.length; i++) {
            // The two position arguments are (i % 4, (i / 4) * 2). For example, i 2 gives (2, 0)
            // and i 4 gives (0, 2).
            sliders[i] = new ViewVolume(context, null, 6);
            // Four sliders fill the first two rows; the fifth starts the next two.
            addTile(sliders[i], new ItemMode(1, 1, 2, i % 4, (i / 4) * 2, styles[i], null, null, "", 0L, false));
        }
        // The binding slots follow the styles order: firstVolume is style 0 (media) and
        // fifthVolume is style 2 (system).
        this.binding = new VolumePanelBinding(this, sliders[0], sliders[1], sliders[2], sliders[3], sliders[4]);
    }
}
