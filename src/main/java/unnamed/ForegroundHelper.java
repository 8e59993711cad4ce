/*
 * Static launch and feedback helpers called with a service or another non-activity context; such
 * starts need FLAG_ACTIVITY_NEW_TASK, and every launch here sets it. Each launch catches
 * ActivityNotFoundException and shows the shared cancel_not_open toast instead of throwing.
 * vibrate and stopForeground stand apart from the launches.
 */
package unnamed;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ServiceCompat;

import com.zalvabex.ilock.os.R;

/**
 * Starts what a control opens from the accessibility service (apps, the camera, web pages), the
 * short vibration of the start trigger and the keypad, and the end of a foreground service.
 */
public final class ForegroundHelper {

    public static void launchApp(Context context, AppInfo app) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Targets the exact activity, so it opens the chosen entry even when the package has
        // several launcher entries.
        intent.setComponent(new ComponentName(app.packageName, app.className));
        // RESET_TASK_IF_NEEDED brings an existing task back to its root state, as a launcher tap
        // would.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
        }
    }

    /** The camera, for the camera and QR code controls (camera apps read QR codes). */
    public static void openCamera(Context context) {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback when no app handles the still-image action: a match that AppResolver
            // finds for "camera" is launched directly.
            AppInfo app = AppResolver.findApp(context, "camera");
            if (app != null) {
                launchApp(context, app);
            } else {
                Toast.makeText(context, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void openUrl(Context context, String url) {
        // Uri.parse does no validation; a string that no app can handle ends in the toast.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
        }
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // No vibrator service or no hardware means silence, not an error.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 30 ms one-shot at the default strength on API 26 and up; older versions use the
            // plain duration call.
            vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30L);
        }
    }

    public static void stopForeground(Service service) {
        // REMOVE also takes down the service's notification; the service itself keeps running
        // until it is stopped.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
    }
}
