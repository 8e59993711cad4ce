// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK):
// the state of the mediation adapters after MobileAds.initialize, keyed by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, ?> getAdapterStatusMap();
}
