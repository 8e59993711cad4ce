/*
 * Describes one saved lock-screen design: an id, a thumbnail string, a premium flag, clock
 * settings, a background, a widget list and two ItemMode slots, all mapped by Gson under the
 * SerializedName keys. The primary constructor rejects null clock settings, background and
 * widgets. The masked constructor can default every argument except the background, which callers
 * must always supply. hasCustomLayout derives a flag from the background's object layer and the
 * clock font.
 */
package com.zalvabex.ilock.os.service.lockscreen.item;

import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLock {
    @SerializedName("timeItem")
    private final TimeItem timeItem;
    @SerializedName("backgroundItem")
    private final BackgroundItem backgroundItem;

    @SerializedName("id")
    private int id;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("premium")
    private boolean isPremium;

    @SerializedName("widgets")
    private final ArrayList<WidgetItem> widgets;

    @SerializedName("itemLeft")
    private ItemMode itemLeft;

    @SerializedName("itemRight")
    private ItemMode itemRight;

    /**
     * getClass() throws NullPointerException on null, so timeItem, backgroundItem and widgets are
     * non-null after construction, while thumb and both modes may be null.
     */
    public ItemLock(final int id, final String string, final boolean premium, final TimeItem timeItem, final BackgroundItem backgroundItem, final ArrayList<WidgetItem> widgetItems, final ItemMode itemLeft, final ItemMode itemRight) {
        timeItem.getClass();
        backgroundItem.getClass();
        widgetItems.getClass();
        this.id = id;
        this.thumb = string;
        this.isPremium = premium;
        this.timeItem = timeItem;
        this.backgroundItem = backgroundItem;
        this.widgets = widgetItems;
        this.itemLeft = itemLeft;
        this.itemRight = itemRight;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ItemLock(int id, String thumb, boolean premium, TimeItem timeItem, BackgroundItem backgroundItem, ArrayList widgets, ItemMode itemLeft, ItemMode itemRight, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits: 1 sets id to -1, 2 nulls thumb, 4 clears premium, 8 builds a default TimeItem, 32
        // a new empty widget list, 64 and 128 null the modes. No bit replaces backgroundItem. For
        // example, mask 9 gives id -1 and a default TimeItem.
        this((defaultsMask & 1) != 0 ? -1 : id, (defaultsMask & 2) != 0 ? null : thumb, (defaultsMask & 4) != 0 ? false : premium, (defaultsMask & 8) != 0 ? new TimeItem(0, 0, 0, null, 0, null, false, 0, 0.0f, false, 1023, null) : timeItem, backgroundItem, (defaultsMask & 32) != 0 ? new ArrayList() : widgets, (defaultsMask & 64) != 0 ? null : itemLeft, (defaultsMask & 128) != 0 ? null : itemRight);
    }

    public final BackgroundItem getBackgroundItem() {
        return this.backgroundItem;
    }

    public final int getId() {
        return this.id;
    }

    public final ItemMode getItemLeft() {
        return this.itemLeft;
    }

    public final ItemMode getItemRight() {
        return this.itemRight;
    }

    public final String getThumb() {
        return this.thumb;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ItemLock)) {
            return false;
        }
        ItemLock itemLock = (ItemLock) object;
        if (this.id != itemLock.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, itemLock.thumb)) {
            return false;
        }
        if (this.isPremium != itemLock.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeItem, itemLock.timeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundItem, itemLock.backgroundItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgets, itemLock.widgets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemLeft, itemLock.itemLeft)) {
            return false;
        }
        if (Intrinsics.areEqual(this.itemRight, itemLock.itemRight)) {
            return true;
        }
        return false;
    }

    public final TimeItem getTimeItem() {
        return this.timeItem;
    }

    /**
     * Returns the stored list itself, so adding or removing widgets through it changes this item
     * and its hash.
     */
    public final ArrayList<WidgetItem> getWidgets() {
        return this.widgets;
    }

    /**
     * True when the background shows its object layer (flag set and type 2) or the clock font is
     * exactly font_change_height; areEqual also handles a null font name.
     */
    public final boolean hasCustomLayout() {
        return this.backgroundItem.isObjectShown() || Intrinsics.areEqual(this.timeItem.getFontTime(), "font_change_height");
    }

    @Override
    public final int hashCode() {
        // Null thumb and modes add 0, while the three constructor-checked fields are hashed
        // directly.
        int hash = ((Integer.hashCode(this.id) * 31) + (this.thumb == null ? 0 : this.thumb.hashCode())) * 31;
        return ((((((((this.timeItem.hashCode() + ((Boolean.hashCode(this.isPremium) + hash) * 31)) * 31) + this.backgroundItem.hashCode()) * 31) + this.widgets.hashCode()) * 31) + (this.itemLeft == null ? 0 : this.itemLeft.hashCode())) * 31) + (this.itemRight == null ? 0 : this.itemRight.hashCode());
    }

    /**
     * id takes part in equals and hashCode, so changing it while the item sits in a hash-based
     * collection stops that collection from finding it.
     */
    public final void setId(final int id) {
        this.id = id;
    }

    public final void setItemLeft(final ItemMode itemMode) {
        this.itemLeft = itemMode;
    }

    public final void setItemRight(final ItemMode itemMode) {
        this.itemRight = itemMode;
    }

    public final void setThumb(final String string) {
        this.thumb = string;
    }

    @Override
    public final String toString() {
        return "ItemLock(id=" + this.id + ", thumb=" + this.thumb + ", isPremium=" + this.isPremium + ", timeItem=" + this.timeItem + ", backgroundItem=" + this.backgroundItem + ", widgets=" + this.widgets + ", itemLeft=" + this.itemLeft + ", itemRight=" + this.itemRight + ")";
    }
}
