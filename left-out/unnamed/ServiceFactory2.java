/*
 * Builds one of several service objects on demand, picked by a variant byte that each constructor
 * fixes. Every constructor stores its providers and modules in the same seven final slots. get()
 * switches on variant, casts each slot back to the type that variant's constructor stored, and
 * pulls values from it in one of three ways: a module accessor, a provider's zzb() or a direct
 * read of InstanceProvider.instance. Some slots are instead wrapped with ScopedProvider.lazy or
 * passed on as they are. The fields never change after construction, and each get() call queries
 * the providers again and returns a new object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance builds one kind of object, chosen by variant. The same field slots hold different
 * providers in each variant. Each constructor's slot assignments must therefore stay in step with
 * the casts in the matching zzb() case. A mismatch only shows up as a ClassCastException when
 * zzb() runs.
 */
public final class ServiceFactory2 implements Provider2 {
    // Selects which object zzb() builds.
    public final byte variant;
    /**
     * Its runtime type depends on variant: ContextModule in variants 0 and 2, TargetingModule in
     * 1, InstanceProvider in 3, 4, 5, 7 and 8, and ScopedProvider in 6; get() casts to match.
     */
    public final ProviderBase firstSource;
    /**
     * Holds a ConfigModule in variants 0 and 3, a TargetingModule in 2, a Provider2 in 1, a
     * ParamsModule in 4, an InstanceProvider in 5 and 8, and a ScopedProvider in 6 and 7.
     */
    public final ProviderBase secondSource;
    /**
     * In variants 0, 4 and 5 a VersionInfoModule, in 1 and 2 a TargetingModule, in 8 an
     * InstanceProvider; variant 6 wraps it lazily and variant 7 hands it on as a SessionListener.
     */
    public final ProviderBase thirdSource;
    /**
     * Read through zzb() without a cast in variants 1 and 2, through a ScopedProvider cast in 3
     * and 4, and through InstanceProvider.instance in 5, 6, 7 and 8.
     */
    public final ProviderBase fourthSource;
    /**
     * Always a ScopedProvider, so get() needs no slot cast, only a cast of the zzb() result, which
     * varies by variant: Context in 1 and 3, ConfigCache in 0, RenderCache in 4.
     */
    public final ScopedProvider firstScoped;
    /**
     * Like firstScoped, it is always a ScopedProvider; variant 7 wraps it with lazy instead of
     * calling zzb().
     */
    public final ScopedProvider secondScoped;
    /**
     * Typed Object, so every read needs a cast: to ScopedProvider in every case except variant 8,
     * where it holds an InstanceProvider whose instance is read.
     */
    public final Object extraSource;

    /**
     * Variant 0 builds a ConfigService. configListener is kept in extraSource, which zzb() casts
     * back to ScopedProvider.
     */
    public ServiceFactory2(ContextModule contextModule, ConfigModule configModule, VersionInfoModule versionInfoModule,
                           UtilModule utilModule, ScopedProvider configCache, ScopedProvider configFetcher,
                           ScopedProvider configListener) {
        // Assignment order inside a constructor has no effect; only which argument lands in which
        // slot must match the casts get() uses for this variant.
        this.variant = 0;
        this.firstSource = contextModule;
        this.secondSource = configModule;
        this.thirdSource = versionInfoModule;
        this.fourthSource = utilModule;
        this.firstScoped = configCache;
        this.secondScoped = configFetcher;
        this.extraSource = configListener;
    }

    /**
     * Variant 2 builds a RequestService. It takes two TargetingModule arguments: the first feeds
     * requestInfo() and the second feeds targeting().
     */
    public ServiceFactory2(ContextModule contextModule, ScopedProvider requestSettings, ScopedProvider taskRunner,
                           TargetingModule requestModule, TargetingModule targetingModule,
                           ScopedProvider requestLogger, ProviderBase adUnitId) {
        this.variant = 2;
        this.firstSource = contextModule;
        this.firstScoped = requestSettings;
        this.secondScoped = taskRunner;
        this.secondSource = requestModule;
        this.thirdSource = targetingModule;
        this.extraSource = requestLogger;
        this.fourthSource = adUnitId;
    }

