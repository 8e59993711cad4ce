package unnamed;

import android.view.View;

/** coordinatorlayout: told the window insets of a view (its OnApplyWindowInsetsListener). */
public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
