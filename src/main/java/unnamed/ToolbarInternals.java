package unnamed;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * appcompat: the menu parts of a Toolbar that the merged menu callback reaches and the served
 * Toolbar keeps private: its action menu view (s), its menu-provider host (b0) and its menu
 * builder callback (j0).
 */
public abstract class ToolbarInternals extends Toolbar {
    /**
     * These fields are read directly by the merged menu callback. Nothing here sets them, so they
     * start as null.
     */
    public MenuView s;
    public MenuProviders b0;
    public TypedHolder j0;

    public ToolbarInternals(Context context) {
        super(context);
    }

    /** The action menu view and its presenter (L). */
    public static final class MenuView {
        public ActionMenuHelper L;
    }

    /** The menu providers added to the toolbar. */
    public static final class MenuProviders {
        /**
         * Copy-on-write, so providers can be added or removed while the list is being walked.
         */
        public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    }
}
