package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/** lifecycle: the factory view models of an owner are made with: its default one, or plain instantiation. */
public final class FactoryResolver {

    public static ViewModelProvider.Factory resolve(ViewModelStoreProvider owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }
}
