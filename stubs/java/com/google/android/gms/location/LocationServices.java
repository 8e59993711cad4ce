// Stand-in for com.google.android.gms.location.LocationServices (Google Play services location). The served
// play-services-location AAR needs Google Play services on the device and cannot answer under Robolectric, so this
// stand-in's FusedLocationProviderClient hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
