/*
 * A Binder client proxy with one call: it sends an interface-tagged parcel as transaction code 20
 * and reads a RemoteObjectHandle from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends ServiceProxy {

    public RemoteServiceProxy(IBinder iBinder, String interfaceName) {
        super(iBinder, interfaceName);
    }

    public final RemoteObjectHandle getResult() {
        Parcel parcel = transactAndReadReply(newInterfaceParcel(), 20);
        RemoteObjectHandle wrapper = ClassRegistry.readHandle(parcel);
        return wrapper;
    }
}
