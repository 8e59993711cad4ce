package unnamed;

import android.view.Window;

/** appcompat: a toolbar action bar: its toolbar and the window callback its menus report to. */
public final class MenuHost {
    public final ToolbarWidget toolbar;
    public final Window.Callback windowCallback;

    public MenuHost(ToolbarWidget toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}
