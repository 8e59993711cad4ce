package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.zalvabex.ilock.os.ui.EditThemeActivity;
import com.zalvabex.ilock.os.weather.WeatherModel;

/**
 * The theme editor's request for the weather at the device's location. It ends with the forecast or
 * an error code (2: no location), which close the progress dialog and go to the editor.
 */
public final class LocationResultHandler implements WeatherCallback {
    public final Context context;
    public final WeatherCallback callback;
    public LocationState state;
    public Dialog dialog;

    public LocationResultHandler(EditThemeActivity activity) {
        this.context = activity;
        // Results are passed on to the editor through MultiDispatcher kind 9.
        this.callback = new MultiDispatcher(activity, (byte) 9);
    }

    @Override
    public final void onWeatherLoaded(WeatherModel model) {
        // dialog must be set before any result arrives. Both paths dismiss it before passing the
        // result on.
        dialog.dismiss();
        callback.onWeatherLoaded(model);
    }

    @Override
    public final void onError(int code) {
        dialog.dismiss();
        callback.onError(code);
    }
}
