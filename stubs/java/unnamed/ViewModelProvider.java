package unnamed;

import android.view.View;

/** material: pads a view part by the window insets it is handed. */
public interface ViewModelProvider {
    InsetsInfo applyInsets(View view, InsetsInfo insets);
}
