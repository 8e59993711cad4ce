/*
 * A binder proxy whose finish callback sends a one-way transaction carrying the parcel from
 * obtainData.
 */
package unnamed;

import android.os.IBinder;

public final class BinderCallSession extends BaseBinderProxy implements FinishCallback {
    @Override
    public final void onFinish() {
        transactOneway(obtainData());
    }

    public BinderCallSession(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
