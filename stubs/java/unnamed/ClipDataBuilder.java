package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** androidx.core: builds the ContentInfoCompat handed to a view (ContentInfoCompat.BuilderCompat). */
public interface ClipDataBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
