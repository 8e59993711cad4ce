package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Google Mobile Ads: the SDK's stored publisher options and ids (its shared preferences). */
public final class ConsentInfoProvider {
    public static ConsentInfoProvider instance;
    private final SharedPreferences preferences;

    public ConsentInfoProvider(Context context) {
        this.preferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
    }

    public void putBoolean(boolean value, String key) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
