package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * androidx.core: what recreating an activity before API 28 needs, looked up once by reflection: the
 * main handler, the relaunch method (API 26 and 27), the stop hooks, and the fields holding an
 * activity's thread record and token. Anything not found is null.
 */
public final class ActivityRecreator {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field threadRecordField = findField(Activity.class, "mMainThread");
    public static final Field tokenField = findField(Activity.class, "mToken");
    public static final Method primaryHook = findMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method fallbackHook = findMethod("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method method = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class)
            : null;

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(Class owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method found = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            found.setAccessible(true);
            return found;
        } catch (Throwable t) {
            return null;
        }
    }
}
