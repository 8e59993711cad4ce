package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the QuadFlask colorpicker's ColorPickerClickListener (com.github.QuadFlask:colorpicker,
 * served only by JitPack): told the colour picked when the picker dialog's ok button is pressed.
 */
public interface ColorPickerClickListener {
    void onColorPicked(DialogInterface dialog, int color);
}
