/*
 * Binder stub for the ILocationCallback interface. onTransact reads each incoming call by its code
 * and wraps it in a runnable, which is posted on the holder's dispatcher rather than run inline.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends StubBase implements LocationCallbackApi {

    public static final int STUB_VERSION = 0;
    public final CallbackHolder callback;

    public LocationCallbackStub(CallbackHolder callback) {
        super("com.google.android.gms.location.ILocationCallback", (byte) 2);
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        CallbackHolder holder = this.callback;

        // Codes 1 to 3 are handled and return true. Any other code returns false.
        switch (code) {
            case 1: {
                // The parcel is read and then passed to checkNoTrailing, and both happen before
                // anything is posted.
                LocationResult result = (LocationResult) ParcelUtils.readParcelable(data, LocationResult.CREATOR);
                ParcelUtils.checkNoTrailing(data);

                // The runnable captures both this stub and the decoded result.
                ResultRunnable runnable = new ResultRunnable(this, result, (byte) 26);
                ((CallbackDispatcher) holder.dispatcher).post(runnable);
                return true;
            }

            case 2: {
                LocationAvailability availability = (LocationAvailability) ParcelUtils.readParcelable(data, LocationAvailability.CREATOR);
                ParcelUtils.checkNoTrailing(data);

                AvailabilityRunnable runnable = new AvailabilityRunnable((byte) 3);
                ((CallbackDispatcher) holder.dispatcher).post(runnable);
                return true;
            }

            case 3: {
                dispatchFlush();
                return true;
            }

            default:
                return false;
        }
    }

    /**
     * Also used for code 3. It posts a StopRunnable that holds this stub.
     */
    public final void dispatchFlush() {
        CallbackHolder holder = this.callback;

        StopRunnable runnable = new StopRunnable(this, (byte) 1);
        ((CallbackDispatcher) holder.dispatcher).post(runnable);
    }
}
