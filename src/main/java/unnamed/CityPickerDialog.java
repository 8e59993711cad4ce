package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;

import java.util.ArrayList;

/**
 * The city picker of a world-clock widget (tag "DialogPickCity"). The city list is a
 * CountryListFragment; a city tapped there comes back through DispatchFunction kind 10. A
 * one-city clock (styles below 3) takes the city and the widget goes to the callback at once; a
 * clock of three cities collects up to three (each removable) and Done (ClickListener2 kind 9)
 * hands the widget over.
 */
public final class CityPickerDialog extends BottomSheetDialogFragment {
    public BooleanCallback callback;
    public WidgetItem widget;
    public final ArrayList timeShows = new ArrayList();
    public PriceTextBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pick_city, container, false);
        LinearLayout chosen = root.findViewById(R.id.ll_content);
        View done = root.findViewById(R.id.tv_action);
        this.binding = new PriceTextBinding(root, chosen, done, root.findViewById(R.id.tv_title), root.findViewById(R.id.frame), null, (byte) 0);
        done.setOnClickListener(new ClickListener2(this, (byte) 9));
        WidgetItem widget = this.widget;
        ViewUtil.setVisible(done, widget != null && widget.getStyle() >= 3);
        for (Object timeShow : this.timeShows) {
            this.addRow((ItemTimeShow) timeShow);
        }
        if (this.getChildFragmentManager().findFragmentById(R.id.frame) == null) {
            this.getChildFragmentManager().beginTransaction().replace(R.id.frame, new CountryListFragment()).commit();
        }
        return root;
    }

    /** A chosen city of a three-city clock: kept, and shown with its remove button. */
    public final void addTimeShow(ItemTimeShow timeShow) {
        this.timeShows.add(timeShow);
        if (this.binding != null) {
            this.addRow(timeShow);
        }
    }

    public final void addRow(ItemTimeShow timeShow) {
        TimeShowHolder row = new TimeShowHolder(this.requireContext());
        row.setTimeShow(timeShow);
        row.callback = new SwitchCallback(this, row, (byte) 1);
        ((LinearLayout) this.binding.first).addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The widget went to the editor: the picker closes. */
    public final void refresh() {
        this.close();
    }

    public final void close() {
        this.dismiss();
    }
}
