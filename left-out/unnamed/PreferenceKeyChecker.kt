/*
 * Opens a SharedPreferences file lazily in private mode and reports whether it holds any of the
 * given keys, checking only when shouldCheck accepts the current data.
 */
package unnamed

import android.content.Context

internal class PreferenceKeyChecker(
	val context: Context,
	val name: String,
	keys: Set<String>,
	val shouldCheck: suspend (Any?) -> Boolean,
	val migrator: KeyMigrator,
) {
	val preferences = lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }
	// null means every key of the preferences file is taken into account
	val keySet: Set<String>? = if(keys === EmptyKeySet)
		/**
		 * This is an identity check, so any other empty set is kept as is, and hasKeys then
		 * returns false.
		 */
		null else LinkedHashSet(keys)

	suspend fun hasKeys(currentData: Any?): Boolean = if(!shouldCheck(currentData)) false else {
		if(keySet == null) preferences.value.all.isNotEmpty()
		else preferences.value.let { prefs -> keySet.any { key -> prefs.contains(key) } }
	}

}
