/*
 * Holds a set of readings (per, isChange, isSave, memory totals, tempBattery, voltBattery and a
 * list of ItemStorage entries) that Gson maps to JSON under the keys in the SerializedName
 * annotations. Derived getters turn the raw fields into memory and storage usage percents. Static
 * helpers build a display name from the Build constants and format byte counts with decimal units.
 * A caller can test a new instance against a held one with differsFrom or equals, then overwrite
 * the held one in place with copyFrom.
 */
package com.zalvabex.ilock.os.item;

import android.os.Build;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ItemMonitor {
    /**
     * Stored JSON uses the SerializedName keys, not the field names. Renaming a field keeps
     * existing JSON readable, but changing a key leaves that field at its constructor default when
     * older JSON is loaded.
     */
    @SerializedName("per")
    private int per;
    @SerializedName("isChange")
    private boolean isChange;
    @SerializedName("isSave")
    private boolean isSave;
    @SerializedName("totalMem")
    private long totalMem;
    @SerializedName("availableMegs")
    private long availableMegs;
    @SerializedName("tempBattery")
    private float tempBattery;
    @SerializedName("voltBattery")
    private float voltBattery;
    @SerializedName("arrStorage")
    private List<ItemStorage> arrStorage;

    public ItemMonitor() {
        // Mask 255 sets all eight bits, so every argument is replaced by its default in the masked
        // constructor. In particular, arrStorage starts as the empty list, not null.
        this(0, false, false, 0, 0, 0.0f, 0.0f, null, 255, null);
    }

    public ItemMonitor(int per, boolean isChange, boolean isSave, long totalMem, long availableMegs, float tempBattery, float voltBattery, List<ItemStorage> arrStorage) {
        this.per = per;
        this.isChange = isChange;
        this.isSave = isSave;
        this.totalMem = totalMem;
        this.availableMegs = availableMegs;
        this.tempBattery = tempBattery;
        this.voltBattery = voltBattery;
        this.arrStorage = arrStorage;
    }

    public ItemMonitor(int per, boolean isChange, boolean isSave, long totalMem, long availableMegs, float tempBattery, float voltBattery, List list, int mask, DefaultConstructorMarker marker) {
        // Each bit of mask (1, 2, 4, … 128) selects the default for one argument in order: zero,
        // false, 0.0f or the empty list. Arguments whose bit is clear pass through unchanged; for
        // example, mask 24 resets only totalMem and availableMegs to 0.
        this((mask & 1) != 0 ? 0 : per, (mask & 2) != 0 ? false : isChange, (mask & 4) != 0 ? false : isSave, (mask & 8) != 0 ? 0 : totalMem, (mask & 16) != 0 ? 0 : availableMegs, (mask & 32) != 0 ? 0.0f : tempBattery, (mask & 64) != 0 ? 0.0f : voltBattery, (mask & 128) != 0 ? EmptyList.INSTANCE : list);
    }

    /**
     * Upper-cases only the first character and leaves the rest as given. It returns the same
     * instance when the text already starts upper case, and "" for an empty input.
     */
    public static String capitalize(String text) {
        if (text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        if (Character.isUpperCase(first)) {
            return text;
        }
        return Character.toUpperCase(first) + text.substring(1);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already begins with the manufacturer, only the model is used, so the
        // maker's name is not doubled. For example, manufacturer "abc" with model "abc X1" gives
        // "Abc X1", and with model "X1" it also gives "Abc X1".
        String name = model.startsWith(manufacturer) ? capitalize(model) : capitalize(manufacturer) + " " + model;
        // If both constants are empty, startsWith("") is true and capitalize returns "", which is
        // the case this fallback catches.
        return name.length() == 0 ? "My Phone" : name;
    }

    /**
     * Uses powers of 1000 with the unit letters k, M, G, T, P, E. Values from -999 to 999 are
     * printed whole with "B".
     */
    public static String formatBytes(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        // The iterator starts on 'k' and each loop division steps it one letter on. The last
        // division, by 1000.0, happens in the format call.
        StringCharacterIterator stringCharacterIterator = new StringCharacterIterator("kMGTPE");
        long value = bytes;
        // The bound 999950 moves to the next unit before one-decimal rounding could print
        // "1000.0": 999949 prints "999.9 kB", while 999960 becomes 999 and prints "1.0 MB".
        // Tracing 1500000, one pass gives 1500 on 'M', which prints "1.5 MB".
        while (value <= -999950 || value >= 999950) {
            value /= 1000;
            stringCharacterIterator.next();
        }
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f %cB", value / 1000.0, stringCharacterIterator.current());
    }

    public final boolean differsFrom(ItemMonitor itemMonitor) {
        // Returns true as soon as any field differs, with the list compared element by element
        // through ItemStorage.equals. Floats are compared with != here rather than Float.compare
        // as in equals, so a NaN reading makes this true even where equals holds.
        return this.per != itemMonitor.per || this.isChange != itemMonitor.isChange || this.isSave != itemMonitor.isSave || this.totalMem != itemMonitor.totalMem || this.availableMegs != itemMonitor.availableMegs || this.tempBattery != itemMonitor.tempBattery || this.voltBattery != itemMonitor.voltBattery || !Intrinsics.areEqual(this.arrStorage, itemMonitor.arrStorage);
    }

    public final List<ItemStorage> getArrStorage() {
        return this.arrStorage;
    }

    // The names MonitorItemView reads the same values under.
    public final int getBattery() { return this.per; }
    public final boolean isCharging() { return this.isChange; }
    public final float getTemperature() { return this.tempBattery; }
    public final List<ItemStorage> getStorages() { return this.arrStorage; }
    public final int getRamPercent() { return getMemUsagePercent(); }
    public final int getStoragePercent() { return getStorageUsagePercent(); }
    public static String formatSize(long bytes) { return formatBytes(bytes); }

    public final int getPer() {
        return this.per;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemMonitor)) {
            return false;
        }
        ItemMonitor itemMonitor = (ItemMonitor) obj;
        return this.per == itemMonitor.per && this.isChange == itemMonitor.isChange && this.isSave == itemMonitor.isSave && this.totalMem == itemMonitor.totalMem && this.availableMegs == itemMonitor.availableMegs && Float.compare(this.tempBattery, itemMonitor.tempBattery) == 0 && Float.compare(this.voltBattery, itemMonitor.voltBattery) == 0 && Intrinsics.areEqual(this.arrStorage, itemMonitor.arrStorage);
    }

    /**
     * Computes (totalMem - availableMegs) * 100 / totalMem, truncated, so both fields must be in
     * the same unit. For example, 8000 and 2000 give 75. A total of zero or less returns 0 instead
     * of dividing.
     */
    public final int getMemUsagePercent() {
        long total = this.totalMem;
        if (total > 0) {
            return (int) (((total - this.availableMegs) * 100) / total);
        }
        return 0;
    }

    public final int getStorageUsagePercent() {
        // Only the first entry counts, so list order decides which volume's usage is reported. A
        // null first entry yields 0.
        ItemStorage itemStorage = CollectionsKt.first(this.arrStorage);
        if (itemStorage == null) {
            return 0;
        }
        return itemStorage.getUsedPercent();
    }

    public final float getTempBattery() {
        return this.tempBattery;
    }

    @Override
    public final int hashCode() {
        return this.arrStorage.hashCode() + ErrorFactory.hashFloat(ErrorFactory.hashFloat((Long.hashCode(this.availableMegs) + ((Long.hashCode(this.totalMem) + ((Boolean.hashCode(this.isSave) + ((Boolean.hashCode(this.isChange) + (Integer.hashCode(this.per) * 31)) * 31)) * 31)) * 31)) * 31, this.tempBattery, 31), this.voltBattery, 31);
    }

    public final boolean isChange() {
        return this.isChange;
    }

    public final void setArrStorage(ArrayList arrStorage) {
        this.arrStorage = arrStorage;
    }

    public final void setAvailableMegs(long availableMegs) {
        this.availableMegs = availableMegs;
    }

    public final void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public final void setPer(int per) {
        this.per = per;
    }

    public final void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public final void setTempBattery(float tempBattery) {
        this.tempBattery = tempBattery;
    }

    public final void setTotalMem(long totalMem) {
        this.totalMem = totalMem;
    }

    public final void setVoltBattery(float voltBattery) {
        this.voltBattery = voltBattery;
    }

    /**
     * The storage list reference is shared, not copied, so later changes to that list show through
     * both instances.
     */
    public final void copyFrom(ItemMonitor itemMonitor) {
        this.per = itemMonitor.per;
        this.isChange = itemMonitor.isChange;
        this.isSave = itemMonitor.isSave;
        this.totalMem = itemMonitor.totalMem;
        this.availableMegs = itemMonitor.availableMegs;
        this.tempBattery = itemMonitor.tempBattery;
        this.voltBattery = itemMonitor.voltBattery;
        this.arrStorage = itemMonitor.arrStorage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemMonitor(per=");
        sb.append(this.per);
        sb.append(", isChange=");
        sb.append(this.isChange);
        sb.append(", isSave=");
        sb.append(this.isSave);
        sb.append(", totalMem=");
        sb.append(this.totalMem);
        sb.append(", availableMegs=");
        sb.append(this.availableMegs);
        sb.append(", tempBattery=");
        sb.append(this.tempBattery);
        sb.append(", voltBattery=");
        sb.append(this.voltBattery);
        sb.append(", arrStorage=");
        sb.append(this.arrStorage);
        sb.append(")");
        return sb.toString();
    }
}
