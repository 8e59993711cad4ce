/*
 * Stateless static helpers over a Context. They read the display size from the default display's
 * real metrics and run the permission checks that decide whether the lock can be switched on. They
 * also start screens with a toast fallback, hold the shared "app_setting" preferences, send local
 * broadcasts of setting changes, and read assets and JSON. Every call queries fresh system state,
 * and the readers swallow failures and return an empty or null value.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Context helpers shared by the screens and the services: screen size, permission checks, assets,
 * the settings preferences and the local broadcast that tells the service a setting changed.
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    /** Full size of the default display, system bars included, as the overlays cover them. */
    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // DisplayManager may be missing; display then stays null and the resource metrics are used
        // instead.
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        if (display != null) {
            display.getRealMetrics(metrics);
        } else {
            // Resource metrics can leave out the system bars, so this fallback can report a
            // smaller size than the real one.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public static int getScreenWidth(Context context) {
        // A fresh DisplayMetrics is built on every call, so the width and height calls each query
        // the display separately.
        return realMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /**
     * Same result as getScreenWidth; both names call the same code.
     */
    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // The platform's own dimension resource, looked up by name at run time; getIdentifier
        // returns 0 when it does not exist, and that gives a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean hasPermission(Context context, String permission) {
        // A runtime check: a permission the user never granted, or the app never requested, reads
        // as not granted.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Context context) {
        // Either precision is enough, so a grant of coarse location alone still counts.
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * What the lock needs before it can be switched on: the accessibility service that draws it
     * and the notification listener that feeds it.
     */
    public static boolean hasPermissions(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName service = new ComponentName(context, ServiceAccessibility.class);
        boolean accessibility = false;
        // The setting is null when no accessibility service was ever enabled; the loop is then
        // skipped and accessibility stays false.
        if (enabled != null) {
            // The setting is a colon-separated list of flattened component names.
            // unflattenFromString expands the short ".Class" form, so both forms match this app's
            // service.
            for (String entry : enabled.split(":")) {
                ComponentName name = ComponentName.unflattenFromString(entry);
                // equals is called on the known ComponentName, so an entry that fails to parse
                // (null) simply does not match.
                if (service.equals(name)) {
                    accessibility = true;
                    break;
                }
            }
        }
        // Both checks must pass. The listener check compares package names, so any notification
        // listener of this app satisfies it.
        return accessibility && NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** State of the location row on the optional permissions screen. */
    public static PermissionStatus permissionStatus(Context context) {
        // Only location decides this row: a granted permission gives PER_DONE, otherwise
        // PER_ACTIVE.
        return hasLocationPermission(context) ? PermissionStatus.PER_DONE : PermissionStatus.PER_ACTIVE;
    }

    /** Starts a system screen; a device without it gets a toast instead of a crash. */
    public static void launch(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
        }
    }

    public static void finishWithDelay(Activity activity, long delayMillis) {
        // Posted to the main looper, so this can be called from any thread; the activity stays
        // referenced until the delay runs.
        new Handler(Looper.getMainLooper()).postDelayed(activity::finish, delayMillis);
    }

    public static SharedPreferences prefsHolder(Context context) {
        // Every setting of the app lives in this one private file, and the fragments read and
        // write the same file name directly.
        return context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
    }

    /** Tells the service (LockScreenReceiver) which setting changed, by its data_status code. */
    public static void notifyChanged(Context context, int status) {
        // The receiver must register for exactly this action string; the status code rides in the
        // "data_status" extra.
        Intent intent = new Intent("com.zalvabex.ilock.os.action_change_setting");
        intent.putExtra("data_status", status);
        // A local broadcast is delivered only within this app's process and is never seen by other
        // apps.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void notifyThemeChanged(Context context, int status) {
        // Theme changes use the same action and extra as any other setting change.
        notifyChanged(context, status);
    }

    /** The whole asset as UTF-8 text, or "" when it cannot be read. */
    public static String readAsset(Context context, String name) {
        try (InputStream input = context.getAssets().open(name)) {
            // The asset is copied in 8 KB chunks until read returns -1 and then decoded in one
            // pass, so a multi-byte UTF-8 character split across two chunks still decodes
            // correctly.
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset and a read error both give an empty string, so callers cannot tell
            // the two apart.
            return "";
        }
    }

    /** The asset decoded as a bitmap, or null when it is missing or not an image. */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        try (InputStream input = context.getAssets().open(path)) {
            // decodeStream returns null for data it cannot decode, so null covers both a bad image
            // and a missing file.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    /** Saved colour lists, stored as a JSON array of int arrays; empty when none or unreadable. */
    public static ArrayList parseColorLists(String json) {
        ArrayList lists = null;
        // Null or empty input skips Gson entirely and yields an empty list.
        if (json != null && json.length() > 0) {
            try {
                // The TypeToken keeps the nested element type, so elements come back as Integer
                // rather than Gson's untyped Double. Malformed JSON throws JsonSyntaxException,
                // which the RuntimeException catch handles.
                lists = new Gson().fromJson(json, new TypeToken<ArrayList<ArrayList<Integer>>>() {}.getType());
            } catch (RuntimeException e) {
                lists = null;
            }
        }
        // Gson returns null for input such as the literal null; that also becomes an empty list,
        // so callers never receive null.
        return lists != null ? lists : new ArrayList();
    }
}
