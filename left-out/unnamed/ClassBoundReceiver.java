/*
 * Subclass that only forwards a context and a class to BaseLockView.
 */
package unnamed;

import android.content.Context;

public final class ClassBoundReceiver extends BaseLockView {
    public ClassBoundReceiver(Context context, Class cls) {
        super(context, cls);
    }
}
