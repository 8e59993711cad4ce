package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** A change made to DataStore preferences (TaskContinuation kind 6 applies it). */
public interface PreferenceTransform {
    /**
     * The change is made on the preferences passed in; nothing is returned.
     */
    void apply(Preferences preferences);
}
