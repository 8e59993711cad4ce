package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Google Mobile Ads: the SDK's own preferences. */
public final class PreferenceStore {
    public static PreferenceStore instance;
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
