/*
 * Any kind other than 0 takes the kind 1 path. Kind 0 only builds a renderer and returns it; it
 * reads no service state beyond the scope, touch helper and preferences. Kind 1 assumes
 * service.getRepository() already returns that renderer. It works only on the main thread's view
 * objects and returns Unit, because the caller treats it as a Kotlin function with no result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewBackground;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewObj;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;

import kotlin.Unit;

/**
 * The service's lock-screen renderer, by kind. Kind 0 builds it (the lazy repository) for the
 * theme saved as item_lock, or the default theme, with the weather settings saved as
 * setting_weather. Kind 1 runs once the theme's bitmaps are loaded and on every frame of the
 * weather animation: the animated sky gets its layers and starts when the screen is on, and the
 * lock screen's background, object layer and widgets are redrawn.
 */
public final class RepositoryProvider implements Factory {
    public final ServiceAccessibility service;
    public final byte kind;

    public RepositoryProvider(ServiceAccessibility service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        ServiceAccessibility service = this.service;
        if (this.kind == 0) {
            // app_setting is the same private preference file that the settings screens write, so
            // a theme saved there is picked up the next time a kind 0 instance runs.
            SharedPreferences preferences = service.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            ItemLock itemLock = null;
            if (preferences.contains("item_lock")) {
                try {
                    // A JSON null also yields null here, and it falls through to the default theme
                    // just like a parse exception does.
                    itemLock = (ItemLock) new Gson().fromJson(preferences.getString("item_lock", ""), new ItemLockTypeToken().getType());
                } catch (Exception e) {
                    // an unreadable theme falls back to the default one
                }
            }
            // Covers both a missing item_lock key and a stored value that failed to parse.
            if (itemLock == null) {
                itemLock = TypedHolder.createDefaultLock();
            }
            WeatherLockscreenRenderer renderer = new WeatherLockscreenRenderer(service.scope, service.touchHelper, itemLock);
            // The settings are set after construction, so the renderer's constructor runs without
            // them. Anything it derives from settings must be read later.
            renderer.settings = new TypedHolder(service, (byte) 13).loadWeatherSetting();
            return renderer;
        }
        // Here the lazy repository is only read. If it were not built yet, reading it would run
        // kind 0 first.
        WeatherLockscreenRenderer renderer = service.getRepository();
        Animated animator = renderer.animator;
        if (animator != null) {
            // The colours are derived once. That happens only while the animator has no dotConfig
            // and a weather value exists; after that the check skips them, so repeated frames do
            // not recompute them.
            if (animator.dotConfig == null && renderer.weather != null) {
                renderer.updateColors(renderer.weather, new DispatchFunction(service, (byte) 26));
            }
            // While the screen is off the layers may be set, but startAnimation is not called. A
            // later frame with the screen on starts it.
            if (((PowerManager) service.getSystemService(Context.POWER_SERVICE)).isInteractive()) {
                renderer.startAnimation();
            }
        }
        // clockOverlay is null while no lock screen is shown, and then only the renderer is
        // updated.
        LockScreenController lockScreen = service.clockOverlay;
        if (lockScreen != null) {
            ((ViewBackground) lockScreen.views.vBg).invalidate();
            ((ViewObj) lockScreen.views.vObj).setShow(renderer.item.getBackgroundItem().isObjectShown());
            lockScreen.invalidateWidgets();
        }
        return Unit.INSTANCE;
    }
}
