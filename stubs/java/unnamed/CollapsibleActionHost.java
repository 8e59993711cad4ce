package unnamed;

/** appcompat: a wrapper that hosts a platform collapsible action view as an appcompat one. */
public interface CollapsibleActionHost {
}
