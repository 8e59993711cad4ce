package unnamed;

import androidx.activity.ComponentActivity;

/** androidx.activity: an activity whose view models are cleared once it is finally destroyed. */
public abstract class LifecycleComponent extends ComponentActivity implements LifecycleHost {
}
