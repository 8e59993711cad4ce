/*
 * Supplies the ViewModelStore held by this owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {

    ViewModelStore getViewModelStore();
}
