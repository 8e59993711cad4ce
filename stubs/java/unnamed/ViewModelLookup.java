package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle: gets view models from a store by key, making missing ones with the factory (ViewModelProvider). */
public final class ViewModelLookup {
    private final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelLookup(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
    }

    public ViewModelBase get(ClassRef classRef, String key) {
        return (ViewModelBase) provider.get(key, classRef.jClass);
    }
}
