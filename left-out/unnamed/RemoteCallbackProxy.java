/*
 * Sends callback events over an Android IBinder. Each method builds a parcel with
 * newInterfaceParcel, writes the wrapper through ParcelWriter along with any extra int or data,
 * and hands it to transactVoid with a fixed transaction code. The codes do not follow declaration
 * order, for example onConnected uses 1 and onDisconnected uses 13. The receiving side must map
 * each number back to the same method and read the fields in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends ServiceProxy implements RemoteCallback2 {
    @Override
    public final void onQueueChanged(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 3);
    }

    @Override
    public final void onMetadataUpdated(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 8);
    }

    @Override
    public final void onStatusChanged(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 4);
    }

    @Override
    public final void onCodeReceived(IObjectWrapper iwrapper, int i) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        // The int is written after the wrapper, so the reader must take the wrapper first and then
        // the int.
        parcel.writeInt(i);
        transactVoid(parcel, 9);
    }

    @Override
    public final void onCommandSent(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 5);
    }

    @Override
    public final void onDataReceived(IObjectWrapper iwrapper, ICallbackData callbackData) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        // The callback data follows the wrapper in the parcel, and both are encoded by
        // ParcelWriter.
        ParcelWriter.writeData(parcel, callbackData);
        transactVoid(parcel, 7);
    }

    @Override
    public final void onTokenUpdated(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 6);
    }

    @Override
    public final void onSessionEvent(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 11);
    }

    @Override
    public final void onConnected(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 1);
    }

    @Override
    public final void onDisconnected(IObjectWrapper iwrapper) {
        Parcel parcel = newInterfaceParcel();
        ParcelWriter.writeWrapper(parcel, iwrapper);
        transactVoid(parcel, 13);
    }

    /**
     * The binder and the interface name go straight to ServiceProxy, which supplies the inherited
     * newInterfaceParcel and transactVoid used above.
     */
    public RemoteCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
