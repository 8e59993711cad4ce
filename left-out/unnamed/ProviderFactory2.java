/*
 * Supplier that builds one of several objects on demand, chosen by a caseId fixed at construction.
 * Each get() pulls one input lazily from the DependencyProvider and reads the other directly from
 * the DependencyHolder's instance field. It casts both to the types that case needs and hands them
 * to a constructor or factory. The two constructors set the same three fields and differ only in
 * parameter order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory2 implements Supplier {
    public final byte caseId;
    public final DependencyProvider factory;
    public final DependencyHolder dependency;

    public ProviderFactory2(DependencyProvider provider, DependencyHolder dependencyHolder, byte b) {
        this.caseId = b;
        this.factory = provider;
        this.dependency = dependencyHolder;
    }

    public ProviderFactory2(DependencyHolder dependencyHolder, DependencyProvider provider, byte b) {
        this.caseId = b;
        this.dependency = dependencyHolder;
        this.factory = provider;
    }

    @Override
    public final Object get() {
        byte b = this.caseId;
        DependencyProvider factory2 = this.factory;
        DependencyHolder dependency2 = this.dependency;
        // Each caseId from 0 to 8 has its own branch, and any other value, negative ones included,
        // falls to the executor-based default. A caseId paired with the wrong dependencies
        // surfaces as a ClassCastException at the casts.
        switch (b) {
            case 0:
                KeyRecord keyRecord = (KeyRecord) dependency2.instance;
                RecordSource recordSource = (RecordSource) factory2.get();
                return new KeyedTask(keyRecord, recordSource, (byte) 20);
            case 1:
                ComponentConfig componentConfig = (ComponentConfig) factory2.get();
                ComponentOptions componentOptions = (ComponentOptions) dependency2.instance;
                return new ConfiguredComponent(componentConfig, componentOptions);
            case 2:
                SourceConfig sourceConfig = (SourceConfig) factory2.get();
                SourceOptions sourceOptions = (SourceOptions) dependency2.instance;
                return new SourceComponent(sourceConfig, sourceOptions);
            case 3:
                Context context = (Context) factory2.get();
                ContextOptions contextOptions = (ContextOptions) dependency2.instance;
                // This branch also reads a third input from a static field rather than from either
                // dependency, and checks it before use.
                AdSettings adSettings = AdSettingsHolder.settings;
                Preconditions.checkNotNull(adSettings);
                return new SettingsSignalSource(context, contextOptions, adSettings, (byte) 0);
            case 4:
                Context context2 = (Context) factory2.get();
                ContextOptions contextOptions2 = (ContextOptions) dependency2.instance;
                // Branches 4, 6 and 7 all build ContextSignalSource and differ only in the options
                // type and the byte tag passed with it: 0, 1 or 2.
                return new ContextSignalSource(context2, contextOptions2, (byte) 0);
            case 5:
                Context context3 = (Context) factory2.get();
                SignalOptions signalOptions = (SignalOptions) dependency2.instance;
                return new OptionsSignalSource(context3, signalOptions);
            case 6:
                Context context4 = (Context) factory2.get();
                DeviceOptions deviceOptions = (DeviceOptions) dependency2.instance;
                return new ContextSignalSource(context4, deviceOptions, (byte) 1);
            case 7:
                Context context5 = (Context) factory2.get();
                RequestOptions requestOptions = (RequestOptions) dependency2.instance;
                return new ContextSignalSource(context5, requestOptions, (byte) 2);
            case 8:
                // Here the roles flip: the holder supplies the Context and the provider supplies
                // the listener. Creation goes through ListenerFactory instead of a constructor.
                Context context6 = (Context) dependency2.instance;
                ResultListener resultListener = (ResultListener) factory2.get();
                return ListenerFactory.create(context6, resultListener);
            default:
                ExecutorService executorService = (ExecutorService) dependency2.instance;
                TaskRunner taskRunner = (TaskRunner) factory2.get();
                return new CheckTaskProvider(executorService, taskRunner);
        }
    }
}
