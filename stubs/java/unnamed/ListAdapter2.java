package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * androidx.activity (a version newer than the served one): the object an OnBackPressedDispatcher
 * builds lazily around itself (UiActionTask kind 6); it keeps the dispatcher it serves.
 */
public final class ListAdapter2 {
    public final OnBackPressedDispatcher dispatcher;

    public ListAdapter2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
