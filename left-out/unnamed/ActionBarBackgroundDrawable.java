/*
 * Paints drawables held by an ActionBarContainer, reading its fields on every call. When
 * container.y is set, only x is drawn and supplies the outline; otherwise v is drawn and gives the
 * outline, and w is drawn over it only when container.z is also set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {

	public final ActionBarContainer container;

	public ActionBarBackgroundDrawable(ActionBarContainer container) {
		this.container = container;
	}

	@Override
	public final void draw(android.graphics.Canvas canvas) {
		ActionBarContainer container = this.container;
		if (container.y) {
			if (container.x != null) {
				container.x.draw(canvas);
			}
		} else {
			if (container.v != null) {
				container.v.draw(canvas);
			}
			if (container.w != null && container.z) {
				container.w.draw(canvas);
			}
		}
	}

	@Override
	public final void getOutline(Outline outline) {
		ActionBarContainer container = this.container;
		if (container.y) {
			if (container.x != null) {
				container.x.getOutline(outline);
			}
		} else if (container.v != null) {
			container.v.getOutline(outline);
		}
	}

	/**
	 * Alpha and color filters are ignored, so the delegated drawables keep their own settings.
	 */
	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public final int getOpacity() {
		return 0;
	}
}
