/*
 * Each check falls back rather than asking the user. Mobile data falls back to a global setting,
 * the hotspot to false, and location to the secure location mode before API 28. isLocationEnabled
 * has no exception handling, unlike the other two.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * States of the connection toggles the platform has no plain getter for, as the connectivity
 * tiles show them.
 */
public final class SystemToggles {

    /** Mobile data; without the phone-state permission the global setting is read instead. */
    public static boolean isMobileDataEnabled(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null TelephonyManager, or an API level below 26 where isDataEnabled is
            // unavailable, also falls through to the global setting.
            if (telephony != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephony.isDataEnabled();
            }
        } catch (SecurityException e) {
            // falls back to the setting
        }
        // A missing mobile_data value reads as 0, so it reports off.
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
    }

    /** The Wi-Fi hotspot; the platform only answers through its hidden isWifiApEnabled. */
    public static boolean isHotspotEnabled(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Any failure counts as off: a missing method, refused access, or a null result
            // failing to unbox.
            return (Boolean) WifiManager.class.getMethod("isWifiApEnabled").invoke(wifi);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return location != null && location.isLocationEnabled();
        }
        // Before API 28 a missing LOCATION_MODE is read as LOCATION_MODE_OFF, so it reports
        // disabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
    }
}
