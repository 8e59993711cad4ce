package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Looks up an installed app by package: its label and launcher activity, or null when the
 * package is not installed (the notification list then names the group after the system).
 */
public final class AppInfoUtil {

    public static AppInfo getAppInfo(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            // An app with no launcher entry gives a null intent and is still returned, with an
            // empty class name.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            ComponentName component = launchIntent != null ? launchIntent.getComponent() : null;
            return new AppInfo(packageName, component != null ? component.getClassName() : "", packageManager.getApplicationLabel(info).toString());
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package yields null rather than an exception.
            return null;
        }
    }
}
