package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/** appcompat: the open menus of a cascading popup, in order, and the handler hover tasks go to. */
public final class DispatchQueue {
    public final Handler handler;
    public final ArrayList entries = new ArrayList();

    public DispatchQueue(Handler handler) {
        this.handler = handler;
    }
}
