/*
 * Holds a primary flag with a total and an available amount, all final, so an instance never
 * changes after construction. Gson maps it under the annotated keys. ItemMonitor keeps a list of
 * these and reports the first one's getUsedPercent.
 */
package com.zalvabex.ilock.os.item;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ItemStorage {
    @SerializedName("isPrimary")
    private final boolean isPrimary;
    @SerializedName("totalStorage")
    private final long totalStorage;
    @SerializedName("availableStorage")
    private final long availableStorage;

    public ItemStorage() {
        // Mask 7 sets all three bits, giving a non-primary entry with both amounts 0.
        this(false, 0, 0, 7, null);
    }

    public ItemStorage(boolean isPrimary, long totalStorage, long availableStorage) {
        this.isPrimary = isPrimary;
        this.totalStorage = totalStorage;
        this.availableStorage = availableStorage;
    }

    public ItemStorage(boolean isPrimary, long totalStorage, long availableStorage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isPrimary, (mask & 2) != 0 ? 0 : totalStorage, (mask & 4) != 0 ? 0 : availableStorage);
    }

    public final long getAvailableStorage() {
        return this.availableStorage;
    }

    /**
     * Computes (total - available) * 100 / total, truncated toward zero, so both amounts must
     * share a unit. For example, 64 and 16 give 75. A total of 0 returns 0 rather than dividing.
     */
    public final int getUsedPercent() {
        if (this.totalStorage == 0) {
            return 0;
        }
        return (int) (((this.totalStorage - this.availableStorage) * 100) / this.totalStorage);
    }

    public final long getTotalStorage() {
        return this.totalStorage;
    }

    public final boolean isPrimary() {
        return this.isPrimary;
    }

    // The names MonitorItemView reads the same values under.
    public final boolean isInternal() { return this.isPrimary; }
    public final long getTotal() { return this.totalStorage; }
    public final long getAvailable() { return this.availableStorage; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStorage)) {
            return false;
        }
        ItemStorage itemStorage = (ItemStorage) obj;
        return this.isPrimary == itemStorage.isPrimary && this.totalStorage == itemStorage.totalStorage && this.availableStorage == itemStorage.availableStorage;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.availableStorage) + (Long.hashCode(this.totalStorage) + (Boolean.hashCode(this.isPrimary) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ItemStorage(isPrimary=" + this.isPrimary + ", totalStorage=" + this.totalStorage + ", availableStorage=" + this.availableStorage + ")";
    }
}
