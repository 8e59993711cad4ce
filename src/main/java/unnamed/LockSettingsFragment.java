/*
 * Keeps a working copy of the lock status in statusLock, read fresh on every resume and shown
 * without saving. updateState(true) writes the copy back to app_setting and sends service command
 * 13. Toggles go to MultiDispatcher kind 20. The permission round trip ends in
 * permissionLauncher's callback, and the passcode check goes through showConfirm. statusLock stays
 * null until the first onResume, so everything that uses it depends on resume having run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import com.zalvabex.ilock.os.ui.ActivityCreatePass;

/**
 * The lock on/off switch (MultiDispatcher.onSwitchChanged) and the unlock style row. Turning the
 * lock on first needs the permissions (PermissionActivity); turning it off with a passcode set asks
 * for the passcode (ConfirmPassDialog). The state is saved as status_lock and sent to the service
 * (13).
 */
public final class LockSettingsFragment extends Fragment {
    public SettingsBinding binding;
    public ItemStatusLock statusLock;
    /**
     * Registered in the constructor, because AndroidX needs registration before the fragment is
     * created.
     */
    public final ActivityResultLauncher permissionLauncher;

    public LockSettingsFragment() {
        // Back from the permission screen with the permissions granted, the lock goes on.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Permissions are checked again because the user can come back without granting them.
            // isAdded guards requireContext, which throws once the fragment is detached.
            if (isAdded() && ContextUtil.hasPermissions(requireContext())) {
                // Enabled before updateState, so the saved JSON already carries true.
                statusLock.setEnable(true);
                updateState(true);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_settings, container, false);
        // Keeps the root view and the l_lock switch row together for later lookups.
        binding = new SettingsBinding(view, view.findViewById(R.id.l_lock));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((LayoutItemSetting) binding.lockSwitch).setOnSwitchListener(new MultiDispatcher(this, (byte) 20));
        // onResume re-reads the status afterwards, so a new passcode shows when the user comes
        // back.
        view.findViewById(R.id.l_passcode).setOnClickListener(v -> startActivity(new Intent(requireContext(), ActivityCreatePass.class)));
    }

    /** The passcode may have changed on the passcode screen, so the state is read again. */
    @Override
    public final void onResume() {
        super.onResume();
        // A fresh copy every time, which drops any unsaved change to the previous one.
        statusLock = new TypedHolder(requireContext(), (byte) 13).loadStatusLock();
        updateState(false);
    }

    /**
     * Shows statusLock on the rows; with save it is stored as status_lock and the service reloads
     * it (13).
     */
    public final void updateState(boolean save) {
        Context context = requireContext();
        ItemStatusLock lock = statusLock;
        ((LayoutItemSetting) binding.lockSwitch).setStatusSwitch(lock.isEnable());
        // An empty passcode shows none, whatever stylePass is. Otherwise 1 is passcode, 2 is
        // gesture, and any other value is pattern; for example passcode "1234" with stylePass 3
        // shows title_pattern.
        int style = lock.getPasscode().length() == 0 ? R.string.none
                : lock.getStylePass() == 1 ? R.string.title_passcode
                : lock.getStylePass() == 2 ? R.string.title_gesture : R.string.title_pattern;
        ((LayoutItemSetting) binding.getRoot().findViewById(R.id.l_passcode)).setTextMode(getString(style));
        // onResume passes false, so merely showing the state never rewrites preferences or wakes
        // the service.
        if (save) {
            context.getSharedPreferences("app_setting", Context.MODE_PRIVATE).edit().putString("status_lock", new Gson().toJson(lock)).apply();
            ServiceCommand.send(context, 13);
        }
    }

    /** Asks for the current passcode; action hears TRUE when it was entered right. */
    public final void showConfirm(OnDelClickListener action) {
        ConfirmPassDialog dialog = new ConfirmPassDialog();
        // The callback is set before show, so the dialog has it from its first frame.
        dialog.callback = action;
        dialog.show(getChildFragmentManager(), "ConfirmPassDialog");
    }
}
