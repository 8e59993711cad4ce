package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the lock settings (LockSettingsFragment): the lock on/off row (LayoutItemSetting).
 */
public final class SettingsBinding implements ViewBinding {
    public final View root;
    /**
     * The on/off row is kept as a plain View; cast it to LayoutItemSetting to use it.
     */
    public final View lockSwitch;

    public SettingsBinding(View root, View lockSwitch) {
        this.root = root;
        this.lockSwitch = lockSwitch;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
