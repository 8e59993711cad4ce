/*
 * A country record mapped by Gson from the JSON keys name, alpha3, alpha2 and timezones, with its
 * time zones kept as an ItemTimeZone list. The constructor rejects null arguments, and equals,
 * hashCode and toString compare or print all four fields. The equality is by value, so two records
 * built from the same data are equal and hash alike.
 */
package com.zalvabex.ilock.os.item;

import java.util.ArrayList;

import unnamed.ErrorFactory;
import com.google.gson.annotations.SerializedName;
import unnamed.MathUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCountry {

    @SerializedName("name")
    private String name;

    @SerializedName("alpha3")
    private String alpha3;

    @SerializedName("alpha2")
    private String alpha2;

    @SerializedName("timezones")
    private ArrayList<ItemTimeZone> timezones;

    public ItemCountry(String name, String alpha3, String alpha2, ArrayList<ItemTimeZone> timezones) {
        // Each getClass() call throws a NullPointerException for a null argument, so a constructed
        // object starts with four non-null fields.
        name.getClass();
        alpha3.getClass();
        alpha2.getClass();
        timezones.getClass();

        this.name = name;
        this.alpha3 = alpha3;
        this.alpha2 = alpha2;
        this.timezones = timezones;
    }

    public String getAlpha3() {
        return this.alpha3;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<ItemTimeZone> getTimezones() {
        return this.timezones;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ItemCountry))

            return false;

        ItemCountry that = (ItemCountry) other;

        if (!Intrinsics.areEqual((Object) this.name, (Object) that.name))
            return false;

        if (!Intrinsics.areEqual((Object) this.alpha3, (Object) that.alpha3))
            return false;

        if (!Intrinsics.areEqual((Object) this.alpha2, (Object) that.alpha2))
            return false;

        // Intrinsics.areEqual falls back to ArrayList.equals, so the two time-zone lists must hold
        // equal elements in the same order.
        if (!Intrinsics.areEqual(this.timezones, that.timezones)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The name's hash is multiplied by 31, alpha3 and alpha2 are folded in with
        // MathUtil.hashString, and the list hash is added last. The fields are dereferenced
        // directly, so a null field would throw here.
        int hash = this.name.hashCode() * 31;
        hash = MathUtil.hashString(hash, 31, this.alpha3);
        hash = MathUtil.hashString(hash, 31, this.alpha2);
        return hash + this.timezones.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFactory.startBuilder("ItemCountry(name=", this.name, ", alpha3=", this.alpha3, ", alpha2=")
                .append(this.alpha2)
                .append(", timezones=")
                .append(this.timezones)
                .append(")")
                .toString();
    }
}
