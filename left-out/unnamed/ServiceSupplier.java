/*
 * Produces a service on each get() from a context, version info and a dependency drawn from three
 * suppliers. Which constructor was used fixes variant: the (context, versionInfo, supplier) order
 * sets 1 and the (context, supplier, versionInfo) order sets 0, so argument order alone selects
 * the branch. Variant 0 builds a new ConfiguredService and also needs AdSettingsHolder.settings to
 * be set beforehand.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceSupplier implements Provider2 {

    public final ContextSupplier contextSupplier;

    public final VersionInfoSupplier versionInfoSupplier;

    public final InstanceSupplier dependencySupplier;

    public final byte variant;

    public ServiceSupplier(ContextSupplier contextSupplier, VersionInfoSupplier versionInfoSupplier, InstanceSupplier supplier) {
        this.variant = (byte) 1;
        this.contextSupplier = contextSupplier;
        this.versionInfoSupplier = versionInfoSupplier;
        this.dependencySupplier = supplier;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        InstanceSupplier supplier = this.dependencySupplier;
        VersionInfoSupplier versionInfoSupplier = this.versionInfoSupplier;
        ContextSupplier contextSupplier = this.contextSupplier;
        switch (variant) {
            case 0:
                Context context = contextSupplier.getContext();
                ServiceDependency dependency = (ServiceDependency) supplier.get();
                VersionInfoParcel versionInfo = versionInfoSupplier.getVersionInfo();
                AdSettings adSettings = AdSettingsHolder.settings;
                // checkNotNull throws while settings is still null, so this branch fails until
                // something assigns AdSettingsHolder.settings.
                Intrinsics.checkNotNull(adSettings);
                return new ConfiguredService(context, dependency, versionInfo, adSettings);
            default:
                // Any variant other than 0 lands here, and it queries version info before the
                // dependency supplier, the reverse of variant 0.
                Context appContext = contextSupplier.getContext();
                VersionInfoParcel versionInfo2 = versionInfoSupplier.getVersionInfo();
                ServiceDependency dependency2 = (ServiceDependency) supplier.get();
                ServiceBuilder builder = new ServiceBuilder();
                return builder.build(appContext, versionInfo2, dependency2);
        }
    }

    public ServiceSupplier(ContextSupplier contextSupplier, InstanceSupplier supplier, VersionInfoSupplier versionInfoSupplier) {
        this.variant = (byte) 0;
        this.contextSupplier = contextSupplier;
        this.dependencySupplier = supplier;
        this.versionInfoSupplier = versionInfoSupplier;
    }
}
