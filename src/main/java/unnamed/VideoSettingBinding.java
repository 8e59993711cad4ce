package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shared by a video-setting row (layout_video_setting in ViewVideoSetting: value text and switch)
 * and the video settings screen (VideoSettingActivity: one row per setting).
 */
public final class VideoSettingBinding implements ViewBinding {
    public final View root;
    /**
     * These two are set only by the row constructor, and are null in a screen binding.
     */
    public final View tvContent;
    public final View vSw;
    /**
     * These five are set only by the screen constructor, and are null in a row binding.
     */
    public final View settingSpeed;
    public final View settingVolume;
    public final View settingBrightness;
    public final View settingBlur;
    public final View settingZoom;

    /** A row; its icon, title and divider are set by the row itself and not kept. */
    public VideoSettingBinding(ConstraintLayout root, ImageView im, View tvContent, View tvTitle, View vDivider, View vSw) {
        // Row form: the screen's setting fields stay null.
        this.root = root;
        this.tvContent = tvContent;
        this.vSw = vSw;
        this.settingSpeed = null;
        this.settingVolume = null;
        this.settingBrightness = null;
        this.settingBlur = null;
        this.settingZoom = null;
    }

    /** The screen: its rows (ViewVideoSetting). */
    public VideoSettingBinding(View root, View settingSpeed, View settingVolume, View settingBrightness, View settingBlur, View settingZoom) {
        // Screen form: tvContent and vSw stay null. The constructor used decides which fields may
        // be read.
        this.root = root;
        this.tvContent = null;
        this.vSw = null;
        this.settingSpeed = settingSpeed;
        this.settingVolume = settingVolume;
        this.settingBrightness = settingBrightness;
        this.settingBlur = settingBlur;
        this.settingZoom = settingZoom;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
