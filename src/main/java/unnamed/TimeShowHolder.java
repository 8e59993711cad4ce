package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemTimeShow;

/**
 * One chosen city of a three-city world clock in the city picker. A tap (ClickListener2 kind 24)
 * hands the city to the callback, which takes it off the clock.
 */
public final class TimeShowHolder extends LinearLayout {
    public ItemTimeShow timeShow;
    public OnDelClickListener callback;
    public final TextView nameText;

    public TimeShowHolder(Context context) {
        super(context);
        // Attaching to this view lets findViewById below find the name text inside it.
        LayoutInflater.from(context).inflate(R.layout.item_time_show, this, true);
        this.nameText = this.findViewById(R.id.tv_name);
        this.setOnClickListener(new ClickListener2(this, (byte) 24));
    }

    /**
     * Keeps the item so a tap can hand this city to the callback; the name is read from it only
     * here and is not refreshed later.
     */
    public final void setTimeShow(ItemTimeShow timeShow) {
        this.timeShow = timeShow;
        this.nameText.setText(timeShow.getDisplayName());
    }
}
