package unnamed;

/** A provider of menu items on a menu host (MenuProvider). */
public interface MenuListener {
}
