package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalvabex.ilock.os.custom.LayoutItemSetting;

/**
 * Views of fragment_setting (WeatherSettingsFragment): one row per setting, named after its id.
 */
public final class WeatherSettingsBinding implements ViewBinding {
    public final NestedScrollView root;
    public final LayoutItemSetting lAnim;
    public final LayoutItemSetting lFacebook;
    public final LayoutItemSetting lLanguage;
    public final LayoutItemSetting lMoreApp;
    public final LayoutItemSetting lPolicy;
    public final LayoutItemSetting lPressure;
    public final LayoutItemSetting lRainfall;
    public final LayoutItemSetting lRate;
    public final LayoutItemSetting lTemp;
    public final LayoutItemSetting lTime;
    public final LayoutItemSetting lVisibility;
    public final LayoutItemSetting lWind;

    /**
     * All twelve rows share one type and are stored as given. Swapping two arguments still
     * compiles but binds the wrong rows.
     */
    public WeatherSettingsBinding(NestedScrollView root, LayoutItemSetting lAnim, LayoutItemSetting lFacebook, LayoutItemSetting lLanguage, LayoutItemSetting lMoreApp, LayoutItemSetting lPolicy, LayoutItemSetting lPressure, LayoutItemSetting lRainfall, LayoutItemSetting lRate, LayoutItemSetting lTemp, LayoutItemSetting lTime, LayoutItemSetting lVisibility, LayoutItemSetting lWind) {
        this.root = root;
        this.lAnim = lAnim;
        this.lFacebook = lFacebook;
        this.lLanguage = lLanguage;
        this.lMoreApp = lMoreApp;
        this.lPolicy = lPolicy;
        this.lPressure = lPressure;
        this.lRainfall = lRainfall;
        this.lRate = lRate;
        this.lTemp = lTemp;
        this.lTime = lTime;
        this.lVisibility = lVisibility;
        this.lWind = lWind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
