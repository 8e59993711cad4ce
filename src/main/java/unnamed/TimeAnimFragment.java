/*
 * animIndex holds a duration in milliseconds, not a list position. It is passed as the adapter's
 * initial selection. Both animIndex and adapter are set in onViewCreated, so applyChange must not
 * run before the view exists. The sheet writes no preference itself.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvabex.ilock.os.R;

/**
 * Picks how long the lock-screen widgets take to change (timeChangeAnim, in ms) from the duration
 * list (OptionAdapter); DispatchFunction kind 27 saves the pick and calls applyChange.
 */
public final class TimeAnimFragment extends BottomSheetDialogFragment {
    public int animIndex;
    public OptionAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_time_anim, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 500 ms is used until a duration has been picked and saved.
        animIndex = requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE).getInt("timeChangeAnim", 500);
        adapter = new OptionAdapter(animIndex, new DispatchFunction(this, (byte) 27));
        RecyclerView recyclerView = view.findViewById(R.id.rv_anim);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Marks the saved duration, rebuilds the lock screen so its widgets take it (12), shows it on
     * the Settings row this sheet was opened from, and closes.
     */
    public final void applyChange() {
        // The whole list is refreshed because both the old mark and the new mark change.
        adapter.selected = animIndex;
        adapter.notifyDataSetChanged();
        ServiceCommand.send(requireContext(), 12);
        Fragment parent = getParentFragment();
        // The parent is this settings fragment only when SettingClickListener opened the sheet as
        // its child. Otherwise the service is still told and the sheet closes without updating any
        // row.
        if (parent instanceof WeatherSettingsFragment) {
            WeatherSettingsFragment settings = (WeatherSettingsFragment) parent;
            settings.animDuration = animIndex;
            settings.refreshViews();
        }
        // Dismissed last, because requireContext above needs the fragment to still be attached.
        dismiss();
    }
}
