// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, native ads): a load fills at once with
// a blank NativeAd, handed to the forNativeAd listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        NativeAd.OnNativeAdLoadedListener listener = nativeAdListener;
        if (listener == null) {
            return;
        }
        NativeAd ad = new NativeAd() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(ad));
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeAdListener;

        /**
         * Context and ad unit id are ignored; the real Builder rejects a null context.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        /** Blank native ads raise no events besides the load, so the listener is not called. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
