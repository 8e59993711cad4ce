/*
 * Binder client that keeps a minimum APK version and supplies the service strings and the
 * binder-to-interface conversion its superclass asks for.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;

public final class GassClient2 extends zzc {

    public final int minApkVersion;

    public GassClient2(int minApkVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener, Context context, Looper looper) {
        super(116, connectionCallbacks, failedListener, context, looper);
        this.minApkVersion = minApkVersion;
    }

    @Override
    public final IInterface a(IBinder binder) {
        // A null binder yields null rather than a wrapper.
        if (binder == null) {
            return null;
        } else {
            // queryLocalInterface returns an interface only when the binder lives in this process
            // under a matching descriptor; a ServiceStub found there is reused, otherwise the raw
            // binder is wrapped in a new ServiceStub with the same descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
            return localInterface instanceof ServiceStub ? (ServiceStub) localInterface : new ServiceStub(binder, "com.google.android.gms.gass.internal.IGassService");
        }
    }

    @Override
    public final String e() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String f() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final int getMinApkVersion() {
        return this.minApkVersion;
    }
}
