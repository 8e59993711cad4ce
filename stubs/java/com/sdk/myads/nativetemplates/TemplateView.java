// Stand-in for TemplateView of Google's native-ad templates (sample code "nativetemplates", which the app's ads module
// copied into com.sdk.myads.nativetemplates; no registry serves it). The root of the native_ads_small/medium layouts:
// it holds the native ad it is given. The stand-in's native ads are blank, so there are no assets to lay out.
package com.sdk.myads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        requestLayout();
    }
}
