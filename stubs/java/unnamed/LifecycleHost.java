package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** lifecycle: something with a lifecycle. */
public interface LifecycleHost extends LifecycleOwner {
}
