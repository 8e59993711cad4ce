package unnamed;

import android.view.View;

import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

/**
 * The time editor's buttons (TimeEditView), by kind. 0: the numeral system icon opens the
 * numeral system dialog (AppDialog kind 2, its choice handed to ColorSource kind 4). 1: the size
 * icon switches the clock between small and big. 2: glass, 3: block, the clock's plate. Each
 * change is stored in the theme's time item and the editor draws the clock again.
 */
public final class TimeClickListener implements View.OnClickListener {
    public final TimeEditView editor;
    public final byte kind;

    public TimeClickListener(TimeEditView editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TimeEditView editor = this.editor;
        TimeItem timeItem = editor.item.getTimeItem();
        switch (this.kind) {
            case 0:
                // This returns at once: the dialog's choice is handled by ColorSource, so
                // enableEditing is not called here.
                new AppDialog(editor.context, editor.item, new ColorSource(editor, (byte) 4)).show();
                return;
            case 1:
                // Toggling means each tap flips between small and big.
                timeItem.setSmall(!timeItem.isSmall());
                editor.updateVisibility();
                break;
            case 2:
                timeItem.setGlass(true);
                editor.updateAlphaState();
                break;
            // Any kind other than 0 to 2 acts as block.
            default:
                timeItem.setGlass(false);
                editor.updateAlphaState();
                break;
        }
        // delegate may be null; the change is then stored in the time item but not signalled.
        EditListener listener = (EditListener) editor.delegate;
        if (listener != null) {
            listener.enableEditing();
        }
    }
}
