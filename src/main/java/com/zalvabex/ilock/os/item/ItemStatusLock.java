/*
 * Holds an enable flag, a passcode string, a stylePass number and passIsFour, mapped by Gson to
 * JSON. copyFrom replaces all four fields. copyPasscodeSettings replaces only passcode, stylePass
 * and passIsFour and keeps this instance's enable flag. clearPasscode empties the passcode and
 * leaves the other fields as they are.
 */
package com.zalvabex.ilock.os.item;

import unnamed.ErrorFactory;
import unnamed.MathUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ItemStatusLock {
    @SerializedName("enable")
    private boolean enable;
    @SerializedName("passcode")
    private String passcode;
    @SerializedName("stylePass")
    private int stylePass;
    @SerializedName("passIsFour")
    private boolean passIsFour;

    public ItemStatusLock() {
        // Mask 15 sets all four bits: disabled, passcode "" rather than null, style 0, and
        // passIsFour true. passIsFour is the only field whose default is not false or zero.
        this(false, null, 0, false, 15, null);
    }

    public ItemStatusLock(boolean enable, String passcode, int stylePass, boolean passIsFour) {
        this.enable = enable;
        this.passcode = passcode;
        this.stylePass = stylePass;
        this.passIsFour = passIsFour;
    }

    public ItemStatusLock(boolean enable, String passcode, int stylePass, boolean passIsFour, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enable, (mask & 2) != 0 ? "" : passcode, (mask & 4) != 0 ? 0 : stylePass, (mask & 8) != 0 ? true : passIsFour);
    }

    /**
     * Leaves enable untouched, so copying from another instance never switches this one on or off.
     */
    public final void copyPasscodeSettings(ItemStatusLock itemStatusLock) {
        this.passcode = itemStatusLock.passcode;
        this.stylePass = itemStatusLock.stylePass;
        this.passIsFour = itemStatusLock.passIsFour;
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final boolean isPassIsFour() {
        return this.passIsFour;
    }

    public final String getPasscode() {
        return this.passcode;
    }

    public final int getStylePass() {
        return this.stylePass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStatusLock)) {
            return false;
        }
        ItemStatusLock itemStatusLock = (ItemStatusLock) obj;
        return this.enable == itemStatusLock.enable && Intrinsics.areEqual(this.passcode, itemStatusLock.passcode) && this.stylePass == itemStatusLock.stylePass && this.passIsFour == itemStatusLock.passIsFour;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void clearPasscode() {
        // Uses the same empty string the no-arg constructor gives. A cleared instance therefore
        // equals a fresh one when its other three fields also hold their defaults.
        this.passcode = "";
    }

    public final void copyFrom(ItemStatusLock itemStatusLock) {
        this.enable = itemStatusLock.enable;
        this.passcode = itemStatusLock.passcode;
        this.stylePass = itemStatusLock.stylePass;
        this.passIsFour = itemStatusLock.passIsFour;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.passIsFour) + ErrorFactory.hashInt(this.stylePass, MathUtil.hashString(Boolean.hashCode(this.enable) * 31, 31, this.passcode), 31);
    }

    @Override
    public final String toString() {
        return "ItemStatusLock(enable=" + this.enable + ", passcode=" + this.passcode + ", stylePass=" + this.stylePass + ", passIsFour=" + this.passIsFour + ")";
    }
}
