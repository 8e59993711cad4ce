package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvabex.ilock.os.service.control.item.ItemIconWeather;

import java.util.ArrayList;

/**
 * Loads the weather icon shapes the weather widgets draw (WidgetDrawer.addIconPath) from the
 * weather_icons.json asset, a JSON list of {id, path[]} (ItemIconWeather), into
 * WidgetDrawer.weatherIcons. MonitorItemView runs it once, on a background thread.
 */
public final class WeatherIconLoader implements Runnable {
    public final Context context;

    public WeatherIconLoader(Context context) {
        // Only the application context is kept, so the loader holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void run() {
        String json = ContextUtil.readAsset(this.context, "weather_icons.json");
        ArrayList<ItemIconWeather> icons = null;
        try {
            // Gson returns null for null or empty input and throws a RuntimeException for
            // malformed JSON. Either way, WidgetDrawer.weatherIcons is left unchanged.
            icons = new Gson().fromJson(json, new TypeToken<ArrayList<ItemIconWeather>>() {}.getType());
        } catch (RuntimeException ignored) {
        }
        // An unreadable asset leaves the list empty: the widgets then draw without icons.
        if (icons != null) {
            WidgetDrawer.weatherIcons.addAll(icons);
        }
    }
}
