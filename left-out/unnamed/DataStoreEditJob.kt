/*
 * Thin suspend helpers that each pass one step of a preferences data-store workflow to another
 * object: collecting upstream flows, reading or saving values, applying a list. The edit path is
 * the one with real logic. EditCallbackJob rejects nested edits with a flag, then asks the store
 * to update with PreferencesCopyJob, which runs the caller's transform on a fresh copy of the
 * current preferences and returns that copy.
 */
package unnamed

import android.net.Uri
import java.util.Arrays
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal suspend fun DataStoreEditJob(z: DataStoreSchema, dataStore: DataStoreHolder) {
    dataStore.upstream.collect(DataCollector(z))
}

internal suspend fun DataStoreCollectorJob(
    dataStore: DataStoreHolder,
    entry: PreferencesEntry,
) {
    dataStore.upstream.collect(entry)
}

internal suspend fun DataStoreReaderJob(list: List<Any?>, keyList: KeyList) {
    ListApplier.applyAll(list, keyList)
}

internal suspend fun DataReaderJob(value: suspend (Any?) -> Any?, v: StoreValue): Any? {
    return value(v.value)
}

internal suspend fun DelegateJob(delegate: DataStoreDelegate, preferencesSnapshot: PreferencesSnapshot) {
    delegate.collect(preferencesSnapshot)
}

internal suspend fun PreferencesJob(preferencesHolder: PreferencesHolder, key: String) {
    // compute runs on the IO dispatcher, and the holder is written only after it returns.
    val result = withContext(Dispatchers.IO) {
        compute(key)
    }
    preferencesHolder.state.let { holder ->
        holder.count = result
        holder.refresh(0)
    }
}

internal suspend fun EditCallbackJob(
    source: DataStoreWrapper,
    transform: PreferenceTransform,
): Preferences? {
    val isEditing = source.editing
    if (isEditing.get() == true) {
        throw IllegalStateException(
            "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                    "This causes deadlocks, and is generally indicative of a code smell.\n" +
                    "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
        )
    }
    // The flag is cleared in finally, so it resets even when the transform or the update throws.
    isEditing.set(true)
    try {
        // The transform only ever sees the copy built by PreferencesCopyJob, never the snapshot
        // that update passes in.
        return source.store.update { PreferencesCopyJob(it) { prefs -> transform.edit(prefs) } }
    } finally {
        isEditing.set(false)
    }
}

internal suspend fun DataBlobJob(dataStore: DataStoreWrapper, key: PreferenceKey): Any? {
    val data = dataStore.store.delegate.data
    // Only the first emitted snapshot is read; an empty flow or a missing key gives null.
    val pv = data.firstOrNull()
    val storedValue = pv?.values?.get(key)

    // byte arrays are handed out as copies so the stored value cannot be changed
    return if (storedValue is ByteArray) {
        Arrays.copyOf(storedValue, storedValue.size)
    } else if (storedValue != null) {
        storedValue
    } else null
}

internal suspend fun UriJob(handler: UriHandler, uri: Uri) {
    handler.target.handle(uri)
}

internal suspend fun UpdateDataJob(
    transform: suspend (Preferences) -> Any?,
    preferences: Preferences,
): Preferences {
    // The cast fails if transform returns null or anything that is not Preferences.
    val transformed = transform(preferences) as Preferences
    transformed.frozen.flag.set(true)
    return transformed
}

internal suspend fun PreferencesCopyJob(
    preferences: Preferences,
    predicate: suspend (Preferences) -> Unit,
): Preferences {
    // The LinkedHashMap copy keeps the entry order, and edits made through box land in it, not in
    // the incoming preferences' map.
    val data = LinkedHashMap(preferences.asMap())
    val box = Preferences(data, false)
    predicate(box)
    return box
}

internal suspend fun StorageCollectorJob(
    pr: PreferencesReader,
    value: ReadRequest,
): Any? {
    return pr.source.read(value)
}

internal suspend fun EmitJob(collector: PreferencesEntry, value: Any?) {
    collector.emit(value)
}

internal suspend fun ReaderJob(holder: StringStore, preferences: String) {
    holder.save(preferences)
}
