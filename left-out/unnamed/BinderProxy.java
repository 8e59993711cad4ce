/*
 * Wraps an IBinder and a string by handing both to ServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends ServiceProxy implements BinderInterface {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
