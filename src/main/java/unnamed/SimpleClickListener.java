package unnamed;

import android.view.View;

/**
 * Kind 3: set on the panel of the edit sheet so that taps on the panel itself are taken there and
 * do not reach the backdrop, whose tap closes the sheet.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final byte kind;

    public SimpleClickListener(byte kind) {
        this.kind = kind;
    }

    /**
     * Setting any click listener makes the panel clickable, so taps stop here even though the body
     * is empty.
     */
    @Override
    public final void onClick(View view) {
        // Taking the tap is all this listener is for.
    }
}
