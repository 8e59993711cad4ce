/*
 * Inflates fragment_lock, wires its rows, and adds the two settings child fragments on first
 * creation only. The preview picture is reloaded from stored preferences on every resume and again
 * when the editor returns, both through showPreview. Editing starts through SwitchCallback kind 4
 * together with editLauncher, so the launcher's callback fires when the editor closes. currentLock
 * is static and needs only a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;

/**
 * The Lock tab: the applied theme's picture (tap to edit it, SwitchCallback kind 4), my themes,
 * the lock switch and passcode (LockSettingsFragment), unlock-now (UnlockSettingsFragment) and
 * the time-change animation (TimeAnimFragment).
 */
public final class LockFragment extends Fragment {
    /**
     * Registered at construction, because AndroidX allows registerForActivityResult only before
     * the fragment is created.
     */
    public final ActivityResultLauncher editLauncher;
    /**
     * Null until onViewCreated; showPreview checks for that.
     */
    public ImageView preview;

    public LockFragment() {
        // Back from the editor, the picture shows the theme as it is now.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> showPreview());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lock, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preview = view.findViewById(R.id.im_preview);
        // The lock is read when the tap happens, not when the view is created, so the editor
        // always gets the theme stored at that moment. The picture and the edit row share this one
        // listener.
        View.OnClickListener edit = v -> new SwitchCallback(this, editLauncher, (byte) 4).invoke(currentLock(requireContext()));
        preview.setOnClickListener(edit);
        view.findViewById(R.id.l_edit_theme).setOnClickListener(edit);
        view.findViewById(R.id.l_my_theme).setOnClickListener(v -> startActivity(new Intent(requireContext(), MyThemeActivity.class)));
        view.findViewById(R.id.l_time_anim).setOnClickListener(v -> new TimeAnimFragment().show(getChildFragmentManager(), "TimeAnimFragment"));
        // After recreation the FragmentManager restores the child fragments itself, so they are
        // added only on a first creation.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.f_lock_settings, new LockSettingsFragment())
                    .replace(R.id.f_unlock_settings, new UnlockSettingsFragment())
                    .commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        showPreview();
    }

    /** The applied theme's saved picture, or the default background when it has none yet. */
    public final void showPreview() {
        // The result callback can arrive when there is no view or the fragment is detached, and
        // requireContext would throw then.
        if (preview == null || !isAdded()) {
            return;
        }
        // Preferences are read on every call, so the picture reflects the latest save.
        String thumb = currentLock(requireContext()).getThumb();
        if (thumb != null) {
            // Glide falls back to the default background when the thumb cannot be loaded.
            Glide.with(this).load(thumb).error(R.drawable.im_bg_def).into(preview);
        } else {
            preview.setImageResource(R.drawable.im_bg_def);
        }
    }

    /** The applied theme (item_lock), or the default one when none is saved or it cannot be read. */
    public static ItemLock currentLock(Context context) {
        // The same app_setting file that LockSettingsFragment writes status_lock into.
        SharedPreferences preferences = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        ItemLock lock = null;
        try {
            // Malformed JSON throws and is swallowed here, leaving lock null. Any null result
            // falls to the default lock below.
            lock = new Gson().fromJson(preferences.getString("item_lock", ""), new ItemLockTypeToken().getType());
        } catch (Exception e) {
        }
        return lock == null ? TypedHolder.createDefaultLock() : lock;
    }
}
