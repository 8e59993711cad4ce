package unnamed;

import androidx.lifecycle.ViewModel;

/** lifecycle: a view model handed out by key. */
public abstract class ViewModelBase extends ViewModel {
}
