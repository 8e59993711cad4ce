package unnamed;

/** material: the drag helper settling a side sheet; isSettling advances it one step. */
public interface SheetAnimator {
    boolean isSettling();
}
