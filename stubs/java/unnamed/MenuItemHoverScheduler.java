package unnamed;

/** appcompat: opens a hovered item's sub-menu after a delay, or cancels that (MenuItemHoverListener). */
public interface MenuItemHoverScheduler {
    void cancelPending(ActionMode menu, ActionCallback item);

    void postDelayed(ActionMode menu, ActionCallback item);
}
