/*
 * Holds a blur flag and an optional wallpaperBackground string, mapped by Gson to JSON under the
 * annotated keys. The background may be null: the no-arg instance starts with null, and equals and
 * hashCode both accept it. copyFrom overwrites a held instance in place.
 */
package com.zalvabex.ilock.os.item;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ItemStatusControl {
    @SerializedName("isBlur")
    private boolean isBlur;
    @SerializedName("wallpaperBackground")
    private String wallpaperBackground;

    public ItemStatusControl() {
        // Mask 3 sets both bits, giving isBlur false and a null wallpaperBackground.
        this(false, null, 3, null);
    }

    public ItemStatusControl(boolean isBlur, String wallpaperBackground) {
        this.isBlur = isBlur;
        this.wallpaperBackground = wallpaperBackground;
    }

    public ItemStatusControl(boolean isBlur, String wallpaperBackground, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isBlur, (mask & 2) != 0 ? null : wallpaperBackground);
    }

    public final String getWallpaperBackground() {
        return this.wallpaperBackground;
    }

    public final boolean isBlur() {
        return this.isBlur;
    }

    public final void setIsBlur(boolean isBlur) {
        this.isBlur = isBlur;
    }

    public final void setWallpaperBackground(String wallpaperBackground) {
        this.wallpaperBackground = wallpaperBackground;
    }

    public final void copyFrom(ItemStatusControl itemStatusControl) {
        this.isBlur = itemStatusControl.isBlur;
        this.wallpaperBackground = itemStatusControl.wallpaperBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStatusControl)) {
            return false;
        }
        ItemStatusControl itemStatusControl = (ItemStatusControl) obj;
        // Intrinsics.areEqual treats two null backgrounds as equal and a null against a value as
        // different.
        return this.isBlur == itemStatusControl.isBlur && Intrinsics.areEqual(this.wallpaperBackground, itemStatusControl.wallpaperBackground);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isBlur) * 31;
        String background = this.wallpaperBackground;
        // A null background adds 0, so two instances that differ only by both having null still
        // hash alike.
        return hashCode + (background == null ? 0 : background.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemStatusControl(isBlur=" + this.isBlur + ", wallpaperBackground=" + this.wallpaperBackground + ")";
    }
}
