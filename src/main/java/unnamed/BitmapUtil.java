package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;

/**
 * Icons and colours for control items. iconRes (also create and createIcon) gives the icon of an
 * action by its type and style, with the flashlight drawn on or off; the table is the one the
 * control-center tiles use. An item with such an icon gets an empty text label; an item without
 * one is labelled with the first letter of its name.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The drawable of an action, or 0 when its type and style have none. */
    private static int iconOrZero(int type, int style, boolean torchOn) {
        // Pairs not listed here give 0; iconRes then falls back to the shortcut icon, and labelFor
        // to a letter.
        switch (type) {
            case 2:
                return style == 2 ? R.drawable.type_screenshot : 0;
            case 3:
                switch (style) {
                    // Only type 3, style 0 depends on torchOn; every other icon ignores it.
                    case 0: return torchOn ? R.drawable.ic_action_flash_on : R.drawable.ic_action_flash_off;
                    case 1: return R.drawable.type_power;
                    case 2: return R.drawable.type_calculator;
                    case 3: return R.drawable.type_qr_code;
                    default: return 0;
                }
            case 4:
                // Styles 1 and 2 of type 4 have no icon.
                return style == 0 ? R.drawable.type_camera : style == 3 ? R.drawable.type_qr_code : 0;
            case 5:
                // Types 5, 7 and 8 use one icon for every style.
                return R.drawable.type_translate;
            case 6:
                switch (style) {
                    case 0: return R.drawable.type_alarm;
                    case 1: return R.drawable.type_timer;
                    case 2: return R.drawable.type_stopwatch;
                    default: return 0;
                }
            case 7:
                return R.drawable.type_voice_record;
            case 8:
                return R.drawable.type_note;
            case 9:
                switch (style) {
                    case 0: return R.drawable.type_wifi;
                    case 1: return R.drawable.type_airplane;
                    case 2: return R.drawable.type_data;
                    case 3: return R.drawable.type_hot;
                    case 4: return R.drawable.type_bluetooth;
                    case 5: return R.drawable.type_sync;
                    case 6: return R.drawable.type_location;
                    default: return 0;
                }
            case 11:
                return style == 1 ? R.drawable.type_shortcut_app : 0;
            case 14:
                switch (style) {
                    case 0: return R.drawable.type_home;
                    case 1: return R.drawable.type_recent;
                    case 2: return R.drawable.type_back;
                    case 3: return R.drawable.type_notification;
                    case 4: return R.drawable.type_lockscreen;
                    case 5: return R.drawable.type_dialog_power;
                    default: return 0;
                }
            default:
                return 0;
        }
    }

    /** The icon of a lock-screen shortcut; an action without its own icon shows the shortcut one. */
    public static int iconRes(int type, int style, boolean torchOn) {
        int icon = iconOrZero(type, style, torchOn);
        // Never returns 0, so callers can set the result as a drawable without a check.
        return icon != 0 ? icon : R.drawable.type_shortcut_app;
    }

    public static int create(int type, int style, boolean torchOn) {
        return iconRes(type, style, torchOn);
    }

    public static int createIcon(int type, int style, boolean torchOn) {
        return iconRes(type, style, torchOn);
    }

    public static String labelFor(ItemMode item, boolean torchOn) {
        // Uses iconOrZero, not iconRes: iconRes never returns 0, so it could not tell whether the
        // item has its own icon.
        if (iconOrZero(item.getType(), item.getStyle(), torchOn) != 0) {
            return "";
        }
        String name = item.getName();
        // offsetByCodePoints keeps a surrogate pair whole, so a name that starts with an emoji
        // yields both chars, not half of one.
        return name == null || name.length() == 0 ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
    }

    public static String buildLabel(ItemMode item, boolean torchOn) {
        return labelFor(item, torchOn);
    }

    /** The colour with its red, green and blue scaled by factor (lighter above 1), alpha kept. */
    public static int shadeColor(int color, float factor) {
        // Results above 255 are capped: factor 1.2 turns red 200 into 240 and red 250 into 255;
        // 0.5 turns 200 into 100.
        int red = Math.min(255, (int) (Color.red(color) * factor));
        int green = Math.min(255, (int) (Color.green(color) * factor));
        int blue = Math.min(255, (int) (Color.blue(color) * factor));
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    /**
     * A quarter-size ARGB_8888 copy for blurring; the blur runs faster on it and the result is
     * scaled back up.
     */
    public static Bitmap prepare(Bitmap bitmap) {
        // Each side stays at least 1 pixel, because createScaledBitmap rejects a zero size;
        // 1080x2400 becomes 270x600.
        int width = Math.max(1, bitmap.getWidth() / 4);
        int height = Math.max(1, bitmap.getHeight() / 4);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // A copy is made only when the scaled bitmap is not ARGB_8888 already, and that copy is
        // mutable.
        return scaled.getConfig() == Bitmap.Config.ARGB_8888 ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, true);
    }
}
