/*
 * Wraps a settings action string and derives a readable name from it, keeping both in public
 * fields that Gson maps as "type" and "name".
 */
package com.zalvabex.ilock.os.item;

import com.google.gson.annotations.SerializedName;

public class ItemSearchSetting {
    @SerializedName("type")
    public String action;

    @SerializedName("name")
    public String name;

    public ItemSearchSetting(String action) {
        this.action = action;
        try {
            // For example, "android.settings.WIFI_SETTINGS" gives "Wifi". A null or malformed
            // action falls back to "Setting".
            this.name = action.substring(action.lastIndexOf(".") + 1, action.lastIndexOf("_")).replace("_", " ").toLowerCase();
            this.name = this.name.substring(0, 1).toUpperCase() + this.name.substring(1).toLowerCase();
        } catch (Exception e) {
            this.name = "Setting";
        }
    }
}
