/*
 * Builds or fetches one object per get() call, chosen by the kind byte fixed at construction. Some
 * kinds create a fresh instance on every call, while others hand back shared values held in
 * AdSettingsHolder's static fields or Logger.INSTANCE, so two calls with the same kind may return
 * the same object. Kinds outside 0 to 22, including negative bytes, fall through to a new
 * DefaultComponent.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ObjectFactory implements Provider2 {
    public final byte kind;

    public ObjectFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 differ only in the byte passed with the primary settings: 1, 2
                // and 5 respectively.
                AdSettings adSettings = AdSettingsHolder.primary;
                Preconditions.checkNotNull(adSettings);
                return new AppSetIdCache(adSettings, (byte) 1);
            case 1:
                AdSettings adSettings2 = AdSettingsHolder.primary;
                Preconditions.checkNotNull(adSettings2);
                return new AppSetIdCache(adSettings2, (byte) 2);
            case 2:
                AdSettings adSettings3 = AdSettingsHolder.primary;
                Preconditions.checkNotNull(adSettings3);
                return new AppSetIdCache(adSettings3, (byte) 5);
            case 3:
                return new RequestComponent();
            case 4:
                return new ResponseComponent();
            case 5:
                // A registration failure is caught, so kind 5 still returns the component;
                // registerAead runs again on every such call.
                CryptoComponent cryptoComponent = new CryptoComponent();
                try {
                    AeadRegistrar.registerAead();
                } catch (GeneralSecurityException e) {
                    zze.zza("Failed to Configure Aead. ".concat(e.toString()));
                    zzt.zzh().d("CryptoUtils.registerAead", e);
                }
                return cryptoComponent;
            case 6:
                return new ConfigComponent();
            case 7:
                return Logger.INSTANCE;
            case 8:
                HolderComponent holderComponent = new HolderComponent();
                holderComponent.value = null;
                return holderComponent;
            case 9:
                return new StateComponent();
            case 10:
                // Kinds 10 and 14 both return the secondary settings, and kind 12 returns the
                // primary ones that kinds 0 to 2 wrap.
                AdSettings adSettings4 = AdSettingsHolder.secondary;
                Preconditions.checkNotNull(adSettings4);
                return adSettings4;
            case 11:
                PoolThreadFactory threadFactory = new PoolThreadFactory();
                // One core and one maximum thread with an unbounded queue run tasks one at a time
                // in submission order; allowCoreThreadTimeOut lets even that thread end after 60
                // idle seconds, and a later task gets a new thread from PoolThreadFactory.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable wrapper hides the ThreadPoolExecutor, so callers cannot cast
                // back to it and change its sizes.
                ExecutorService executorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                // The result is adapted by type: a ListeningExecutor is returned as is, a
                // scheduled executor is wrapped in ListeningScheduledExecutor, and any other
                // executor is wrapped in a new AdSettings.
                return executorService instanceof ListeningExecutor ? (ListeningExecutor) executorService : executorService instanceof ScheduledExecutorService ? new ListeningScheduledExecutor((ScheduledExecutorService) executorService) : new AdSettings(executorService);
            case 12:
                AdSettings adSettings5 = AdSettingsHolder.primary;
                Preconditions.checkNotNull(adSettings5);
                return adSettings5;
            case 13:
                ListeningScheduledExecutor scheduledExecutor = AdSettingsHolder.scheduled;
                Preconditions.checkNotNull(scheduledExecutor);
                return scheduledExecutor;
            case 14:
                AdSettings adSettings6 = AdSettingsHolder.secondary;
                Preconditions.checkNotNull(adSettings6);
                return adSettings6;
            case 15:
                return new SelectorComponent((byte) 2);
            case 16:
                return new EventComponent();
            case 17:
                return new HandlerComponent();
            case 18:
                return new ParserComponent();
            case 19:
                return new CacheComponent();
            case 20:
                return new PolicyComponent();
            case 21:
                return new OptionsComponent();
            case 22:
                return new ValueComponent();
            default:
                return new DefaultComponent();
        }
    }
}
