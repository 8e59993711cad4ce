/*
 * Mutable holder of a position, start coordinates, a dragging flag and a Fragment reference, with
 * no behavior.
 */
package unnamed;

public final class ScrollState {
    public int position;
    public float startX;
    public float startY;
    public boolean dragging;
    public androidx.fragment.app.Fragment fragmentManager;
}
