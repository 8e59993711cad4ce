package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Locale;

/**
 * Finds an installed app to open for a control when no intent answers: by words of its package
 * name or label (the calculator, clock or recorder app), or by package.
 */
public final class AppResolver {

    /** The first launchable app whose package or label contains one of the words, or null. */
    public static AppInfo findApp(Context context, String... words) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : activities) {
            // Lowercased with ROOT so matching does not depend on the device locale. The words are
            // used as given, so they must be lowercase to match.
            String pkg = info.activityInfo.packageName.toLowerCase(Locale.ROOT);
            String label = info.loadLabel(context.getPackageManager()).toString();
            String lowerLabel = label.toLowerCase(Locale.ROOT);
            // Apps are tried in query order, and each app against every word; the first match
            // wins.
            for (String word : words) {
                if (pkg.contains(word) || lowerLabel.contains(word)) {
                    return new AppInfo(info.activityInfo.packageName, info.activityInfo.name, label);
                }
            }
        }
        return null;
    }

    /** The app of the package, or null when it is not installed or has nothing to launch. */
    public static AppInfo findAppByPackage(Context context, String packageName) {
        AppInfo app = AppInfoUtil.getAppInfo(context, packageName);
        // An empty className means no launch activity, so such an app counts as not found.
        return app == null || app.className.isEmpty() ? null : app;
    }
}
