package unnamed;

import android.graphics.Typeface;

import com.zalvabex.ilock.os.service.lockscreen.time.ViewTime;

/**
 * Puts a loaded font on the clock and redraws it, on the clock's main thread handler; a null font
 * leaves the clock as it is.
 */
public final class ViewInvalidator {
    public final byte kind;
    public final ViewTime view;

    public ViewInvalidator(ViewTime view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * A null font returns before anything is posted. The paint is changed only on the main thread,
     * and a new typeface can change the text's size, so layout is requested before the redraw.
     */
    public final void onTypeface(Typeface typeface) {
        if (typeface == null) {
            return;
        }
        this.view.mainHandler.post(() -> {
            this.view.textPaint.setTypeface(typeface);
            this.view.requestLayout();
            this.view.invalidate();
        });
    }
}
