package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** androidx.core: content an input method commits (InputContentInfoCompat). */
public interface InputInfoHolder {
    void requestPermission();

    Object getInfoParcelable();

    ClipDescription getDescription();

    Uri getUri();

    Uri getLinkUri();
}
