package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the volume panel (VolumePanel): its five volume sliders (ViewVolume).
 */
public final class VolumePanelBinding implements ViewBinding {
    public final View root;
    public final View firstVolume;
    public final View secondVolume;
    public final View thirdVolume;
    public final View fourthVolume;
    public final View fifthVolume;

    /**
     * Views are stored as given, and none are looked up. VolumePanel passes them in the order
     * media, ring, notification, alarm, system.
     */
    public VolumePanelBinding(View root, View firstVolume, View secondVolume, View thirdVolume, View fourthVolume, View fifthVolume) {
        this.root = root;
        this.firstVolume = firstVolume;
        this.secondVolume = secondVolume;
        this.thirdVolume = thirdVolume;
        this.fourthVolume = fourthVolume;
        this.fifthVolume = fifthVolume;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
