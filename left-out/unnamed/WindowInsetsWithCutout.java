/*
 * Insets wrapper that adds display-cutout support to WindowInsetsCompat by delegating to the
 * platform WindowInsets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsWithCutout extends WindowInsetsCompat {
    public WindowInsetsWithCutout(WindowInsetsHolder windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
    }

    @Override
    public WindowInsetsHolder consumeDisplayCutout() {
        WindowInsets windowInsets;
        // Returns a new holder over the platform insets with the cutout consumed; this object
        // itself is left unchanged.
        windowInsets = this.platformInsets.consumeDisplayCutout();
        return WindowInsetsHolder.wrap(windowInsets, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWithCutout)) {
            return false;
        }
        WindowInsetsWithCutout windowInsetsWithCutout = (WindowInsetsWithCutout) obj;
        // Two wrappers are equal only when the platform insets, the cached cutout and the stable
        // insets all match.
        return Objects.equals(this.platformInsets, windowInsetsWithCutout.platformInsets) && Objects.equals(this.displayCutoutCache, windowInsetsWithCutout.displayCutoutCache) && InsetsUtils.equalInsets(this.stableInsets, windowInsetsWithCutout.stableInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout;
        displayCutout = this.platformInsets.getDisplayCutout();
        // No cutout on the platform side maps to null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Hashing on the platform insets alone stays consistent with equals, since equal objects
        // must share equal platform insets.
        hashCode = this.platformInsets.hashCode();
        return hashCode;
    }
}
