/*
 * A plain mutable holder. The copy constructor takes every field from a SettingsData in one step,
 * while the no-argument constructor leaves numbers at zero, booleans false and references null.
 */
package unnamed;

public final class SettingsSnapshot {
    public int id;
    public int mode;
    public long startTime;
    public long endTime;
    public long minValue;
    public long maxValue;
    public Dimensions color;
    public boolean enabled;
    public SettingsItem[] items;
    public int count;
    public Bounds boundsStart;
    public Bounds boundsEnd;
    public boolean visible;
    public int level;

    public SettingsSnapshot() {
    }

    public SettingsSnapshot(SettingsData data) {
        this.id = data.id;
        this.mode = data.mode;
        this.startTime = data.startTime;
        this.endTime = data.endTime;
        this.minValue = data.minValue;
        this.maxValue = data.maxValue;
        this.color = data.color;
        this.enabled = data.enabled;
        // items, color and both bounds are assigned by reference, so the snapshot and the data
        // share those objects and the array.
        this.items = data.items;
        this.count = data.count;
        this.boundsStart = data.boundsStart;
        this.boundsEnd = data.boundsEnd;
        this.visible = data.visible;
        this.level = data.level;
    }
}
