package unnamed;

/** appcompat: the menu of a cascading popup whose items open sub-menus on hover. */
public abstract class ActionMode extends MenuModel {
}
