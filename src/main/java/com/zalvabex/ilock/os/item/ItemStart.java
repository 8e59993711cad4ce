/*
 * Holds seven fields (enable, isVibration, height and width, locStart, colorStart, positionStart)
 * that Gson maps to JSON. A stored height or width of -1 means unset. getHeightOrDefault and
 * getWidthOrDefault resolve that marker against the given Context at call time, while the plain
 * getters return the raw value, including -1. copyFrom overwrites all seven fields of a held
 * instance in place.
 */
package com.zalvabex.ilock.os.item;

import android.content.Context;

import com.zalvabex.ilock.os.R;

import unnamed.ContextUtil;
import unnamed.ErrorFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ItemStart {
    @SerializedName("enable")
    private boolean enable;
    @SerializedName("isVibration")
    private boolean isVibration;
    @SerializedName("heightViewStart")
    private int heightViewStart;
    @SerializedName("widthViewStart")
    private int widthViewStart;
    @SerializedName("locStart")
    private int locStart;
    @SerializedName("colorStart")
    private int colorStart;
    @SerializedName("positionStart")
    private int positionStart;

    public ItemStart() {
        // Mask 127 sets all seven bits. A no-arg instance therefore has both flags false, height
        // and width -1, locStart 0, the masked default color and positionStart 1.
        this(false, false, 0, 0, 0, 0, 0, 127, null);
    }

    public ItemStart(boolean enable, boolean isVibration, int heightViewStart, int widthViewStart, int locStart, int colorStart, int positionStart) {
        this.enable = enable;
        this.isVibration = isVibration;
        this.heightViewStart = heightViewStart;
        this.widthViewStart = widthViewStart;
        this.locStart = locStart;
        this.colorStart = colorStart;
        this.positionStart = positionStart;
    }

    public ItemStart(boolean enable, boolean isVibration, int heightViewStart, int widthViewStart, int locStart, int colorStart, int positionStart, int mask, DefaultConstructorMarker marker) {
        // Defaults per bit: 1 and 2 give false, 4 and 8 give -1 (unset size), 16 gives zero, 32
        // gives the fixed color constant, and 64 gives position 1.
        this((mask & 1) != 0 ? false : enable, (mask & 2) != 0 ? false : isVibration, (mask & 4) != 0 ? -1 : heightViewStart, (mask & 8) != 0 ? -1 : widthViewStart, (mask & 16) != 0 ? 0 : locStart, (mask & 32) != 0 ? -1867523849 : colorStart, (mask & 64) != 0 ? 1 : positionStart);
    }

    public final int getColorStart() {
        return this.colorStart;
    }

    public final boolean isEnable() {
        return this.enable;
    }

    /**
     * Only exactly -1 selects the pixel size of R.dimen._35sdp. Any other value, including 0 or
     * another negative, is returned as stored.
     */
    public final int getHeightOrDefault(Context context) {
        if (this.heightViewStart == -1) {
            return context.getResources().getDimensionPixelSize(R.dimen._35sdp);
        }
        return this.heightViewStart;
    }

    /**
     * Returns the raw stored value, which may be the -1 marker; use getHeightOrDefault when a
     * pixel size is needed.
     */
    public final int getHeightViewStart() {
        return this.heightViewStart;
    }

    public final int getLocStart() {
        return this.locStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStart)) {
            return false;
        }
        ItemStart itemStart = (ItemStart) obj;
        return this.enable == itemStart.enable && this.isVibration == itemStart.isVibration && this.heightViewStart == itemStart.heightViewStart && this.widthViewStart == itemStart.widthViewStart && this.locStart == itemStart.locStart && this.colorStart == itemStart.colorStart && this.positionStart == itemStart.positionStart;
    }

    public final int getPositionStart() {
        return this.positionStart;
    }

    /**
     * When unset, the width is a quarter of the screen width, worked out again on each call.
     */
    public final int getWidthOrDefault(Context context) {
        // As with height, only -1 triggers the fallback. Integer division drops the remainder, so
        // a screen width of 1081 gives 270.
        if (this.widthViewStart == -1) {
            return ContextUtil.getScreenWidth(context) / 4;
        }
        return this.widthViewStart;
    }

    /**
     * Returns the raw stored value, which may be the -1 marker; use getWidthOrDefault when a pixel
     * size is needed.
     */
    public final int getWidthViewStart() {
        return this.widthViewStart;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.positionStart) + ErrorFactory.hashInt(this.colorStart, ErrorFactory.hashInt(this.locStart, ErrorFactory.hashInt(this.widthViewStart, ErrorFactory.hashInt(this.heightViewStart, (Boolean.hashCode(this.isVibration) + (Boolean.hashCode(this.enable) * 31)) * 31, 31), 31), 31), 31);
    }

    public final boolean isVibration() {
        return this.isVibration;
    }

    public final void setColorStart(int colorStart) {
        this.colorStart = colorStart;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setHeightViewStart(int heightViewStart) {
        this.heightViewStart = heightViewStart;
    }

    public final void setLocStart(int locStart) {
        this.locStart = locStart;
    }

    public final void setPositionStart(int positionStart) {
        this.positionStart = positionStart;
    }

    public final void setIsVibration(boolean isVibration) {
        this.isVibration = isVibration;
    }

    public final void setWidthViewStart(int widthViewStart) {
        this.widthViewStart = widthViewStart;
    }

    /**
     * The -1 markers are copied as they are, so the copy still resolves its sizes on read.
     */
    public final void copyFrom(ItemStart itemStart) {
        this.enable = itemStart.enable;
        this.isVibration = itemStart.isVibration;
        this.heightViewStart = itemStart.heightViewStart;
        this.widthViewStart = itemStart.widthViewStart;
        this.locStart = itemStart.locStart;
        this.colorStart = itemStart.colorStart;
        this.positionStart = itemStart.positionStart;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemStart(enable=");
        sb.append(this.enable);
        sb.append(", isVibration=");
        sb.append(this.isVibration);
        sb.append(", heightViewStart=");
        ErrorFactory.append(sb, this.heightViewStart, ", widthViewStart=", this.widthViewStart, ", locStart=");
        ErrorFactory.append(sb, this.locStart, ", colorStart=", this.colorStart, ", positionStart=");
        return ErrorFactory.append(sb, this.positionStart, ")").toString();
    }
}
