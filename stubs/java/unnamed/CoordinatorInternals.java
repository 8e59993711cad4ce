package unnamed;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * coordinatorlayout: the insets state of a CoordinatorLayout that its merged insets listener keeps
 * and the served class holds private: the last insets (F) and whether a status-bar background is
 * drawn (G).
 */
public abstract class CoordinatorInternals extends CoordinatorLayout {
    public InsetsCompat F;
    public boolean G;

    public CoordinatorInternals(Context context) {
        super(context);
    }
}
