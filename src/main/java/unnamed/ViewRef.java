/*
 * Holds a single Owner, set once in the constructor and never replaced.
 */
package unnamed;

public final class ViewRef {

    public final Owner owner;

    public ViewRef(Owner owner) {
        this.owner = owner;
    }
}
