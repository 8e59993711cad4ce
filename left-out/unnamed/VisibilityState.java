/*
 * Captures an enabled flag and a source's visible field as immutable values at construction.
 */
package unnamed;

public final class VisibilityState {
	public final boolean isEnabled;
	public final boolean isVisible;

	public VisibilityState(boolean enabled, VisibilitySource sliderView) {
		this.isEnabled = enabled;
		this.isVisible = sliderView.visible;
	}
}
