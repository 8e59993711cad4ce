/*
 * A name paired with an int value, mapped by Gson to the JSON keys name and value, and compared
 * and hashed by both fields.
 */
package com.zalvabex.ilock.os.item;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ItemInt {

    @SerializedName("name")
    private final String name;

    @SerializedName("value")
    private final int value;

    public ItemInt(String name, int value) {
        // A null name fails here with a NullPointerException, which keeps the name non-null for
        // hashCode.
        name.getClass();

        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ItemInt))
            return false;

        ItemInt that = (ItemInt) other;

        if (!Intrinsics.areEqual((Object) this.name, (Object) that.name))
            return false;

        if (this.value != that.value) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, a name whose hash is 97 and a value of 5 give 97 * 31 + 5 = 3012.
        int result = this.name.hashCode() * 31;
        result = result + Integer.hashCode(this.value);
        return result;
    }

    @Override
    public String toString() {
        return "ItemInt(name=" + this.name + ", value=" + this.value + ")";
    }
}
