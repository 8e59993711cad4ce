package unnamed;

/** appcompat: one open menu of a cascading popup. */
public final class QueueEntry {
    public final ActionMode menu;

    public QueueEntry(ActionMode menu) {
        this.menu = menu;
    }
}
