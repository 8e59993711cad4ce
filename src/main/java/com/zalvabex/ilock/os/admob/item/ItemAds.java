package com.zalvabex.ilock.os.admob.item;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad settings read by Gson under the serialized names; the lookups fall back to a default config,
 * never null.
 */
public final class ItemAds {

    @SerializedName("intervalInterstitialAd")
    private final int intervalInterstitialAd;
    @SerializedName("admob")
    private final boolean admob;
    @SerializedName("splash")
    private final ItemConfig splashConfig;
    @SerializedName("banner")
    private final ArrayList<ItemConfig> bannerConfig;
    @SerializedName("interstitial")
    private final ArrayList<ItemConfig> interstitialConfig;
    @SerializedName("native")
    private final ArrayList<ItemConfig> nativeConfig;

    /**
     * Mask 63 sets all six low bits, so every field takes its default: interval 30, admob false, a
     * default splash config and three empty lists.
     */
    public ItemAds() {
        this(0, false, null, null, null, null, 63, null);
    }

    public ItemAds(int interval, boolean admob, ItemConfig splashConfig, ArrayList<ItemConfig> bannerConfig, ArrayList<ItemConfig> interstitialConfig, ArrayList<ItemConfig> nativeConfig) {
        // The four-argument checks throw on null, so a built instance holds no null config or
        // list; Gson may still leave fields null when it skips constructors.
        splashConfig.getClass();
        bannerConfig.getClass();
        interstitialConfig.getClass();
        nativeConfig.getClass();
        this.intervalInterstitialAd = interval;
        this.admob = admob;
        this.splashConfig = splashConfig;
        this.bannerConfig = bannerConfig;
        this.interstitialConfig = interstitialConfig;
        this.nativeConfig = nativeConfig;
    }

    // each bit of defaultsMask selects the default value for one parameter
    public ItemAds(int interval, boolean admob, ItemConfig splashConfig, ArrayList bannerConfig, ArrayList interstitialConfig, ArrayList nativeConfig, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 1 only keeps every argument but replaces interval with 30; mask 0x38
        // replaces only the three lists with new empty ones.
        this((defaultsMask & 1) != 0 ? 30 : interval, (defaultsMask & 2) != 0 ? false : admob,
                (defaultsMask & 4) != 0 ? new ItemConfig(null, false, 0, 7, null) : splashConfig,
                (defaultsMask & 8) != 0 ? new ArrayList() : bannerConfig, (defaultsMask & 0x10) != 0 ? new ArrayList() : interstitialConfig,
                (defaultsMask & 0x20) != 0 ? new ArrayList() : nativeConfig);
    }

    /** The splash screen's app-open ad slot. */
    public final ItemConfig getSplashConfig() {
        return this.splashConfig;
    }

    public final int getIntervalInterstitialAd() {
        return intervalInterstitialAd;
    }

    /**
     * Returns the first banner config whose name equals name, else a new config with name "",
     * disabled and number 50.
     */
    public final ItemConfig findBannerConfig(String name) {
        Object found;
        Iterator iterator = this.bannerConfig.iterator();

        while (true) {
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object element = iterator.next();
                ItemConfig conf = (ItemConfig) element;
                if (Intrinsics.areEqual(conf.getName(), name)){
                    found = element;
                    break;
                }
            } while (true);

            ItemConfig config = (ItemConfig) found;
            // The fallback is disabled, so callers checking rollEnabled on an unknown name get
            // false.
            return config == null ? new ItemConfig(null, false, 0, 7, null) : config;
        }
    }

    /**
     * Same lookup over the interstitial list: first match by name, else the disabled default.
     */
    public final ItemConfig findInterstitialConfig(String name) {
        Object found;
        Iterator iterator = this.interstitialConfig.iterator();

        while (true) {
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object element = iterator.next();
                ItemConfig c = (ItemConfig) element;
                if (Intrinsics.areEqual(c.getName(), name)){
                    found = element;
                    break;
                }
            } while (true);

            ItemConfig config = (ItemConfig) found;
            return config == null ? new ItemConfig(null, false, 0, 7, null) : config;
        }
    }

    /**
     * Same lookup over the native list: first match by name, else the disabled default.
     */
    public final ItemConfig findNativeConfig(String name) {
        Object found;
        Iterator iterator = this.nativeConfig.iterator();

        while (true) {
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object element = iterator.next();
                ItemConfig c = (ItemConfig) element;
                if (Intrinsics.areEqual(c.getName(), name)){
                    found = element;
                    break;
                }
            } while (true);

            ItemConfig config = (ItemConfig) found;
            return config == null ? new ItemConfig(null, false, 0, 7, null) : config;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemAds)) {
            return false;
        } else {
            ItemAds ads = (ItemAds) other;
            if (this.intervalInterstitialAd != ads.intervalInterstitialAd) {
                return false;
            } else if (this.admob != ads.admob) {
                return false;
            } else if (!Intrinsics.areEqual(this.splashConfig, ads.splashConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerConfig, ads.bannerConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interstitialConfig, ads.interstitialConfig)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nativeConfig, ads.nativeConfig);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the same fields equals compares, in declaration order;
        // a null field would throw here.
        return this.nativeConfig.hashCode() + ((this.interstitialConfig.hashCode() + ((this.bannerConfig.hashCode() + ((this.splashConfig.hashCode() + ((Boolean.hashCode(this.admob) + (Integer.hashCode(this.intervalInterstitialAd) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ItemAds(intervalInterstitialAd=" + this.intervalInterstitialAd + ", admob=" + this.admob + ", splashConfig=" + this.splashConfig + ", bannerConfig=" + this.bannerConfig + ", interstitialConfig=" + this.interstitialConfig + ", nativeConfig=" + this.nativeConfig + ")";
    }

}
