/*
 * Holds an id and a list of path strings filled by Gson, which maps the JSON keys "id" and "path"
 * onto the two final fields. equals and hashCode both combine the two fields, so two instances are
 * equal only when their ids match and their path lists hold equal elements in the same order.
 */
package com.zalvabex.ilock.os.service.control.item;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIconWeather {
    @SerializedName("id")
    private final String id;
    /**
     * The JSON key is the singular "path" even though the field holds a list, so changing the key
     * changes which JSON entry Gson reads into this field.
     */
    @SerializedName("path")
    private final ArrayList<String> paths;

    public ItemIconWeather(String str, ArrayList<String> arrayList) {
        id = str;
        paths = arrayList;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns the stored list itself as a raw ArrayList, so a caller's changes to it show up in
     * this object's equals, hashCode and toString.
     */
    public final ArrayList getPaths() {
        return paths;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemIconWeather)) {
            return false;
        }
        ItemIconWeather iItemIconWeather = (ItemIconWeather) obj;
        if (!Intrinsics.areEqual(id, iItemIconWeather.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(paths, iItemIconWeather.paths)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException when id or paths is null, although equals accepts nulls through
     * Intrinsics.areEqual.
     */
    public final int hashCode() {
        int hashCode = id.hashCode();
        return paths.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "ItemIconWeather(id=" + id + ", paths=" + paths + ")";
    }
}
