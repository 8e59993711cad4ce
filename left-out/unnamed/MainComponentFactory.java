/*
 * Assembles a MainComponent from fifteen injected suppliers. Each get() call reads from every
 * supplier and constructs a new component, so whether parts are shared between calls depends on
 * the individual providers. Two parts are built here rather than fetched: a CacheStore made from
 * the cache module's holder context, and a KeyHolder obtained through the key module's context
 * module.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class MainComponentFactory implements Provider2 {
   public final InstanceProvider adLoaderProvider;
   public final VersionInfoModule versionInfoSupplier;
   public final ContextModule appContextSupplier;
   public final CacheModule cacheProvider;
   public final KeyModule keyProvider;
   public final InstanceProvider deviceInfoProvider;
   public final InstanceProvider signalsProvider;
   public final InstanceProvider clockProvider;
   public final InstanceProvider networkProvider;
   public final InstanceProvider storageProvider;
   public final InstanceProvider configProvider;
   public final InstanceProvider schedulerProvider;
   public final InstanceProvider auditProvider;
   public final InstanceProvider timingProvider;
   public final InstanceProvider sessionProvider;

   /**
    * Parameter order differs from field order and from the MainComponent constructor's argument
    * order, so wiring must be matched by name, not by position.
    */
   public MainComponentFactory(ContextModule appContextSupplier, VersionInfoModule versionInfoSupplier, InstanceProvider adLoaderProvider, InstanceProvider deviceInfoProvider, InstanceProvider signalsProvider, InstanceProvider clockProvider, InstanceProvider networkProvider, InstanceProvider storageProvider, InstanceProvider configProvider, CacheModule cacheProvider, InstanceProvider schedulerProvider, KeyModule keyProvider, InstanceProvider auditProvider, InstanceProvider timingProvider, InstanceProvider sessionProvider) {
      this.appContextSupplier = appContextSupplier;
      this.versionInfoSupplier = versionInfoSupplier;
      this.adLoaderProvider = adLoaderProvider;
      this.deviceInfoProvider = deviceInfoProvider;
      this.signalsProvider = signalsProvider;
      this.clockProvider = clockProvider;
      this.networkProvider = networkProvider;
      this.storageProvider = storageProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.schedulerProvider = schedulerProvider;
      this.keyProvider = keyProvider;
      this.auditProvider = auditProvider;
      this.timingProvider = timingProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public final Object get() {
      // Context and version info come from module methods rather than from InstanceProvider.get.
      Context context = this.appContextSupplier.provideContext();
      VersionInfoParcel versionInfo = this.versionInfoSupplier.provideVersionInfo();
      // Each cast throws ClassCastException if a provider yields an object of another type.
      AdLoader adLoader = (AdLoader)this.adLoaderProvider.get();
      DeviceInfo deviceInfo = (DeviceInfo)this.deviceInfoProvider.get();
      SignalSource signals = (SignalSource)this.signalsProvider.get();
      ClockSource clock = (ClockSource)this.clockProvider.get();
      NetworkClient network = (NetworkClient)this.networkProvider.get();
      StorageAccess storage = (StorageAccess)this.storageProvider.get();
      ConfigStore config = (ConfigStore)this.configProvider.get();
      ContextHolder holder = this.cacheProvider.holder;
      // A fresh CacheStore is created on every call from the holder's context, cast to Context.
      CacheStore cache = new CacheStore((Context)holder.context);
      TaskScheduler scheduler = (TaskScheduler)this.schedulerProvider.get();
      KeyHolder keys = KeyHolder.of(this.keyProvider.contextModule.provideContext());
      AuditLogger audit = (AuditLogger)this.auditProvider.get();
      TimingTracker timing = (TimingTracker)this.timingProvider.get();
      SessionState session = (SessionState)this.sessionProvider.get();
      // The suppliers run in the order written above, and MainComponent receives their values
      // positionally in that same order.
      MainComponent component = new MainComponent(context, versionInfo, adLoader, deviceInfo, signals, clock, network, storage, config, cache, scheduler, keys, audit, timing, session);
      return component;
   }
}
