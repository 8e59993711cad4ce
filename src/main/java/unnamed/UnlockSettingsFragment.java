/*
 * The fragment reads app_setting only once, in onViewCreated. All writes go through the
 * MultiRoleHolder listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;

/**
 * The "unlock immediately" switch: MultiRoleHolder kind 10 saves unlockNow and tells the service
 * (201).
 */
public final class UnlockSettingsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unlock_settings, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment_unlock_settings layout must contain l_unlock_now as a LayoutItemSetting.
        LayoutItemSetting unlockSwitch = view.findViewById(R.id.l_unlock_now);
        // Unlocking at once is the default, as the service reads it.
        unlockSwitch.setStatusSwitch(requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE).getBoolean("unlockNow", true));
        // The listener is attached only after the saved state is shown, so loading the value
        // cannot reach it as a user change.
        unlockSwitch.setOnSwitchListener(new MultiRoleHolder(this, (byte) 10));
    }
}
