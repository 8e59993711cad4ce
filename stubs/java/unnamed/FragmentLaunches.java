package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

/**
 * fragment: the FragmentManager's queue of started IntentSenders (C) and its fragment store (c),
 * which fragment 1.6.2 keeps private.
 */
public final class FragmentLaunches {
    public final ArrayDeque C = new ArrayDeque();
    public final Store c;

    public FragmentLaunches(Store c) {
        this.c = c;
    }

    /** The fragment store, looked up by a fragment's who. */
    public interface Store {
        Fragment c(String who);
    }
}
