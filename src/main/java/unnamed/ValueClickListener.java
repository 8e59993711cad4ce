package unnamed;

import android.view.View;

/**
 * A tap on a row of a value list (OptionAdapter): kind 0 hands a duration in milliseconds to its
 * DispatchFunction, kind 1 a colour to its ColorSource.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final Object target;
    public final int value;
    public final byte kind;

    public ValueClickListener(Object target, int value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 treats the target as a ColorSource. A target of the wrong type
        // fails at the cast.
        switch (this.kind) {
            case 0:
                ((DispatchFunction) this.target).invoke(this.value);
                return;
            default:
                ((ColorSource) this.target).apply(this.value);
        }
    }
}
