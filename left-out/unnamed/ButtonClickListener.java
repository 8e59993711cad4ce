/*
 * Handles a click by taking one branch picked by a byte code fixed at construction. Code 2 opens a
 * colour picker dialog that starts on the saved colour. Every other code writes a style number
 * into the host's loaded preferences, then notifies the host's change callback if one is set. The
 * host supplies the preferences, the context for the dialog and the optional callback; the
 * listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 7 have their own case, and every other value,
     * negatives included, falls to the default, which stores style 5.
     */
    public final byte action;
    public final PreferencesHolder host;

    public ButtonClickListener(PreferencesHolder holder, byte action) {
        this.action = action;
        this.host = holder;
    }

    @Override
    public final void onClick(View view) {
        ChangeCallback builder;
        PriceTextBinding binding;

        switch (action) {
            case 0:
                // Code 0 stores style 6 and code 1 stores 7, while codes 3 to 7 store styles 0 to
                // 4; for example code 5 stores style 2.
                host.prefs.load().setStyle(6);
                builder = (ChangeCallback) host.callback;
                // The callback may be absent; without this check a click with no callback set
                // would throw instead of just saving the style.
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            case 1:
                host.prefs.load().setStyle(7);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            case 2:
                // The dialog pieces come from the binding; the dialog is created and shown only
                // after the title, colour, renderer, density and both buttons are set.
                binding = PriceTextBinding.newInstance(host.context);
                ((AlertDialog.Builder) binding.dialogBuilder).setTitle("Choose color");
                // Seeds the picker with the stored colour so the dialog opens on the current
                // choice.
                int savedColor = host.prefs.load().getColor();
                ((Integer[]) binding.initialColors)[0] = savedColor;

                WheelRenderer multipleSelect = WheelRenderers.forType(1);
                ((ColorWheelView) binding.pickerView).setRenderer(multipleSelect);
                int density = 12;
                ((ColorWheelView) binding.pickerView).setDensity(density);
                HolderCallback colorListener = new HolderCallback(this.host, (byte) 5);
                // The positive button's listener gets both the binding and a callback on the same
                // host, which ties that button to this dialog's picker.
                ColorPickerListener okListener = new ColorPickerListener(binding, colorListener);
                AlertDialog.Builder dialogBuilder = (AlertDialog.Builder) binding.dialogBuilder;
                dialogBuilder.setPositiveButton("ok", okListener);
                CancelListener cancelListener = new CancelListener();
                dialogBuilder.setNegativeButton("cancel", cancelListener);
                binding.create().show();
                break;
            case 3:
                host.prefs.load().setStyle(0);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            case 4:
                host.prefs.load().setStyle(1);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            case 5:
                host.prefs.load().setStyle(2);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            case 6:
                host.prefs.load().setStyle(3);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            case 7:
                host.prefs.load().setStyle(4);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
            // Catches every code not listed above, so an unexpected value still changes the style
            // and fires the callback.
            default:
                host.prefs.load().setStyle(5);
                builder = (ChangeCallback) host.callback;
                if (builder != null) {
                    builder.onChanged();
                }
                break;
        }
    }

}
