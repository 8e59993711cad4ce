package unnamed;

/**
 * Supplies the ViewModelStore owned by this object.
 */
public interface ViewModelStoreProvider {

    ViewModelStore getViewModelStore();
}
