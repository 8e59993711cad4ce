package unnamed;

import android.view.Menu;

/** Wraps the menu host's listener for one provider; its delegate is told when the menu closes. */
public final class MenuListenerAdapter implements MenuListener {
    /**
     * Held for the adapter's lifetime. onMenuClosed is the only call it can receive.
     */
    public final Delegate delegate;

    public MenuListenerAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Told when the host's menu closes. */
    public interface Delegate {
        void onMenuClosed(Menu menu);
    }
}
