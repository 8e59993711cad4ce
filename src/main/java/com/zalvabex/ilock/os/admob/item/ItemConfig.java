package com.zalvabex.ilock.os.admob.item;

import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One named ad slot: whether it is on and, in number, its show chance in percent.
 */
public final class ItemConfig {

    @SerializedName("name")
    private final String name;
    @SerializedName("enable")
    private final boolean enable;
    @SerializedName("number")
    private final int number;

    /**
     * Mask 7 sets all three bits: name "", enable false, number 50.
     */
    public ItemConfig() {
        this(null, false, 0, 7, null);
    }

    public ItemConfig(String name, boolean enable, int number) {
        name.getClass();
        this.name = name;
        this.enable = enable;
        this.number = number;
    }

    // each bit of defaultsMask selects the default value for one parameter
    public ItemConfig(String name, boolean enable, int number, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps name and enable but sets number to 50.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? false : enable, (defaultsMask & 4) != 0 ? 50 : number);
    }

    public final String getName() {
        return this.name;
    }

    // enabled with a chance of number percent
    public final boolean rollEnabled() {
        // nextInt(100) gives 0 to 99, so number 50 is true about half the time, 0 or less never
        // and 100 or more always; a disabled config is always false.
        return this.enable && new Random().nextInt(100) < this.number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemConfig)) {
            return false;
        } else {
            ItemConfig config = (ItemConfig) other;
            if (!Intrinsics.areEqual(this.name, config.name)) {
                return false;
            } else if (this.enable != config.enable) {
                return false;
            } else {
                return this.number == config.number;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash over name, enable and number, matching equals; a null name would throw.
        return Integer.hashCode(this.number) + ((Boolean.hashCode(this.enable) + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ItemConfig(name=" + this.name + ", enable=" + this.enable + ", number=" + this.number + ")";
    }

}
