/*
 * Insets wrapper that converts the system gesture, mandatory gesture and tappable element insets
 * from the platform WindowInsets on first request and caches each one.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImpl28 {
    public InsetValues mandatoryGestureInsets;
    public InsetValues systemGestureInsets;
    public InsetValues tappableElementInsets;

    /**
     * The caches start as null, meaning not yet computed. Each getter fills its own cache on the
     * first call and returns that same object afterwards.
     */
    public WindowInsetsImpl30(CompatInsets host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.systemGestureInsets = null;
        this.mandatoryGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        if(this.mandatoryGestureInsets == null) {
            this.mandatoryGestureInsets = InsetValues.of(this.platformInsets.getMandatorySystemGestureInsets());
        }

        return this.mandatoryGestureInsets;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if(this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetValues.of(this.platformInsets.getSystemGestureInsets());
        }

        return this.systemGestureInsets;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if(this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetValues.of(this.platformInsets.getTappableElementInsets());
        }

        return this.tappableElementInsets;
    }

    @Override
    public CompatInsets inset(int left, int top, int right, int bottom) {
        // Insetting builds a new CompatInsets from the platform result, with no view attached, and
        // leaves this object unchanged.
        return CompatInsets.toCompatInsets(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
    }
}
