package unnamed;

import android.view.View;

/**
 * Kind 4: set on the ViewShowFragment backdrop so that, while a panel is shown over a screen,
 * taps on the backdrop are taken there and do not reach the screen's views below.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final byte kind;

    public FragmentClickListener(byte kind) {
        this.kind = kind;
    }

    /**
     * Having a listener makes the backdrop clickable, so it consumes the taps; kind is not read.
     */
    @Override
    public final void onClick(View view) {
        // Taking the tap is all this listener is for.
    }
}
