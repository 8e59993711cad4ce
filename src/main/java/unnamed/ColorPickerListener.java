package unnamed;

import android.content.DialogInterface;

/**
 * The ok button of the colour picker dialog (the colorpicker builder's positive-button wrapper,
 * merged with the builder into PriceTextBinding): hands the colour picked on the builder's wheel
 * to the listener.
 */
public final class ColorPickerListener implements DialogInterface.OnClickListener {
    public final PriceTextBinding builder;
    public final ColorPickerClickListener listener;

    public ColorPickerListener(PriceTextBinding builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The colour is read when ok is pressed, so it is the wheel's value at that moment, not
        // when the dialog opened.
        listener.onColorPicked(dialog, builder.pickerView.getSelectedColor());
    }
}
