/*
 * Holds unchangeable layout settings and derives a LayoutMode from the integer mode when it is
 * constructed.
 */
package unnamed;

public final class LayoutConfig {
    public final Theme config;
    public final int mode;
    public final LayoutMode layoutMode;
    public final int size;
    public final boolean enabled;
    public final boolean visible;

    public LayoutConfig(Theme config, int mode, int size, boolean enabled, boolean visible) {
        this.config = config;
        this.mode = mode;
        // Subtracting two maps mode 3 to FOR_MODE_3 and mode 5 to FOR_MODE_5. Every other mode,
        // including zero and negative values, falls back to DEFAULT.
        int i = mode - 2;
        LayoutMode layoutMode;
        if (i != 1) {
            layoutMode = i != 3 ? LayoutMode.DEFAULT : LayoutMode.FOR_MODE_5;
        } else {
            layoutMode = LayoutMode.FOR_MODE_3;
        }
        this.layoutMode = layoutMode;
        this.size = size;
        this.enabled = enabled;
        this.visible = visible;
    }
}
