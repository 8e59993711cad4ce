/*
 * Binder proxy for the interface descriptor passed to the superclass: deliverBundle writes the
 * bundle into a request parcel from obtainRequest and sends it with code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseBinderProxy implements BundleReceiver {
   public BundleReceiverProxy(IBinder binder) {
      super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 6);
   }

   @Override
   public final void deliverBundle(Bundle bundle) {
      Parcel parcel = this.obtainRequest();
      ParcelWriter.writeTyped(parcel, bundle);
      this.sendRequest(parcel, 1);
   }
}
