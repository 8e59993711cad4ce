package unnamed;

import android.view.View;

/** Told when an alpha value from 0 to 100 is picked on a view. */
public interface za {
    /**
     * The view the alpha was picked on comes first, then its value.
     */
    void onAlphaChanged(View view, long value);
}
