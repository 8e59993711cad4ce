/*
 * Keeps one page of items laid out on a grid plus an icon string, with Gson mapping the keys
 * "icon" and "arrItem". Each item is placed by scanning rows from top to bottom and columns from
 * left to right. The first origin whose rectangle overlaps no other placed item wins, and the scan
 * limits keep x plus spanX within 4 and y plus spanY within 8. The chosen cell is written into the
 * item's overrideLocX and overrideLocY, where -1 marks an item that has no cell. setItems lays out
 * a whole list, placeItem adds one item, and relocateItem moves one item and pushes the items it
 * covers into other free cells.
 */
package com.zalvabex.ilock.os.service.control.item;

import com.zalvabex.ilock.os.item.ItemMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ParticleComparator;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPage {
    @SerializedName("icon")
    private String icon;
    @SerializedName("arrItem")
    private final ArrayList<ItemMode> arrItem;

    public ItemPage() {
        // Flag value 3 sets both bits, so the four-argument constructor substitutes its fixed
        // default icon string and a new empty list.
        this(null, null, 3, null);
    }

    public ItemPage(String str, ArrayList<ItemMode> arrayList) {
        icon = str;
        this.arrItem = arrayList;
    }

    public ItemPage(String str, ArrayList arrayList, int i, DefaultConstructorMarker marker) {
        // Bit 1 replaces str and bit 2 replaces arrayList, and the marker argument is not used.
        // For example, i = 2 replaces only the list and keeps the given icon.
        this((i & 1) != 0 ? "\udbc0\udc01" : str, (i & 2) != 0 ? new ArrayList() : arrayList);
    }

    public final void addItems(ArrayList<ItemMode> arrayList) {
        this.arrItem.addAll(arrayList);
    }

    public final void addItem(ItemMode iItemMode) {
        this.arrItem.add(iItemMode);
    }

    /**
     * The final list is cleared and refilled in place, so callers holding the list from getArrItem
     * see the new contents.
     */
    public final void setItems(ArrayList<ItemMode> arrayList) {
        this.arrItem.clear();
        this.arrItem.addAll(arrayList);
        // Each item goes to the first free cell of the 4 x 8 grid, row by row
        for (ItemMode iItemMode : this.arrItem) {
            // Last row an item may start on: a 2-row span gives start rows 0 to 6. A span above 8
            // gives no rows, and the item then keeps whatever override it already had.
            int iCountY = 8 - iItemMode.getSpanY();
            search:
            for (int i2 = 0; i2 <= iCountY; i2++) {
                int iCountX = 4 - iItemMode.getSpanX();
                nextX:
                for (int i = 0; i <= iCountX; i++) {
                    if (this.arrItem == null || !this.arrItem.isEmpty()) {
                        int size = this.arrItem.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            ItemMode iItemMode2 = this.arrItem.get(i3);
                            Integer num = iItemMode2.overrideLocX;
                            // Items whose overrideLocX is -1 are treated as unplaced and never
                            // block a cell; the item being placed is also in the list, so it is
                            // skipped and never blocks its own candidate cell.
                            if (iItemMode2 != iItemMode && !(num != null && num.intValue() == -1) && iItemMode2.intersectsRect(i, i2, iItemMode.getSpanX(), iItemMode.getSpanY())) {
                                continue nextX;
                            }
                        }
                    }
                    // Reached only when no other item blocks the rectangle. Items later in the
                    // list that are not yet laid out still block with the override they already
                    // carry.
                    iItemMode.overrideLocX = i;
                    iItemMode.overrideLocY = i2;
                    iItemMode.applyLocationOverride();
                    break search;
                }
            }
        }
    }

    /**
     * Reapplies every item's stored override location without searching for new cells.
     */
    public final void updateItems() {
        Iterator<ItemMode> it = this.arrItem.iterator();
        while (it.hasNext()) {
            it.next().applyLocationOverride();
        }
    }

    public final boolean isEmpty() {
        return this.arrItem.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPage)) {
            return false;
        }
        ItemPage iItemPage = (ItemPage) obj;
        if (!Intrinsics.areEqual(icon, iItemPage.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrItem, iItemPage.arrItem)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same row-major scan as setItems, but the item is not yet in the list, so no self
     * check is needed. On success the item is appended and true is returned. When no cell fits,
     * false is returned and both the list and the item's override are left unchanged.
     */
    public final boolean placeItem(ItemMode iItemMode) {
        int iCountY = 8 - iItemMode.getSpanY();
        for (int i2 = 0; i2 <= iCountY; i2++) {
            int iCountX = 4 - iItemMode.getSpanX();
            nextX:
            for (int i = 0; i <= iCountX; i++) {
                if (this.arrItem == null || !this.arrItem.isEmpty()) {
                    int size = this.arrItem.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ItemMode iItemMode2 = this.arrItem.get(i3);
                        Integer num = iItemMode2.overrideLocX;
                        if (!(num != null && num.intValue() == -1) && iItemMode2.intersectsRect(i, i2, iItemMode.getSpanX(), iItemMode.getSpanY())) {
                            continue nextX;
                        }
                    }
                }
                iItemMode.overrideLocX = i;
                iItemMode.overrideLocY = i2;
                iItemMode.applyLocationOverride();
                this.arrItem.add(iItemMode);
                return true;
            }
        }
        return false;
    }

    public final ArrayList<ItemMode> getArrItem() {
        return this.arrItem;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int hashCode() {
        // Combines the icon and the item list in the same way equals compares them, and icon must
        // be non-null for this call.
        return this.arrItem.hashCode() + (this.icon.hashCode() * 31);
    }

    /**
     * Every item not equal to the given one saves its current location override. The comparison
     * uses equals, so any item equal to the given one is skipped as well.
     */
    public final void deselectOthers(ItemMode iItemMode) {
        Iterator<ItemMode> it = this.arrItem.iterator();
        while (it.hasNext()) {
            ItemMode iItemMode2 = it.next();
            if (!iItemMode2.equals(iItemMode)) {
                iItemMode2.saveLocationOverride();
            }
        }
    }

    public final void setIcon(String str) {
        this.icon = str;
    }

    /**
     * Sets the item's override to the requested cell, then collects every other item whose
     * rectangle intersects it. The returned list holds displaced items that found no free cell,
     * and it is empty when nothing overlapped or every displaced item fit.
     */
    public final ArrayList<ItemMode> relocateItem(ItemMode iItemMode, int i, int i2) {
        ArrayList<ItemMode> arrayList = new ArrayList<>();
        deselectOthers(iItemMode);
        iItemMode.overrideLocX = i;
        iItemMode.overrideLocY = i2;
        ArrayList<ItemMode> arrayList3 = new ArrayList<>();
        int size = this.arrItem.size();
        for (int i3 = 0; i3 < size; i3++) {
            ItemMode iItemMode2 = this.arrItem.get(i3);
            if (iItemMode2.intersectsMode(iItemMode) && !iItemMode2.equals(iItemMode)) {
                arrayList3.add(iItemMode2);
            }
        }
        // Comparator code 8 fixes the order in which displaced items claim free cells, because
        // earlier items take the first free positions.
        List<ItemMode> displaced = (List<ItemMode>) CollectionsKt.sortedWith(arrayList3, new ParticleComparator((byte) 8));
        for (ItemMode iItemMode3 : displaced) {
            // Both overrides are set to -1 so that each displaced item is marked as unplaced
            // before any of them is placed again.
            iItemMode3.overrideLocX = -1;
            iItemMode3.overrideLocY = -1;
        }
        if (!displaced.isEmpty()) {
            // Move each displaced item to the first free cell, row by row
            for (ItemMode iItemMode4 : displaced) {
                int iCountY = 8 - iItemMode4.getSpanY();
                search:
                for (int i5 = 0; i5 <= iCountY; i5++) {
                    int iCountX = 4 - iItemMode4.getSpanX();
                    nextX:
                    for (int i4 = 0; i4 <= iCountX; i4++) {
                        if (this.arrItem == null || !this.arrItem.isEmpty()) {
                            int size2 = this.arrItem.size();
                            for (int i6 = 0; i6 < size2; i6++) {
                                ItemMode iItemMode5 = this.arrItem.get(i6);
                                // Only items whose effective x is not -1 block a cell. Unlike
                                // setItems and placeItem, there is no applyLocationOverride call
                                // here, so only the override fields change.
                                if (iItemMode5.getEffectiveLocX() != -1 && iItemMode5.intersectsRect(i4, i5, iItemMode4.getSpanX(), iItemMode4.getSpanY())) {
                                    continue nextX;
                                }
                            }
                        }
                        iItemMode4.overrideLocX = i4;
                        iItemMode4.overrideLocY = i5;
                        break search;
                    }
                }
            }
            // Items that still report an effective x of -1 found no cell in the search. They stay
            // in arrItem and are also returned, sorted with comparator code 9.
            ArrayList arrayList6 = (ArrayList) this.arrItem;
            ArrayList arrayList7 = new ArrayList();
            int size3 = arrayList6.size();
            for (int i7 = 0; i7 < size3; i7++) {
                Object obj = arrayList6.get(i7);
                ItemMode iItemMode6 = (ItemMode) obj;
                if (iItemMode6.getEffectiveLocX() == -1) {
                    arrayList7.add(obj);
                }
            }
            if (!arrayList7.isEmpty()) {
                arrayList.addAll((Collection<ItemMode>) CollectionsKt.sortedWith(arrayList7, new ParticleComparator((byte) 9)));
            }
        }
        // The page list is re-sorted in place with comparator code 7, which changes the item order
        // callers see. The sort is skipped when there are fewer than two items.
        if (this.arrItem.size() > 1) {
            CollectionsKt.sortWith(this.arrItem, new ParticleComparator((byte) 7));
        }
        return arrayList;
    }

    public final String toString() {
        return "ItemPage(icon=" + this.icon + ", arrItem=" + this.arrItem + ")";
    }
}
