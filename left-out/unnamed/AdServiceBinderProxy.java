/*
 * Client-side binder proxy that packs ad-service calls into interface parcels and sends each one
 * through the inherited transactVoid. The transaction code sent with each parcel tells the
 * receiver which method was called.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceBinderProxy extends ServiceProxy implements AdMessageService {
    @Override
    public void sendMessage(String value, Bundle bundle, String extra) {
        // The writes go in the order value, extra, bundle, not in parameter order. The receiving
        // side must read them in this same order.
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeString(value);
        newInterfaceParcel.writeString(extra);
        ParcelWriter.writeBundle(newInterfaceParcel, bundle);
        transactVoid(newInterfaceParcel, 3);
    }

    @Override
    public void sendSignal(String value) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeString(value);
        // Code 2 marks this as the signal call and 3 marks sendMessage.
        transactVoid(newInterfaceParcel, 2);
    }

    public AdServiceBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
