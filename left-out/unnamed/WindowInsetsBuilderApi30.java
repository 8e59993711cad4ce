/*
 * Builds window insets on the platform WindowInsets.Builder. Each setter converts the given Insets
 * to platform insets and stores them under its matching inset kind on that builder. build first
 * applies the inset types from the base class. It then wraps the platform result and sets the
 * overridden type mask and bounding rects on the new holder, and clears its root window insets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderApi30 extends WindowInsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderApi30() {
        this.builder = InsetsApiHelper.newBuilder();
    }

    /**
     * Starts from a copy of the holder's platform insets when it has them; otherwise it uses an
     * empty builder.
     */
    public WindowInsetsBuilderApi30(final WindowInsetsHolder holder) {
        super(holder);
        final var insets = holder.toWindowInsets();
        this.builder = insets != null ? InsetsApiHelper.builderFrom(insets) : InsetsApiHelper.newBuilder();
    }

    @Override
    public WindowInsetsHolder build() {
        // Inset types are applied before the platform build, so the values they set are part of
        // the built insets.
        this.applyInsetTypes();
        final var apply = WindowInsetsHolder.toWindowInsetsHolder(this.builder.build(), null);
        final var _insets = this.insetsTypeMask;
        final var impl = apply.impl;
        // The base class's type mask and bounding rects are set on the built holder; the root
        // window insets are set to null.
        impl.setOverriddenInsets(_insets);
        impl.setRootWindowInsets(null);
        impl.setBoundingRects(this.boundingRects);
        impl.setBoundingRectsIgnoringVisibility(this.boundingRectsIgnoringVisibility);
        return apply;
    }

    @Override
    public void setStableInsets(final Insets insets) {
        InsetsApiHelper.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(final Insets insets) {
        InsetsApiHelper.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(final Insets insets) {
        InsetsApiHelper.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(final Insets insets) {
        InsetsApiHelper.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(final Insets insets) {
        InsetsApiHelper.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }
}
