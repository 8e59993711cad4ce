/*
 * Builds a ServiceBundle on demand from 22 injected suppliers. The constructor stores each
 * supplier in a field. Each get() call then asks every supplier for one value, casts it, and
 * passes it positionally to a new ServiceBundle, so every call yields a fresh bundle. Whether the
 * supplied dependencies are shared between bundles depends on the suppliers themselves.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzb;

import java.util.concurrent.Executor;

public final class ServiceBundleProvider implements Provider2 {
    public final Supplier analyticsProvider;
    public final Supplier authProvider;
    public final Supplier cacheProvider;
    public final Supplier clockProvider;
    public final Supplier configProvider;
    public final Supplier contextProvider;
    public final Supplier eventProvider;
    public final Supplier executorProvider;
    public final Supplier keyProvider;
    public final Supplier loggerProvider;
    public final Supplier metricsProvider;
    public final InstanceSupplier moduleProvider;
    public final Supplier networkProvider;
    public final Supplier pathProvider;
    public final Supplier policyProvider;
    public final Supplier schedulerProvider;
    public final Supplier sessionProvider;
    public final Supplier signalProvider;
    public final Supplier sinkProvider;
    public final Supplier sourceProvider;
    public final Supplier stateProvider;
    public final Supplier storageProvider;

    /**
     * The parameters are stored in order: the first into signalProvider, and so on, with the last,
     * the InstanceSupplier, into moduleProvider. get() reads the fields back in exactly this
     * order, so the parameter position decides which ServiceBundle argument each supplier feeds.
     */
    public ServiceBundleProvider(Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4, Supplier supplier5, Supplier supplier6, Supplier supplier7, Supplier supplier8, Supplier supplier9, Supplier supplier10, Supplier supplier11, Supplier supplier12, Supplier supplier13, Supplier supplier14, Supplier supplier15, Supplier supplier16, Supplier supplier17, Supplier supplier18, Supplier supplier19, Supplier supplier20, Supplier supplier21, InstanceSupplier supplier22) {
        this.signalProvider = supplier;
        this.configProvider = supplier2;
        this.storageProvider = supplier3;
        this.networkProvider = supplier4;
        this.sessionProvider = supplier5;
        this.executorProvider = supplier6;
        this.clockProvider = supplier7;
        this.cacheProvider = supplier8;
        this.contextProvider = supplier9;
        this.keyProvider = supplier10;
        this.analyticsProvider = supplier11;
        this.schedulerProvider = supplier12;
        this.loggerProvider = supplier13;
        this.metricsProvider = supplier14;
        this.pathProvider = supplier15;
        this.authProvider = supplier16;
        this.policyProvider = supplier17;
        this.stateProvider = supplier18;
        this.eventProvider = supplier19;
        this.sinkProvider = supplier20;
        this.sourceProvider = supplier21;
        this.moduleProvider = supplier22;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ServiceBundle((Signal) this.signalProvider.get(), (Config) this.configProvider.get(), (Storage) this.storageProvider.get(), (AdOverlayListenerNotifier) this.networkProvider.get(), (Network) this.sessionProvider.get(), (Executor) this.executorProvider.get(), (Session) this.clockProvider.get(), (Cache) this.cacheProvider.get(), (zzb) this.contextProvider.get(), (Key) this.keyProvider.get(), (Analytics) this.analyticsProvider.get(), (Scheduler) this.schedulerProvider.get(), (Logger) this.loggerProvider.get(), (AdapterBridge) this.metricsProvider.get(), (PecrEventSender) this.pathProvider.get(), (Auth) this.authProvider.get(), (AttributionRequest) this.policyProvider.get(), (State) this.stateProvider.get(), (ImpressionReporter) this.eventProvider.get(), (Sink) this.sinkProvider.get(), (GateController) this.sourceProvider.get(), (GlobalState) this.moduleProvider.get());
    }
}
