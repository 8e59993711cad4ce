package unnamed;

/** An object a pool can hand out again. */
public interface Poolable {
}
