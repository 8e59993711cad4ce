package unnamed;

import android.content.DialogInterface;

/**
 * The colour picked in ButtonClickListener's "Choose color" dialog (kind 5, the only kind the app
 * builds): it becomes the host's colour and the host's callback is told of the change.
 */
public final class HolderCallback implements ColorPickerClickListener {
    public final PreferencesHolder host;
    public final byte kind;

    public HolderCallback(PreferencesHolder host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onColorPicked(DialogInterface dialog, int color) {
        // The colour is stored before the callback runs, so the callback reads the new value; with
        // no callback the change is stored and nobody is told.
        host.prefs.load().setColor(color);
        ChangeCallback callback = (ChangeCallback) host.callback;
        if (callback != null) {
            callback.onChanged();
        }
    }
}
