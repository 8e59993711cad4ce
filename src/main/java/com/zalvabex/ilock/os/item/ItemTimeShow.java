package com.zalvabex.ilock.os.item;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One world-clock city: a time zone of a country in the asset country.json. The label is the
 * country's alpha-3 code, shown before the time on the compact clock widget; the name is the
 * country; the display name is the zone's city, listed and sorted in the city picker. Stored
 * inside a clock WidgetItem.
 */
public final class ItemTimeShow {

    @SerializedName("label")
    private final String label;

    @SerializedName("name")
    private final String name;

    @SerializedName("timeZone")
    private final String timeZone;

    @SerializedName("displayName")
    private final String displayName;

    @SerializedName("offset")
    private final String offset;

    public ItemTimeShow(String label, String name, String timeZone, String displayName, String offset) {
        this.label = label;
        this.name = name;
        this.timeZone = timeZone;
        this.displayName = displayName;
        this.offset = offset;
    }

    /** The copy a widget keeps, so later changes to the picked entry do not reach the widget. */
    public static ItemTimeShow toItemTime(ItemTimeShow item) {
        return new ItemTimeShow(item.label, item.name, item.timeZone, item.displayName, item.offset);
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    /** The IANA zone id, e.g. "Asia/Kabul". */
    public String getTimeZone() {
        return this.timeZone;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /** The same city: same zone under the same city name. */
    public boolean matches(ItemTimeShow other) {
        return Intrinsics.areEqual(this.timeZone, other.timeZone) && Intrinsics.areEqual(this.displayName, other.displayName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemTimeShow)) return false;
        ItemTimeShow that = (ItemTimeShow) other;
        return Intrinsics.areEqual(this.label, that.label)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.timeZone, that.timeZone)
                && Intrinsics.areEqual(this.displayName, that.displayName)
                && Intrinsics.areEqual(this.offset, that.offset);
    }

    @Override
    public int hashCode() {
        int hash = this.label == null ? 0 : this.label.hashCode();
        hash = hash * 31 + (this.name == null ? 0 : this.name.hashCode());
        hash = hash * 31 + (this.timeZone == null ? 0 : this.timeZone.hashCode());
        hash = hash * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        return hash * 31 + (this.offset == null ? 0 : this.offset.hashCode());
    }

    @Override
    public String toString() {
        return "ItemTimeShow(label=" + this.label + ", name=" + this.name + ", timeZone=" + this.timeZone
                + ", displayName=" + this.displayName + ", offset=" + this.offset + ")";
    }
}
