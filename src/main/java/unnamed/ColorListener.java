package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The time editor's shade slider (TimeEditView, kind 4, the only kind the app builds): the shade
 * it reports becomes the clock's colour, and the editor redraws the clock and the widgets, with
 * the animation only for the final value of a drag.
 */
public final class ColorListener implements Function2 {
    public final TimeEditView editor;
    public final byte kind;

    public ColorListener(TimeEditView editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object color, Object isFinal) {
        TimeItem timeItem = this.editor.item.getTimeItem();
        // The slider reports the shade as a Number; intValue gives the ARGB int the time item
        // stores.
        timeItem.setColor(((Number) color).intValue());
        EditListener listener = (EditListener) this.editor.delegate;
        // With no delegate the colour is still stored, and only the redraw is skipped.
        if (listener != null) {
            // true only for the last value of a drag, so the animation plays once and not for
            // every step.
            listener.applyLockColor((Boolean) isFinal);
        }
        return Unit.INSTANCE;
    }
}
