package unnamed;

import android.view.ScaleGestureDetector;

import com.zalvabex.ilock.os.custom.ViewTouchEditLock;
import com.zalvabex.ilock.os.service.lockscreen.item.BackgroundItem;

/**
 * The pinch of the theme editor's touch layer: the background's scale follows the fingers, and
 * the editor is told so it draws the new crop.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ViewTouchEditLock view;

    public ScaleListener(ViewTouchEditLock view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ViewTouchEditLock view = this.view;
        // With no lock item, returning false leaves the event unhandled, so the detector keeps
        // accumulating the scale factor.
        if (view.itemLock == null) {
            return false;
        }
        BackgroundItem item = view.itemLock.getBackgroundItem();
        // The factor applies per event, so successive events compound: 1.1 and then 1.1 gives
        // 1.21.
        item.setScale(item.getScale() * detector.getScaleFactor());
        // The listener is told after the scale is set, so it reads the new value.
        OnViewTouchResult listener = view.touchResultListener;
        if (listener != null) {
            listener.onViewTouched();
        }
        return true;
    }
}