    /**
     * Variant 1 builds a LoaderService. Here firstScoped, not firstSource, supplies the Context.
     */
    public ServiceFactory2(ScopedProvider context, TargetingModule targetingModule, Provider2 loaderDelegate,
                           TargetingModule requestModule, ScopedProvider adClient, ScopedProvider taskRunner,
                           ProviderBase loaderCallbacks) {
        this.variant = 1;
        this.firstScoped = context;
        this.firstSource = targetingModule;
        // This slot holds a Provider2, so get() resolves it with get() instead of zzb().
        this.secondSource = loaderDelegate;
        this.thirdSource = requestModule;
        this.secondScoped = adClient;
        // Kept in extraSource, so case 1 casts it back to ScopedProvider before zzb().
        this.extraSource = taskRunner;
        this.fourthSource = loaderCallbacks;
    }

    /**
     * Variant 6 builds a SessionManager. lazyDependency is never resolved through zzb(); it is
     * passed on wrapped by ScopedProvider.lazy.
     */
    public ServiceFactory2(ScopedProvider sessionStore, ScopedProvider sessionClock, ScopedProvider sessionExecutor,
                           ScopedProvider sessionLogger, ScopedProvider sessionFactory, ScopedProvider lazyDependency,
                           InstanceProvider sessionConfig) {
        this.variant = 6;
        this.firstScoped = sessionStore;
        this.secondScoped = sessionClock;
        this.extraSource = sessionExecutor;
        // sessionLogger and sessionFactory are ScopedProviders stored in ProviderBase slots; case
        // 6 casts both back to ScopedProvider before calling zzb().
        this.firstSource = sessionLogger;
        this.secondSource = sessionFactory;
        this.thirdSource = lazyDependency;
        // Case 6 reads sessionConfig's instance field directly rather than calling a provider.
        this.fourthSource = sessionConfig;
    }

    /**
     * Variant 4 builds a RenderService. The scheduler is not a constructor argument; zzb() always
     * takes RenderSchedulers.DEFAULT.
     */
    public ServiceFactory2(InstanceProvider renderConfig, ParamsModule paramsModule, ScopedProvider renderCache,
                           ScopedProvider renderLoader, ScopedProvider eventReporter,
                           VersionInfoModule versionInfoModule, ScopedProvider context) {
        this.variant = 4;
        // Only the instance field of renderConfig is read; it is never resolved through zzb().
        this.firstSource = renderConfig;
        this.secondSource = paramsModule;
        this.firstScoped = renderCache;
        this.secondScoped = renderLoader;
        this.extraSource = eventReporter;
        this.thirdSource = versionInfoModule;
        // The Context comes from this ScopedProvider in fourthSource, which case 4 casts back
        // before calling zzb().
        this.fourthSource = context;
    }

    /**
     * This is the only constructor that can set variants 3 and 7. Any unlisted byte value makes
     * zzb() build a SessionReporter. sourceFourth is cast here, so a wrong type fails at
     * construction rather than in zzb().
     */
    public ServiceFactory2(InstanceProvider instanceSource, ScopedProvider scopedFirst, ScopedProvider scopedSecond,
                           ScopedProvider scopedThird, ProviderBase sourceSecond, ProviderBase sourceThird,
                           Object sourceFourth, byte variant) {
        // The byte is stored without any check. Passing 0, 1, 2, 4, 5 or 6 here makes get() apply
        // that variant's slot casts to these arguments.
        this.variant = variant;
        this.firstSource = instanceSource;
        this.firstScoped = scopedFirst;
        this.secondScoped = scopedSecond;
        this.extraSource = scopedThird;
        this.secondSource = sourceSecond;
        this.thirdSource = sourceThird;
        this.fourthSource = (ProviderBase) sourceFourth;
    }

