/*
 * Holds one image file path with an integer filter and float x, y, rotation and scale values,
 * mapped to JSON by Gson through the serialized name on each field. Instances compare by value
 * over all six fields. deletePhotoFile removes the file at the stored path only when that path
 * contains a fixed marker.
 */
package com.zalvabex.ilock.os.service.lockscreen.item;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorFactory;
import unnamed.MathUtil;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPhoto {

    @SerializedName("filter")
    private int filter;
    @SerializedName("locX")
    private float locX;
    @SerializedName("locY")
    private float locY;
    @SerializedName("photo")
    private String photo;
    @SerializedName("rotate")
    private float rotate;
    @SerializedName("scale")
    private float scale;

    /**
     * These defaults match the ones the masked constructor substitutes. When Gson builds an
     * instance through this no-argument constructor, keys absent from the JSON keep these values.
     */
    public ItemPhoto() {
        this.filter = 0;
        this.photo = "";
        this.locX = 0.0f;
        this.locY = 0.0f;
        this.rotate = 0.0f;
        this.scale = 0.0f;
    }

    public ItemPhoto(int filter, String photo, float locX, float locY, float rotate, float scale) {
        this.filter = filter;
        this.photo = photo;
        this.locX = locX;
        this.locY = locY;
        this.rotate = rotate;
        this.scale = scale;
    }

    // Each set bit of mask replaces the matching parameter with its default value
    public ItemPhoto(int filter, String photo, float locX, float locY, float rotate, float scale, int mask, DefaultConstructorMarker marker) {
        // The marker is never read. Example: mask 0x21 sets bits 1 and 0x20, so filter becomes 0
        // and scale becomes 0.0f, while photo, locX, locY and rotate pass through unchanged.
        this((mask & 1) != 0 ? 0 : filter, (mask & 2) != 0 ? "" : photo, (mask & 4) != 0 ? 0.0f : locX,
                (mask & 8) != 0 ? 0.0f : locY, (mask & 0x10) != 0 ? 0.0f : rotate, (mask & 0x20) != 0 ? 0.0f : scale);
    }

    public final void deletePhotoFile() {
        // The photo is deleted only when its path contains "bg_lock", so other image paths stored
        // here are left on disk. The null check comes after the contains call, so it cannot keep a
        // null photo away from that call.
        if (StringsKt.contains(this.photo, "bg_lock", false) && this.photo != null) {
            // The boolean returned by delete is not checked, and the photo field keeps the path
            // after the file is gone.
            new File(this.photo).delete();
        }
    }

    public final int getFilter() {
        return this.filter;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final void setFilter(int filter) {
        this.filter = filter;
    }

    public final void setPhoto(String photo) {
        // getClass throws NullPointerException on a null argument, so a null photo is refused
        // before the field changes.
        photo.getClass();
        this.photo = photo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPhoto)) {
            return false;
        }
        ItemPhoto photo = (ItemPhoto) other;
        if (this.filter != photo.filter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, photo.photo)) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different, so photos with locX 0.0f and -0.0f are
        // unequal.
        if (Float.compare(this.locX, photo.locX) != 0) {
            return false;
        }
        if (Float.compare(this.locY, photo.locY) != 0) {
            return false;
        }
        if (Float.compare(this.rotate, photo.rotate) != 0) {
            return false;
        }
        return Float.compare(this.scale, photo.scale) == 0;
    }

    @Override
    public int hashCode() {
        // Folds in the same six fields that equals compares. A field added to equals needs adding
        // here too, so that equal objects keep equal hashes.
        return Float.hashCode(this.scale) + ErrorFactory.hashFloat(ErrorFactory.hashFloat(ErrorFactory.hashFloat(MathUtil.hashString(Integer.hashCode(this.filter) * 31, 31, this.photo), this.locX, 31), this.locY, 31), this.rotate, 31);
    }

    @Override
    public String toString() {
        return "ItemPhoto(filter=" + this.filter + ", photo=" + this.photo + ", locX=" + this.locX + ", locY=" + this.locY + ", rotate=" + this.rotate + ", scale=" + this.scale + ")";
    }
}
