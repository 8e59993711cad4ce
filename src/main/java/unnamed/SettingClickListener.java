/*
 * Each row gets its own instance, and the switch on kind picks the action at click time. The
 * fragment is read on every click, so the context and the current itemSettingWeather object are
 * always the fragment's latest. Unit rows mutate that object in place and rely on
 * fragment.saveSettings to persist it and refresh. Link rows go through open, which tries an
 * ACTION_VIEW intent, then an optional web fallback, then a toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.ui.LanguageActivity;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;

/**
 * A row of the Settings tab, by kind: 0 the Facebook page, 1 wind unit, 2 12/24 h clock, 3 the
 * time-change animation, 4 language, 5 privacy policy, 6 more apps, 7 rate the app, 8 temperature
 * unit, 9 pressure unit, 10 rain unit, 11 visibility unit. A unit row steps to the next unit and
 * saves the weather setting.
 */
public final class SettingClickListener implements View.OnClickListener {
    public static final String PAGE_URL = "https://facebook.example/";
    public static final String POLICY_URL = "https://policy.example/privacy";

    public final WeatherSettingsFragment fragment;
    public final byte kind;

    public SettingClickListener(WeatherSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WeatherSettingsFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // Only the unit rows (1 and 8 to 11, plus any unknown kind) touch this object; the link
        // and screen rows ignore it.
        ItemSettingWeather setting = fragment.itemSettingWeather;
        switch (kind) {
            case 0:
                open(context, PAGE_URL, null);
                return;
            case 1:
                // There are three wind units, cycling 0, 1, 2, 0. For example 2 + 1 = 3, and 3 % 3
                // = 0.
                setting.setWind((setting.getWind() + 1) % 3);
                fragment.saveSettings();
                return;
            case 2:
                fragment.use24Hour = !fragment.use24Hour;
                // apply updates the in-memory preferences at once and writes to disk later, so
                // readers of app_setting in this process see the new value immediately.
                context.getSharedPreferences("app_setting", Context.MODE_PRIVATE).edit().putBoolean("timeFormat24h", fragment.use24Hour).apply();
                fragment.refreshViews();
                // The lock screen rebuilds its clock with the new format.
                ServiceCommand.send(context, 12);
                return;
            case 3:
                // Shown as a child fragment, so TimeAnimFragment.getParentFragment returns this
                // fragment. Its applyChange relies on that to update animDuration and refresh
                // these rows.
                new TimeAnimFragment().show(fragment.getChildFragmentManager(), "TimeAnimFragment");
                return;
            case 4:
                context.startActivity(new Intent(context, LanguageActivity.class));
                return;
            case 5:
                open(context, POLICY_URL, null);
                return;
            case 6:
                // The market: scheme needs a store app; when none handles it, the https form opens
                // in a browser instead.
                open(context, "market://search?q=pub:zalvabex", "https://play.google.com/store/search?q=pub:zalvabex");
                return;
            case 7:
                String pkg = context.getPackageName();
                open(context, "market://details?id=" + pkg, "https://play.google.com/store/apps/details?id=" + pkg);
                return;
            case 8:
                setting.setC(!setting.isC());
                fragment.saveSettings();
                return;
            case 9:
                // Four pressure units cycle: 3 + 1 = 4, and 4 % 4 = 0.
                setting.setPressure((setting.getPressure() + 1) % 4);
                fragment.saveSettings();
                return;
            case 10:
                // Rain and visibility each have two units, so every click flips between 0 and 1.
                setting.setRain((setting.getRain() + 1) % 2);
                fragment.saveSettings();
                return;
            // Covers kind 11 and any kind outside 0 to 11.
            default:
                setting.setVisibility((setting.getVisibility() + 1) % 2);
                fragment.saveSettings();
                return;
        }
    }

    /** Opens url, or fallback when nothing handles url; a toast tells when neither opens. */
    private static void open(Context context, String url, String fallback) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // The recursion goes at most one level deep, because the fallback call passes null as
            // its own fallback.
            if (fallback != null) {
                open(context, fallback, null);
                return;
            }
            Toast.makeText(context, R.string.no_browser, Toast.LENGTH_SHORT).show();
        }
    }
}