    /**
     * Variant 8 builds a SessionReporter and is handled by zzb()'s default case. Every slot except
     * the two scoped ones must be an InstanceProvider.
     */
    public ServiceFactory2(InstanceProvider reportConfig, ScopedProvider reportStore, InstanceProvider reportExtras,
                           InstanceProvider context, InstanceProvider reportFilter, InstanceProvider sessionConfig,
                           ScopedProvider sessionLogger) {
        this.variant = 8;
        this.firstSource = reportConfig;
        this.firstScoped = reportStore;
        this.secondSource = reportExtras;
        this.thirdSource = context;
        this.fourthSource = reportFilter;
        // This is the one variant whose extraSource is an InstanceProvider; the default case reads
        // its instance rather than calling zzb().
        this.extraSource = sessionConfig;
        this.secondScoped = sessionLogger;
    }

    /**
     * Variant 5 builds a QueryService. Context and ad unit id come straight from
     * InstanceProvider.instance, not from zzb().
     */
    public ServiceFactory2(InstanceProvider queryConfig, InstanceProvider context, InstanceProvider adUnitId,
                           ScopedProvider queryCache, ScopedProvider queryEncoder,
                           VersionInfoModule versionInfoModule, ScopedProvider taskRunner) {
        this.variant = 5;
        this.firstSource = queryConfig;
        this.secondSource = context;
        this.fourthSource = adUnitId;
        this.firstScoped = queryCache;
        this.secondScoped = queryEncoder;
        // versionInfoModule lands in thirdSource here, the same slot variants 0 and 4 use for
        // theirs, so case 5 reads it the same way.
        this.thirdSource = versionInfoModule;
        this.extraSource = taskRunner;
    }

    /**
     * Builds the variant 3 object. It expects firstSource to be an InstanceProvider and
     * secondSource a ConfigModule. thirdSource, fourthSource and extraSource must be
     * ScopedProviders.
     */
    public final SignalComponent createSignalComponent() {
        // The config is read straight from the InstanceProvider's instance field, without a
        // provider call.
        SignalConfig signalConfig = (SignalConfig) ((InstanceProvider) firstSource).instance;
        Context context = (Context) firstScoped.zzb();
        Executor executor = (Executor) secondScoped.zzb();
        SignalStore signalStore = (SignalStore) ((ScopedProvider) extraSource).zzb();
        // Unlike the other dependencies here, the RequestConfig comes from the module's config()
        // accessor.
        RequestConfig requestConfig = ((ConfigModule) secondSource).config();
        RequestTracker requestTracker = (RequestTracker) ((ScopedProvider) thirdSource).zzb();
        EventReporter eventReporter = (EventReporter) ((ScopedProvider) fourthSource).zzb();
        // A new SignalComponent is built on every call, both when called directly and through
        // get().
        return new SignalComponent(signalConfig, context, executor, signalStore, requestConfig, requestTracker,
                eventReporter);
    }

