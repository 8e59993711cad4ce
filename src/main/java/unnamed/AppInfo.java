package unnamed;

/**
 * A launchable activity of an installed app: its package, activity class and label. The lambdas
 * that copy a picked app into a shortcut read the package as pkg and the label as name, and the
 * notification groups read the label as appName; those names hold the same values.
 */
public final class AppInfo {
    public final String packageName;
    public final String className;
    public final String label;
    public final String pkg;
    public final String name;
    public final String appName;

    /**
     * pkg, name and appName repeat packageName and label. className is empty when the app has no
     * launch activity.
     */
    public AppInfo(String packageName, String className, String label) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.pkg = packageName;
        this.name = label;
        this.appName = label;
    }
}
