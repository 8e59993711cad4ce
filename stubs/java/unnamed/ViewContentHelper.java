package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** androidx.core: hands committed content to the receiving view. */
public final class ViewContentHelper {

    /** The part of payload the view did not consume, or null when it took all of it. */
    public static ContentInfoCompat performReceiveContent(ContentCommitter committer, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent((View) committer, payload);
    }
}
