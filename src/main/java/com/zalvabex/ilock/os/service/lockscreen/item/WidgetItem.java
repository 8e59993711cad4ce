/*
 * Holds type and style codes, a size flag, up to three ItemTimeShow references, a comma-separated
 * name list and the entry currently picked from it. It also holds a step index, a count and a
 * premium flag, all mapped to JSON by Gson. setCount ties name, step, iconShow and count together:
 * a new count advances step through the name list and stores the picked entry in iconShow. copy
 * builds a new instance from the same field values, and equals and hashCode cover all eleven
 * fields.
 */
package com.zalvabex.ilock.os.service.lockscreen.item;

import com.zalvabex.ilock.os.item.ItemTimeShow;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorFactory;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetItem {

    /**
     * The JSON keys "count_update", "icon" and "step_anim" differ from the field names count,
     * iconShow and step. After an annotation is changed, values stored under the old key are no
     * longer read into that field.
     */
    @SerializedName("count_update")
    private int count;
    @SerializedName("icon")
    private String iconShow;
    @SerializedName("isBig")
    private boolean isBig;
    @SerializedName("itemTime")
    private ItemTimeShow itemTime;
    @SerializedName("itemTime1")
    private ItemTimeShow itemTime1;
    @SerializedName("itemTime2")
    private ItemTimeShow itemTime2;
    @SerializedName("name")
    private String name;
    @SerializedName("premium")
    private boolean premium;
    @SerializedName("style")
    private int style;
    @SerializedName("step_anim")
    private int step;
    @SerializedName("type")
    private int type;

    /**
     * These defaults match the ones the masked constructor substitutes. Gson, when it uses this
     * constructor, leaves them in place for keys missing from the JSON.
     */
    public WidgetItem() {
        this.type = 0;
        this.style = 0;
        this.isBig = false;
        this.itemTime = null;
        this.itemTime1 = null;
        this.itemTime2 = null;
        this.name = null;
        this.iconShow = null;
        this.step = 0;
        this.count = 0;
        this.premium = false;
    }

    public WidgetItem(int type, int style, boolean isBig, ItemTimeShow itemTime, ItemTimeShow itemTime1, ItemTimeShow itemTime2, String name, String iconShow, int step, int count, boolean premium) {
        this.type = type;
        this.style = style;
        this.isBig = isBig;
        this.itemTime = itemTime;
        this.itemTime1 = itemTime1;
        this.itemTime2 = itemTime2;
        this.name = name;
        this.iconShow = iconShow;
        this.step = step;
        this.count = count;
        this.premium = premium;
    }

    // Each set bit of mask replaces the matching parameter with its default value
    public WidgetItem(int type, int style, boolean isBig, ItemTimeShow itemTime, ItemTimeShow itemTime1, ItemTimeShow itemTime2, String name, String iconShow, int step, int count, boolean premium, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x440 sets bits 0x40 and 0x400, so name becomes null and premium becomes
        // false, while the other nine arguments pass through. The marker is never read.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? 0 : style, (mask & 4) != 0 ? false : isBig,
                (mask & 8) != 0 ? null : itemTime, (mask & 0x10) != 0 ? null : itemTime1,
                (mask & 0x20) != 0 ? null : itemTime2, (mask & 0x40) != 0 ? null : name,
                (mask & 0x80) != 0 ? null : iconShow, (mask & 0x100) != 0 ? 0 : step,
                (mask & 0x200) != 0 ? 0 : count, (mask & 0x400) != 0 ? false : premium);
    }

    public static WidgetItem copy(WidgetItem other) {
        // The constructor stores the three ItemTimeShow references as given, so the copy and the
        // original share those objects. Replacing one through a setter on the copy leaves the
        // original alone, but changing a shared object's state shows in both.
        return new WidgetItem(other.type, other.style, other.isBig, other.itemTime, other.itemTime1, other.itemTime2, other.name, other.iconShow, other.step, other.count, other.premium);
    }

    public final String getIconShow() {
        return this.iconShow;
    }

    public final ItemTimeShow getItemTime() {
        return this.itemTime;
    }

    /**
     * Returns itemTime1, the field set by setItemTime1 and stored under the key "itemTime1".
     */
    public final ItemTimeShow getSecondItemTime() {
        return this.itemTime1;
    }

    public final ItemTimeShow getThirdItemTime() {
        return this.itemTime2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetItem)) {
            return false;
        }
        WidgetItem widgetItem = (WidgetItem) other;
        if (this.type != widgetItem.type) {
            return false;
        }
        if (this.style != widgetItem.style) {
            return false;
        }
        if (this.isBig != widgetItem.isBig) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTime, widgetItem.itemTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTime1, widgetItem.itemTime1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTime2, widgetItem.itemTime2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, widgetItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconShow, widgetItem.iconShow)) {
            return false;
        }
        if (this.step != widgetItem.step) {
            return false;
        }
        if (this.count != widgetItem.count) {
            return false;
        }
        return this.premium == widgetItem.premium;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStyle() {
        return this.style;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.type) * 31;
        int styleHash = ErrorFactory.hashInt(this.style, hashCode, 31);
        // Each nullable field adds 0 when null, and the fields are folded in the same order equals
        // checks them, multiplying by 31 between each.
        int fieldsHash = ((((((Boolean.hashCode(this.isBig) + styleHash) * 31 + (this.itemTime == null ? 0 : this.itemTime.hashCode())) * 31
                + (this.itemTime1 == null ? 0 : this.itemTime1.hashCode())) * 31 + (this.itemTime2 == null ? 0 : this.itemTime2.hashCode()))
                * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.iconShow != null ? this.iconShow.hashCode() : 0)) * 31;
        int stepHash = ErrorFactory.hashInt(this.step, fieldsHash, 31);
        int countHash = ErrorFactory.hashInt(this.count, stepHash, 31);
        return Boolean.hashCode(this.premium) + countHash;
    }

    public final boolean isBig() {
        return this.isBig;
    }

    public final void setItemTime(ItemTimeShow itemTime) {
        this.itemTime = itemTime;
    }

    public final void setItemTime1(ItemTimeShow itemTime) {
        this.itemTime1 = itemTime;
    }

    public final void setItemTime2(ItemTimeShow itemTime) {
        this.itemTime2 = itemTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    // On each change of count, moves to the next icon of the comma-separated name list
    public final void setCount(int count) {
        // Passing the current count again changes nothing. A new count is stored even when name is
        // null, and in that case step and iconShow stay as they were.
        if (count != this.count) {
            this.count = count;
            if (this.name != null) {
                String name = this.name;
                name.getClass();
                // split keeps empty pieces and does not trim. For example, "a,,b" yields three
                // entries including an empty one, and " b" keeps its leading space.
                List<String> strings = StringsKt.split(name, new String[]{","}, false, 0);
                if (!strings.isEmpty()) {
                    // step is advanced before the lookup, so the first change after the default
                    // step 0 picks index 1, not 0. Example: with name "a,b,c" and step 0, counts
                    // 1, 2 and 3 give iconShow "b", then "c", then step 3 reaches the size 3,
                    // resets to 0 and gives "a".
                    this.step++;
                    // A step left larger than the list resets to 0 here rather than wrapping by
                    // remainder. For example, a step of 5 with a two-entry name becomes 6, then 0.
                    if (this.step >= strings.size()) {
                        this.step = 0;
                    }
                    this.iconShow = strings.get(this.step);
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = ErrorFactory.startBuilder("WidgetItem(type=", this.type, ", style=", this.style, ", isBig=");
        builder.append(this.isBig);
        builder.append(", itemTime=");
        builder.append(this.itemTime);
        builder.append(", itemTime1=");
        builder.append(this.itemTime1);
        builder.append(", itemTime2=");
        builder.append(this.itemTime2);
        builder.append(", name=");
        ErrorFactory.append(builder, this.name, ", iconShow=", this.iconShow, ", step=");
        ErrorFactory.append(builder, this.step, ", count=", this.count, ", premium=");
        builder.append(this.premium);
        builder.append(")");
        return builder.toString();
    }
}
