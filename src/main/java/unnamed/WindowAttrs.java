package unnamed;

import android.view.WindowManager;

/**
 * Window set-up of the full-screen theme editor (API 28 and up).
 */
public final class WindowAttrs {

    private WindowAttrs() {
    }

    /** The window also draws into the display cutout along the short edges. */
    public static void applyLayout(WindowManager.LayoutParams attributes) {
        // This field and constant exist only from API 28. On older devices this line throws
        // NoSuchFieldError.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
