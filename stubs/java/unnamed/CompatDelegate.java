package unnamed;

import android.view.Menu;
import android.view.Window;

/** appcompat: the delegate's panels and window, as its menu callbacks see them (AppCompatDelegateImpl). */
public abstract class CompatDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public abstract void callOnPanelClosed(int featureId, PanelState panel, Menu menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
