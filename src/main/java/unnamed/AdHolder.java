/*
 * Prepares a native ad slot. The constructor reuses or creates the shared ConsentHelper, loads ad
 * settings saved as JSON in the app_setting preferences, and keeps the native config found for
 * configName. bindNativeView later attaches a NativeView: it hides the view when hidden is set, or
 * otherwise shows nativeAd in a medium or small template chosen by the view's isLargeLayout.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.admob.NativeView;
import com.zalvabex.ilock.os.admob.item.ItemAds;
import com.zalvabex.ilock.os.admob.item.ItemConfig;
import com.sdk.myads.nativetemplates.TemplateView;

public final class AdHolder {
    public final ConsentHelper adsManager;

    public NativeAd nativeAd;
    public NativeView nativeView;
    public final ItemConfig itemConfig;
    public boolean hidden;

    public AdHolder(Context context, String name, String configName) {
        // Lazily creates the helper held in ConsentHelper's static instance field and reuses it on
        // later constructions.
        ConsentHelper companion = ConsentHelper.instance;
        if (companion == null) {
            companion = new ConsentHelper(context, (byte) 10);
            ConsentHelper.instance = companion;
        }
        adsManager = companion;
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_setting", 0);
        ItemAds itemAds;
        if (sharedPreferences.contains("")) {
            String string = sharedPreferences.getString("", "");
            itemAds = (ItemAds) new Gson().fromJson(string, new ItemAdsTypeToken().getType());
            // Gson returns null for empty input, so a stored empty string also falls back to
            // default settings.
            if (itemAds == null) {
                itemAds = new ItemAds(0, false, null, null, null, null, 63, null);
            }
        } else {
            itemAds = new ItemAds(0, false, null, null, null, null, 63, null);
        }
        this.itemConfig = itemAds.findNativeConfig(configName);
    }

    public final void bindNativeView(NativeView nativeLayout) {
        if (nativeLayout != null) {
            this.nativeView = nativeLayout;
            // The view is stored before this check, so the holder keeps a reference to it even
            // when it is hidden.
            if (this.hidden) {
                nativeLayout.setVisibility(8);
                return;
            }
            NativeAd nativeAd = this.nativeAd;
            // With no ad loaded yet, the view is only remembered and its contents are left as they
            // are.
            if (nativeAd != null) {
                LayoutInflater layoutInflater = (LayoutInflater) nativeLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                int layoutId = nativeLayout.isLargeLayout ? R.layout.native_ads_medium : R.layout.native_ads_small;
                View view = layoutInflater.inflate(layoutId, null);
                TemplateView templateView = (TemplateView) view;
                templateView.setNativeAd(nativeAd);
                // Clearing first makes a repeated bind replace the template instead of adding a
                // second one.
                nativeLayout.removeAllViews();
                nativeLayout.addView(templateView);
            }
        }
    }
}
