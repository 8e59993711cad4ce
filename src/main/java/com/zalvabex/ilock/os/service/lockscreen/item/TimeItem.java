/*
 * Holds a set of display settings, mapped to JSON through Gson serialized names. These are a
 * color, two style codes, a time font name and weight, an optional date font, small and glass
 * flags, a glass alpha and a fraction. Fields change through per-field setters, and instances
 * compare by value over all ten fields. getEffectiveColor gives the color to use in place of a
 * stored zero.
 */
package com.zalvabex.ilock.os.service.lockscreen.item;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorFactory;
import unnamed.MathUtil;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TimeItem {

    /**
     * The JSON keys "alpha_glass", "is_glass" and "is_small" differ from the field names. Renaming
     * a field leaves stored data readable, but changing a serialized name means values stored
     * under the old key are no longer read into that field.
     */
    @SerializedName("alpha_glass")
    private int alphaGlass;
    @SerializedName("color")
    private int color;
    @SerializedName("fontDate")
    private String fontDate;
    @SerializedName("fontTime")
    private String fontTime;
    @SerializedName("fraction")
    private float fraction;
    @SerializedName("is_glass")
    private boolean isGlass;
    @SerializedName("is_small")
    private boolean isSmall;
    @SerializedName("styleDate")
    private int styleDate;
    @SerializedName("styleTime")
    private int styleTime;
    @SerializedName("weightTime")
    private int weightTime;

    /**
     * fontDate is not assigned here, so it stays null. The masked constructor substitutes these
     * same defaults, including null for fontDate, and the two must be kept in step. When Gson uses
     * this constructor, keys missing from the JSON keep these values.
     */
    public TimeItem() {
        this.color = 0;
        this.styleDate = 0;
        this.styleTime = 1;
        this.fontTime = "font_change_height";
        this.weightTime = 700;
        this.isSmall = false;
        this.alphaGlass = 110;
        this.fraction = 0.0f;
        this.isGlass = false;
    }

    public TimeItem(int color, int styleDate, int styleTime, String fontTime, int weightTime, String fontDate, boolean isSmall, int alphaGlass, float fraction, boolean isGlass) {
        this.color = color;
        this.styleDate = styleDate;
        this.styleTime = styleTime;
        this.fontTime = fontTime;
        this.weightTime = weightTime;
        this.fontDate = fontDate;
        this.isSmall = isSmall;
        this.alphaGlass = alphaGlass;
        this.fraction = fraction;
        this.isGlass = isGlass;
    }

    // Each set bit of mask replaces the matching parameter with its default value
    public TimeItem(int color, int styleDate, int styleTime, String fontTime, int weightTime, String fontDate, boolean isSmall, int alphaGlass, float fraction, boolean isGlass, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x208 sets bits 8 and 0x200, so fontTime becomes "font_change_height" and
        // isGlass becomes false, while the other eight arguments pass through. The marker is never
        // read.
        this((mask & 1) != 0 ? 0 : color, (mask & 2) != 0 ? 0 : styleDate, (mask & 4) != 0 ? 1 : styleTime,
                (mask & 8) != 0 ? "font_change_height" : fontTime, (mask & 0x10) != 0 ? 700 : weightTime,
                (mask & 0x20) != 0 ? null : fontDate, (mask & 0x40) != 0 ? false : isSmall,
                (mask & 0x80) != 0 ? 110 : alphaGlass, (mask & 0x100) != 0 ? 0.0f : fraction,
                (mask & 0x200) != 0 ? false : isGlass);
    }

    public final int getAlphaGlass() {
        return this.alphaGlass;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getEffectiveColor() {
        // A stored 0 is returned as -1 and any other value is returned unchanged, so 0 gives -1
        // and 5 gives 5. getColor still returns the raw 0.
        return this.color == 0 ? -1 : this.color;
    }

    public final String getFontTime() {
        return this.fontTime;
    }

    public final float getFraction() {
        return this.fraction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeItem)) {
            return false;
        }
        TimeItem timeItem = (TimeItem) other;
        if (this.color != timeItem.color) {
            return false;
        }
        if (this.styleDate != timeItem.styleDate) {
            return false;
        }
        if (this.styleTime != timeItem.styleTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontTime, timeItem.fontTime)) {
            return false;
        }
        if (this.weightTime != timeItem.weightTime) {
            return false;
        }
        // fontDate stays null unless a constructor sets it. areEqual treats two nulls as equal and
        // a null against a string as unequal.
        if (!Intrinsics.areEqual(this.fontDate, timeItem.fontDate)) {
            return false;
        }
        if (this.isSmall != timeItem.isSmall) {
            return false;
        }
        if (this.alphaGlass != timeItem.alphaGlass) {
            return false;
        }
        // Float.compare separates 0.0f from -0.0f, so fractions of 0.0f and -0.0f make two items
        // unequal even though == would call them equal.
        if (Float.compare(this.fraction, timeItem.fraction) != 0) {
            return false;
        }
        return this.isGlass == timeItem.isGlass;
    }

    public final int getStyleDate() {
        return this.styleDate;
    }

    public final int getStyleTime() {
        return this.styleTime;
    }

    public final int getWeightTime() {
        return this.weightTime;
    }

    @Override
    public int hashCode() {
        // Each step feeds the running value into the next field, in the same order equals checks
        // them. A field added to equals must be added here too.
        int hashCode = Integer.hashCode(this.color) * 31;
        int styleHash = ErrorFactory.hashInt(this.styleDate, hashCode, 31);
        int fontHash = MathUtil.hashString(ErrorFactory.hashInt(this.styleTime, styleHash, 31), 31, this.fontTime);
        // A null fontDate contributes 0 before the running value is multiplied by 31, matching the
        // null-tolerant comparison in equals.
        int dateHash = (ErrorFactory.hashInt(this.weightTime, fontHash, 31) + (this.fontDate == null ? 0 : this.fontDate.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isSmall changes the
        // hash.
        int smallHash = (Boolean.hashCode(this.isSmall) + dateHash) * 31;
        int fractionHash = ErrorFactory.hashFloat(ErrorFactory.hashInt(this.alphaGlass, smallHash, 31), this.fraction, 31);
        return Boolean.hashCode(this.isGlass) + fractionHash;
    }

    public final boolean isGlass() {
        return this.isGlass;
    }

    public final boolean isSmall() {
        return this.isSmall;
    }

    public final void setAlphaGlass(int alphaGlass) {
        this.alphaGlass = alphaGlass;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setFontTime(String fontTime) {
        this.fontTime = fontTime;
    }

    public final void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public final void setGlass(boolean isGlass) {
        this.isGlass = isGlass;
    }

    public final void setSmall(boolean isSmall) {
        this.isSmall = isSmall;
    }

    public final void setStyleDate(int styleDate) {
        this.styleDate = styleDate;
    }

    public final void setStyleTime(int styleTime) {
        this.styleTime = styleTime;
    }

    public final void setWeightTime(int weightTime) {
        this.weightTime = weightTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = ErrorFactory.startBuilder("TimeItem(color=", this.color, ", styleDate=", this.styleDate, ", styleTime=");
        builder.append(this.styleTime);
        builder.append(", fontTime=");
        builder.append(this.fontTime);
        builder.append(", weightTime=");
        builder.append(this.weightTime);
        builder.append(", fontDate=");
        builder.append(this.fontDate);
        builder.append(", isSmall=");
        builder.append(this.isSmall);
        builder.append(", alphaGlass=");
        builder.append(this.alphaGlass);
        builder.append(", fraction=");
        builder.append(this.fraction);
        builder.append(", isGlass=");
        builder.append(this.isGlass);
        builder.append(")");
        return builder.toString();
    }


}
