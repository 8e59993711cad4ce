package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for three unrelated layouts: the premium screen (activity_premium in
 * PremiumLibActivity), the lock-screen music player (layout_music_lock in MusicLock) and the
 * control centre (layout_control_center in ControlCenter). Each constructor fills its own views
 * and leaves the others null.
 */
public final class PremiumBinding implements ViewBinding {
    public final View root;
    // activity_premium
    public final View imBack;
    public final View tvGoPremium;
    public final View tvPolicy;
    public final View vAllTime;
    public final View vMonthly;
    public final View vPro;
    public final View vRemoveAds;
    public final View vUnlock;
    public final View vYearly;
    // layout_music_lock
    public final View album;
    public final View modeIcon;
    public final View playButton;
    public final View content;
    public final View timeDown;
    public final View timeUp;
    public final View title;
    public final View progress;
    public final View wave;
    // layout_control_center
    public final View addImage;
    public final View imageBackground;
    public final View imagePower;
    public final View contentLayout;
    public final View controlLayout;
    public final View addItemView;
    public final View dotPager;
    public final View statusBar;
    public final View viewPager;

    /**
     * Each array needs nine entries in field order. The layout's own array fills its fields; the
     * other two arrays are empty, so their fields stay null.
     */
    private PremiumBinding(View root, View[] premium, View[] music, View[] control) {
        this.root = root;
        this.imBack = premium[0];
        this.tvGoPremium = premium[1];
        this.tvPolicy = premium[2];
        this.vAllTime = premium[3];
        this.vMonthly = premium[4];
        this.vPro = premium[5];
        this.vRemoveAds = premium[6];
        this.vUnlock = premium[7];
        this.vYearly = premium[8];
        this.album = music[0];
        this.modeIcon = music[1];
        this.playButton = music[2];
        this.content = music[3];
        this.timeDown = music[4];
        this.timeUp = music[5];
        this.title = music[6];
        this.progress = music[7];
        this.wave = music[8];
        this.addImage = control[0];
        this.imageBackground = control[1];
        this.imagePower = control[2];
        this.contentLayout = control[3];
        this.controlLayout = control[4];
        this.addItemView = control[5];
        this.dotPager = control[6];
        this.statusBar = control[7];
        this.viewPager = control[8];
    }

    /** activity_premium. */
    public PremiumBinding(View root, View imBack, View tvGoPremium, View tvPolicy, View vAllTime, View vMonthly, View vPro, View vRemoveAds, View vUnlock, View vYearly) {
        // The two new View[9] arrays leave the music and control fields null.
        this(root, new View[]{imBack, tvGoPremium, tvPolicy, vAllTime, vMonthly, vPro, vRemoveAds, vUnlock, vYearly}, new View[9], new View[9]);
    }

    /** layout_music_lock; the next and previous buttons and the glass layout are not kept. */
    public PremiumBinding(View root, View album, View modeIcon, View next, View playButton, View previous, View glass, View content, View timeDown, View timeUp, View title, View progress, View wave) {
        // next, previous and glass are dropped; the array order must match the fields from album
        // to wave.
        this(root, new View[9], new View[]{album, modeIcon, playButton, content, timeDown, timeUp, title, progress, wave}, new View[9]);
    }

    /** layout_control_center; the kind byte only told the layouts apart and is not kept. */
    public PremiumBinding(View root, View addImage, View imageBackground, View imagePower, View contentLayout, View controlLayout, View addItemView, View dotPager, View statusBar, View viewPager, byte kind) {
        // The array order must match the fields from addImage to viewPager; the premium and music
        // fields stay null.
        this(root, new View[9], new View[9], new View[]{addImage, imageBackground, imagePower, contentLayout, controlLayout, addItemView, dotPager, statusBar, viewPager});
    }

    @Override
    public final View getRoot() {
        // Set by every constructor, so never null for an inflated layout.
        return root;
    }
}
