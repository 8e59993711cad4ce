package unnamed;

/** An object a pool's factory hands out; it carries no state of its own. */
public final class ReusableObject {
}
