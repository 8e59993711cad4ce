/*
 * A settings tab whose switches edit two JSON records in the "app_setting" preferences and then
 * notify the service by a numbered command. onResume reloads both records and sets the switches,
 * so itemStart and statusControl are filled only from the first onResume on. The listeners
 * registered in onViewCreated read those fields when the user flips a switch. Each change writes
 * its record back whole with Gson and is followed by ServiceCommand.send.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.LayoutItemSetting;
import com.zalvabex.ilock.os.item.ItemStart;
import com.zalvabex.ilock.os.item.ItemStatusControl;
import com.zalvabex.ilock.os.ui.controlcenter.ColorSizeActivity;
import com.zalvabex.ilock.os.ui.controlcenter.NightShiftActivity;
import com.zalvabex.ilock.os.ui.controlcenter.PositionActivity;
import com.zalvabex.ilock.os.ui.controlcenter.VideoSettingActivity;

/**
 * The Control tab: the control center on or off and its handle's vibration (item_start, then the
 * service updates the handle: 500), the blurred background (status_control, then 501), and the
 * screens for the handle's colour and size, its position, Night Shift and the screen recorder's
 * settings.
 */
public final class ControlFragment extends Fragment {
    /**
     * Filled in onResume; the switch listeners and saveStart expect it to be loaded by then.
     */
    public ItemStart itemStart;
    public ItemStatusControl statusControl;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_control, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutItemSetting enable = view.findViewById(R.id.l_control_enable);
        // fromUser screens out the setStatusSwitch calls made in onResume, so reloading the
        // switches neither saves nor sends a command.
        enable.setOnSwitchListener((v, checked, fromUser) -> {
            if (fromUser) {
                itemStart.setEnable(checked);
                saveStart();
            }
        });
        LayoutItemSetting vibration = view.findViewById(R.id.l_vibration);
        vibration.setOnSwitchListener((v, checked, fromUser) -> {
            if (fromUser) {
                itemStart.setIsVibration(checked);
                saveStart();
            }
        });
        LayoutItemSetting blur = view.findViewById(R.id.l_blur);
        blur.setOnSwitchListener((v, checked, fromUser) -> {
            if (fromUser) {
                statusControl.setIsBlur(checked);
                // The whole record is rewritten. apply updates the in-memory preferences at once
                // and writes to disk later, before the command below is sent.
                requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE).edit().putString("status_control", new Gson().toJson(statusControl)).apply();
                // 501 reports the background change; the enable and vibration switches send 500
                // through saveStart.
                ServiceCommand.send(requireContext(), 501);
            }
        });
        view.findViewById(R.id.l_color_size).setOnClickListener(v -> open(ColorSizeActivity.class));
        view.findViewById(R.id.l_position).setOnClickListener(v -> open(PositionActivity.class));
        view.findViewById(R.id.l_night_shift).setOnClickListener(v -> open(NightShiftActivity.class));
        view.findViewById(R.id.l_video).setOnClickListener(v -> open(VideoSettingActivity.class));
    }

    /** The screens opened from here save item_start themselves, so the switches read it again. */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = requireContext().getSharedPreferences("app_setting", Context.MODE_PRIVATE);
        ItemStart start = null;
        ItemStatusControl control = null;
        try {
            // An empty stored string makes Gson return null and bad JSON throws; both cases lead
            // to the defaults below.
            start = new Gson().fromJson(preferences.getString("item_start", ""), ItemStart.class);
            // If item_start fails to parse, this line is never reached, so status_control also
            // falls back to its default.
            control = new Gson().fromJson(preferences.getString("status_control", ""), ItemStatusControl.class);
        } catch (Exception e) {
        }
        // A fallback record used when none is stored or it cannot be read; it is not saved until
        // the user changes a switch.
        itemStart = start == null ? new ItemStart(false, false, 0, 0, 0, 0, 0, 127, null) : start;
        // The same fallback rule for the blur record; nothing is written back here.
        statusControl = control == null ? new ItemStatusControl(false, null, 3, null) : control;
        View view = requireView();
        ((LayoutItemSetting) view.findViewById(R.id.l_control_enable)).setStatusSwitch(itemStart.isEnable());
        ((LayoutItemSetting) view.findViewById(R.id.l_vibration)).setStatusSwitch(itemStart.isVibration());
        ((LayoutItemSetting) view.findViewById(R.id.l_blur)).setStatusSwitch(statusControl.isBlur());
    }

    /**
     * Persists the current itemStart and always follows the write with command 500.
     */
    public final void saveStart() {
        Context context = requireContext();
        context.getSharedPreferences("app_setting", Context.MODE_PRIVATE).edit().putString("item_start", new Gson().toJson(itemStart)).apply();
        ServiceCommand.send(context, 500);
    }

    public final void open(Class screen) {
        // Starts the screen in this app with the fragment's context; nothing is passed to it.
        startActivity(new Intent(requireContext(), screen));
    }
}
