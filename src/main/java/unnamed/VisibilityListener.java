package unnamed;

import android.view.View;

/**
 * A settings switch's listener under the name MultiRoleHolder implements (UnlockSettingsFragment's
 * unlock-now switch, VideoSettingActivity's custom switch): a switch (OnSwitchListener) hands its
 * change to applyVisibility.
 */
public interface VisibilityListener extends OnSwitchListener {
    void applyVisibility(View view, boolean checked, boolean fromUser);

    @Override
    default void onSwitchChanged(View view, boolean checked, boolean fromUser) {
        // Every switch change is passed on with the same arguments, so implementers write only
        // applyVisibility.
        applyVisibility(view, checked, fromUser);
    }
}
