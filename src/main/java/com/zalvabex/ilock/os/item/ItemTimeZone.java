package com.zalvabex.ilock.os.item;

import com.google.gson.annotations.SerializedName;

/**
 * One time zone of a country in the asset country.json: its IANA id, the city it is named after and
 * its standard offset from UTC as text (e.g. "UTC+05:30").
 */
public final class ItemTimeZone {

    /**
     * The SerializedName keys must match the keys in country.json; entries with other keys leave
     * these fields null.
     */
    @SerializedName("zoneId")
    private String zoneId;

    @SerializedName("zoneName")
    private String zoneName;

    @SerializedName("offset")
    private String offset;

    public ItemTimeZone(String zoneId, String zoneName, String offset) {
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.offset = offset;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public String getOffset() {
        return this.offset;
    }
}
