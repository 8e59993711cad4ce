/*
 * Takes a time picked in a dialog, writes it into a shared Calendar and stores the resulting
 * millis as the start or the end of the activity's night-shift item, depending on which view
 * opened the picker. The matching text view is then updated through showTime and the activity
 * refreshed. The activity's binding must be initialised before a time is set, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemNightShift;
import com.zalvabex.ilock.os.ui.controlcenter.NightShiftActivity;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class NightShiftTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;
    public final View view;
    public final NightShiftActivity activity;

    public NightShiftTimeListener(Calendar calendar, View view, NightShiftActivity activity) {
        this.calendar = calendar;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        int i = NightShiftActivity.instanceFlag;
        // Only hour and minute change; the calendar's date, seconds and milliseconds stay as they
        // were, so the stored millis keep its existing day.
        this.calendar.set(Calendar.HOUR_OF_DAY, hour);
        this.calendar.set(Calendar.MINUTE, minute);
        NightShiftActivity nightShiftActivity = this.activity;
        NightShiftBinding binding = nightShiftActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MyText myText = (MyText) binding.timeFromView;

        ItemNightShift itemNightShift = nightShiftActivity.item;
        // Identity comparison: only the from-time view sets the start, and any other view, not
        // just the to-time view, sets the end time.
        if (this.view == myText) {
            itemNightShift.setTimeFrom(this.calendar.getTimeInMillis());
            long timeInMillis = this.calendar.getTimeInMillis();
            NightShiftBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NightShiftActivity.showTime(timeInMillis, (MyText) binding2.timeFromView);
        } else {
            itemNightShift.setTimeTo(this.calendar.getTimeInMillis());
            long timeInMillis2 = this.calendar.getTimeInMillis();
            NightShiftBinding binding3 = this.activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NightShiftActivity.showTime(timeInMillis2, (MyText) binding3.timeToView);
        }
        // Runs after the item and its label have been updated.
        this.activity.refresh();
    }
}
