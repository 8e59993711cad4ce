package unnamed;

/**
 * appcompat: the delayed hover action of a cascading popup: the menu after the hovered one is
 * closed, then the hovered item's sub-menu is opened.
 */
public final class DelayedTask implements Runnable {
    public final byte kind;
    public final MultiRoleHolder owner;
    public final QueueEntry next;
    public final ActionCallback item;
    public final ActionMode menu;

    public DelayedTask(MultiRoleHolder owner, QueueEntry next, ActionCallback item, ActionMode menu, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // Runs after the hover delay. The menu after the hovered one, if any, is closed first, so
        // only the hovered item's sub-menu is left to open.
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // Disabled items and items without a sub-menu only close the next menu.
            menu.performIdentifierAction(item.getItemId(), 4);
        }
    }
}
