package unnamed;

/**
 * The battery as the lock-screen status bar draws it: level in percent, charging, power saver on.
 */
public final class BatteryState {
    /**
     * Fields are final: a change of battery state means a new instance.
     */
    public final int level;
    public final boolean charging;
    public final boolean powerSave;

    public BatteryState(int level, boolean charging, boolean powerSave) {
        this.level = level;
        this.charging = charging;
        this.powerSave = powerSave;
    }
}
