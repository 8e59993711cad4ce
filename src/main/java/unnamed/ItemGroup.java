/*
 * Groups one app's status-bar notifications with that app's icon and display name. The Context
 * constructor takes the time and package from the first notification, copies the list, then looks
 * up the icon and the name, falling back to a string resource when no app info is found. Equality
 * and hashing cover every field, including the mutable time, icon, name and show flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;

import com.zalvabex.ilock.os.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemGroup {
    public final byte type;
    public long time;
    public final String pkg;
    public final ArrayList arrNotification;
    public Bitmap icon;
    public String nameApp;
    public boolean iShow;

    /**
     * Only bit 8 of defaults is read; the icon, name and show flag always start as null, empty and
     * false.
     */
    public ItemGroup(int type, long time, String pkg, ArrayList arrNotification, int defaults) {
        // bit 8 of the defaults mask replaces the given list with a fresh one
        ArrayList list = (8 & defaults) != 0 ? new ArrayList() : arrNotification;
        this.type = (byte)type;
        this.time = time;
        this.pkg = pkg;
        this.arrNotification = list;
        this.icon = null;
        this.nameApp = "";
        this.iShow = false;
    }

    public ItemGroup(Context context, List notifications) {
        // Delegates with type 2 and mask 240; since 240 & 8 is 0, the copied list is kept. A null
        // list throws from requireNonNull, an empty list throws from first, and a null package
        // name becomes an empty pkg.
        this(2, ((StatusBarNotification)CollectionsKt.first(Objects.requireNonNull(notifications))).getPostTime(), ((StatusBarNotification)CollectionsKt.first(notifications)).getPackageName() == null ? "" : ((StatusBarNotification)CollectionsKt.first(notifications)).getPackageName(), new ArrayList(notifications), 240);
        // The icon and name are resolved after delegation, so they overwrite the defaults set by
        // the five-argument constructor.
        AppInfo appInfo = AppInfoUtil.getAppInfo(context, ((StatusBarNotification)CollectionsKt.first(notifications)).getPackageName());
        ((StatusBarNotification)CollectionsKt.first(notifications)).getPackageName().getClass();
        this.icon = ThemeLoader.loadAppIcon(context, ((StatusBarNotification)CollectionsKt.first(notifications)).getPackageName());
        if(appInfo != null) {
            // getClass dereferences the app name, so a null name throws here instead of being
            // stored.
            appInfo.appName.getClass();
            this.nameApp = appInfo.appName;
            return;
        }
        // Fallback display name, used when no app info exists for the package.
        String s = context.getString(R.string.setting_d);
        s.getClass();
        this.nameApp = s;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Fields are compared with the null-safe areEqual, so two null icons match; the lists
        // match when their elements are equal in order.
        if(other instanceof ItemGroup && this.type == ((ItemGroup)other).type && this.time == ((ItemGroup)other).time && Intrinsics.areEqual(this.pkg, ((ItemGroup)other).pkg) && Intrinsics.areEqual(this.arrNotification, ((ItemGroup)other).arrNotification) && Intrinsics.areEqual(this.icon, ((ItemGroup)other).icon) && Intrinsics.areEqual(this.nameApp, ((ItemGroup)other).nameApp) && this.iShow == ((ItemGroup)other).iShow) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int tmp = Integer.hashCode(this.type) * 0x1F;
        int tmp1 = Long.hashCode(this.time);
        // Each field is folded in with the usual multiply-by-31 step, in declaration order.
        int tmp2 = (MathUtil.hashString((tmp1 + tmp) * 0x1F, 0x1F, this.pkg) + this.arrNotification.hashCode()) * 0x1F;
        Bitmap bitmap = this.icon;
        int tmp3 = bitmap == null ? 0 : bitmap.hashCode();
        // 0x4D5 is the hash of the lock flag, which is always false
        return Boolean.hashCode(this.iShow) + ((this.nameApp.hashCode() + (tmp2 + tmp3) * 0x1F) * 0x1F + 0x4D5) * 0x1F;
    }

    @Override
    public final String toString() {
        long time = this.time;
        Bitmap bitmap = this.icon;
        boolean show = this.iShow;
        StringBuilder builder = new StringBuilder("ItemGroup(type=");
        builder.append(this.type);
        builder.append(", time=");
        builder.append(time);
        builder.append(", pkg=");
        builder.append(this.pkg);
        builder.append(", arrNotification=");
        builder.append(this.arrNotification);
        builder.append(", icon=");
        builder.append(bitmap);
        builder.append(", nameApp=");
        builder.append(this.nameApp);
        // isLock has no backing field and always prints false.
        builder.append(", isLock=");
        builder.append(false);
        builder.append(", iShow=");
        builder.append(show);
        builder.append(")");
        return builder.toString();
    }
}
