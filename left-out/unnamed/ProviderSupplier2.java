/*
 * Provider whose get builds one of two results, chosen by the kind byte fixed at construction.
 * Kind 0 passes the supplied AdRenderWatchdog to module.buildSet and requires a non-null set; any
 * other kind wraps the module's delegate in a WebViewBridge and pairs it with the supplied
 * Executor in a new ExecutorHolder.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderSupplier2 implements Provider2 {
    public final Module module;
    public final Supplier provider;
    public final byte kind;

    public ProviderSupplier2(Module module, Supplier provider, byte kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Set set = this.module.buildSet((AdRenderWatchdog) this.provider.get());
                Preconditions.checkNotNull(set);
                return set;
            default:
                Executor executor = (Executor) this.provider.get();
                ExecutorHolder executorHolder = new ExecutorHolder(new WebViewBridge((WebViewLike) this.module.delegate, (byte) 1), executor);
                return executorHolder;
        }
    }
}
