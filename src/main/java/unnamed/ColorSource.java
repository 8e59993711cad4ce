/*
 * Routes one editor choice into the theme's time item. onColorChosen and apply both funnel into
 * invoke, which switches on the kind fixed at construction and writes the value. Every branch
 * except the colour one then asks the editor's delegate to enable editing; the colour branch hands
 * the value to the editor itself.
 */
package unnamed;

import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The time editor's (TimeEditView) choices, by kind. 0: a clock font picked in the font list
 * (onColorChosen hands its name). 1: a colour swatch. 2: the font weight slider (1..999). 3: the
 * glass alpha slider. 4: a numeral system picked in the language dialog. apply hands a colour
 * (kind 1) or a numeral style id (kind 4). Each stores the choice in the theme's time item and
 * has the editor draw the clock again.
 */
public final class ColorSource implements OnDelClickListener {
    /**
     * Fixed per instance and picks the branch in invoke; any value other than 0 to 3 falls into
     * the style branch.
     */
    public final byte kind;
    public final TimeEditView editor;

    public ColorSource(TimeEditView editor, byte kind) {
        this.kind = kind;
        this.editor = editor;
    }

    public final void onColorChosen(String font) {
        invoke(font);
    }

    public final void apply(int index) {
        invoke(index);
    }

    /**
     * The value must be a String for kind 0 and a Number for every other kind, or the casts throw
     * ClassCastException. The method always returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        TimeEditView editor = this.editor;
        TimeItem timeItem = editor.item.getTimeItem();
        switch (this.kind) {
            case 0: {
                String font = (String) value;
                timeItem.setFontTime(font);
                PickerAdapter fonts = editor.fontAdapter;
                // Points the font list at the new name and refreshes it, so the list is redrawn
                // against the current choice.
                fonts.source = font;
                fonts.notifyDataSetChanged();
                // Only the stretchable font takes a size.
                ViewUtil.setVisible(editor.binding.fontSizeSeekBar, Intrinsics.areEqual(font, "font_change_height"));
                notifyEditor();
                break;
            }
            case 1:
                // Colour is stored by the editor's own handler, so this branch does not call
                // notifyEditor.
                editor.onColorChanged(((Number) value).intValue());
                break;
            case 2:
                timeItem.setWeightTime(((Number) value).intValue());
                notifyEditor();
                break;
            case 3:
                timeItem.setAlphaGlass(((Number) value).intValue());
                notifyEditor();
                break;
            default:
                timeItem.setStyleTime(((Number) value).intValue());
                notifyEditor();
                break;
        }
        return Unit.INSTANCE;
    }

    private void notifyEditor() {
        // The delegate may be unset; the choice is still stored, just without the call to
        // enableEditing.
        EditListener listener = (EditListener) this.editor.delegate;
        if (listener != null) {
            listener.enableEditing();
        }
    }
}
