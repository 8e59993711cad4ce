package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

/**
 * The icons of the lock screen's left and right shortcut buttons that need a lookup, on the edit
 * screen and on the lock screen itself: an "open app" item (type 11, style 1) shows its app's
 * icon. Any other item, or none, gives null and keeps the built-in icon already shown.
 */
public final class FlowHandle {

    /**
     * The edit screen and the lock screen differ only in the context the icon is loaded with; the
     * action and blur icons follow the same rule.
     */
    public static Bitmap loadActionIcon(ItemMode item, EditThemeActivity activity) {
        return loadAppIcon(item, activity);
    }

    public static Bitmap loadBlurIcon(ItemMode item, EditThemeActivity activity) {
        return loadAppIcon(item, activity);
    }

    public static Bitmap loadPreviewActionIcon(ItemMode item, LockScreenController controller) {
        return loadAppIcon(item, controller.service);
    }

    public static Bitmap loadPreviewBlurIcon(ItemMode item, LockScreenController controller) {
        return loadAppIcon(item, controller.service);
    }

    public static Bitmap loadAppIcon(ItemMode item, Context context) {
        // Every condition must hold before a lookup is made; an item without a package name also
        // gives null, so the loader is never asked for one.
        if (item == null || item.getType() != 11 || item.getStyle() != 1 || item.getPkg() == null) {
            return null;
        }
        return ThemeLoader.loadAppIcon(context, item.getPkg());
    }
}
