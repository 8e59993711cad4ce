package unnamed;

/** appcompat: an item of a cascading popup's menu. */
public abstract class ActionCallback extends MenuItemModel {
}