    /**
     * Each call fetches every dependency again at call time and constructs a new result. Whether
     * the providers themselves return cached values is up to them.
     */
    @Override
    public final Object get() {
        // Any byte other than 0 to 7 falls to default. For example, 8 or a negative value builds a
        // SessionReporter.
        switch (this.variant) {
            case 0: {
                // Traced for variant 0: the four module slots give Context, RequestConfig,
                // VersionInfoParcel and util, and the three scoped slots give cache, fetcher and
                // listener, in the order of ConfigService's arguments.
                Context context = ((ContextModule) this.firstSource).context();
                RequestConfig requestConfig = ((ConfigModule) this.secondSource).config();
                VersionInfoParcel versionInfo = ((VersionInfoModule) this.thirdSource).versionInfo();
                zzj util = ((UtilModule) this.fourthSource).util();
                ConfigCache configCache = (ConfigCache) this.firstScoped.zzb();
                ConfigFetcher configFetcher = (ConfigFetcher) this.secondScoped.zzb();
                ConfigListener configListener = (ConfigListener) ((ScopedProvider) this.extraSource).zzb();
                return new ConfigService(context, requestConfig, versionInfo, util, configCache, configFetcher,
                        configListener);
            }
            case 1: {
                Context context = (Context) this.firstScoped.zzb();
                AdTargeting targeting = ((TargetingModule) this.firstSource).targeting();
                // This is the only dependency resolved through Provider2.get(), because the
                // variant 1 constructor stored a Provider2 here.
                LoaderDelegate loaderDelegate = (LoaderDelegate) ((Provider2) this.secondSource).get();
                AdRequestInfo requestInfo = ((TargetingModule) this.thirdSource).requestInfo();
                AdClient adClient = (AdClient) this.secondScoped.zzb();
                TaskRunner taskRunner = (TaskRunner) ((ScopedProvider) this.extraSource).zzb();
                // No slot cast is needed, because zzb() is called on the field's own ProviderBase
                // type; only the result is cast.
                LoaderCallbacks loaderCallbacks = (LoaderCallbacks) this.fourthSource.zzb();
                return new LoaderService(context, targeting, loaderDelegate, requestInfo, adClient, taskRunner,
                        loaderCallbacks);
            }
            case 2: {
                Context context = ((ContextModule) this.firstSource).context();
                RequestSettings requestSettings = (RequestSettings) this.firstScoped.zzb();
                TaskRunner taskRunner = (TaskRunner) this.secondScoped.zzb();
                AdRequestInfo requestInfo = ((TargetingModule) this.secondSource).requestInfo();
                AdTargeting targeting = ((TargetingModule) this.thirdSource).targeting();
                RequestLogger requestLogger = (RequestLogger) ((ScopedProvider) this.extraSource).zzb();
                // The ad unit id comes back from zzb() as an Object and is cast to String.
                String adUnitId = (String) this.fourthSource.zzb();
                return new RequestService(context, requestSettings, taskRunner, requestInfo, targeting,
                        requestLogger, adUnitId);
            }
            case 3:
                // Variant 3 delegates, so its cast rules are the ones on createSignalComponent.
                return createSignalComponent();
            case 4: {
                RenderConfig renderConfig = (RenderConfig) ((InstanceProvider) this.firstSource).instance;
                // The scheduler is a fixed shared value, so no slot is used for it.
                RenderScheduler scheduler = RenderSchedulers.DEFAULT;
                // Throws NullPointerException if DEFAULT is null, before any zzb() call in this
                // case runs.
                Intrinsics.checkNotNull(scheduler);
                AdParams params = ((ParamsModule) this.secondSource).params();
                RenderCache renderCache = (RenderCache) this.firstScoped.zzb();
                RenderLoader renderLoader = (RenderLoader) this.secondScoped.zzb();
                EventReporter eventReporter = (EventReporter) ((ScopedProvider) this.extraSource).zzb();
                VersionInfoParcel versionInfo = ((VersionInfoModule) this.thirdSource).versionInfo();
                Context context = (Context) ((ScopedProvider) this.fourthSource).zzb();
                // A new CallbackStub is made on every call with a fixed constant argument.
                CallbackStub callbackStub = new CallbackStub((byte) 25);
                return new RenderService(renderConfig, scheduler, params, renderCache, renderLoader, eventReporter,
                        versionInfo, context, callbackStub);
            }
            case 5: {
                QueryConfig queryConfig = (QueryConfig) ((InstanceProvider) this.firstSource).instance;
                // Context and ad unit id are read from InstanceProvider.instance fields, so no
                // zzb() call happens for them.
                Context context = (Context) ((InstanceProvider) this.secondSource).instance;
                String adUnitId = (String) ((InstanceProvider) this.fourthSource).instance;
                QueryCache queryCache = (QueryCache) this.firstScoped.zzb();
                QueryEncoder queryEncoder = (QueryEncoder) this.secondScoped.zzb();
                VersionInfoParcel versionInfo = ((VersionInfoModule) this.thirdSource).versionInfo();
                TaskRunner taskRunner = (TaskRunner) ((ScopedProvider) this.extraSource).zzb();
                return new QueryService(queryConfig, context, adUnitId, queryCache, queryEncoder, versionInfo,
                        taskRunner);
            }
            case 6: {
                SessionStore sessionStore = (SessionStore) this.firstScoped.zzb();
                SessionClock sessionClock = (SessionClock) this.secondScoped.zzb();
                SessionExecutor sessionExecutor = (SessionExecutor) ((ScopedProvider) this.extraSource).zzb();
                SessionLogger sessionLogger = (SessionLogger) ((ScopedProvider) this.firstSource).zzb();
                SessionFactory sessionFactory = (SessionFactory) ((ScopedProvider) this.secondSource).zzb();
                // Only a lazy wrapper is passed on, so SessionManager decides when the wrapped
                // provider is resolved.
                LazyValue lazyDependency = ScopedProvider.lazy((ScopedProvider) this.thirdSource);
                SessionConfig sessionConfig = (SessionConfig) ((InstanceProvider) this.fourthSource).instance;
                return new SessionManager(sessionStore, sessionClock, sessionExecutor, sessionLogger, sessionFactory,
                        lazyDependency, sessionConfig);
            }
            case 7: {
                // The executor comes straight from the InstanceProvider's instance field.
                ExecutorService executorService = (ExecutorService) ((InstanceProvider) this.firstSource).instance;
                // Variant 7 wraps three providers lazily, the two scoped slots here and
                // secondSource below; only extraSource is resolved right away.
                LazyValue firstLazy = ScopedProvider.lazy(this.firstScoped);
                LazyValue secondLazy = ScopedProvider.lazy(this.secondScoped);
                SessionExecutor sessionExecutor = (SessionExecutor) ((ScopedProvider) this.extraSource).zzb();
                LazyValue thirdLazy = ScopedProvider.lazy((ScopedProvider) this.secondSource);
                SessionConfig sessionConfig = (SessionConfig) ((InstanceProvider) this.fourthSource).instance;
                // thirdSource is passed on as the listener itself, not through zzb().
                SessionListener sessionListener = (SessionListener) this.thirdSource;
                return new SessionLoader(executorService, firstLazy, secondLazy, sessionExecutor, thirdLazy,
                        sessionListener, sessionConfig);
            }
            // Handles variant 8 and any value not listed above.
            default: {
                // Every slot except the two scoped ones is read through InstanceProvider.instance,
                // matching the variant 8 constructor's parameter types.
                ReportConfig reportConfig = (ReportConfig) ((InstanceProvider) this.firstSource).instance;
                ReportStore reportStore = (ReportStore) this.firstScoped.zzb();
                // The map is used as a raw Map, so its key and value types are not checked here.
                Map reportExtras = (Map) ((InstanceProvider) this.secondSource).instance;
                Context context = (Context) ((InstanceProvider) this.thirdSource).instance;
                ReportFilter reportFilter = (ReportFilter) ((InstanceProvider) this.fourthSource).instance;
                SessionConfig sessionConfig = (SessionConfig) ((InstanceProvider) this.extraSource).instance;
                // The logger is resolved last, after all instance reads; this is the only zzb()
                // call in this case apart from reportStore.
                SessionLogger sessionLogger = (SessionLogger) this.secondScoped.zzb();
                return new SessionReporter(reportConfig, reportStore, reportExtras, context, reportFilter,
                        sessionConfig, sessionLogger);
            }
        }
    }
}
