/*
 * Binds the RemoteService interface to a binder-backed proxy base.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends RemoteProxyBase implements RemoteService {
    public RemoteServiceProxy2(IBinder iBinder, String descriptor, byte code) {
        super(iBinder, descriptor, code);
    }
}
