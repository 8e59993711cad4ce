/*
 * Screen-timeout picker view: it inflates seven option labels, highlights the option matching the
 * system SCREEN_OFF_TIMEOUT each time it is attached, and writes a new timeout in applyTimeout.
 * Clicks on the root and on each label go to TimeOptionClickListener instances told apart by a tag
 * byte. applyTimeout does its work only after setTimeResult has stored a ChooserCallback, which
 * leads to the ControlCenter whose page items it refreshes and whose panel it then switches.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.service.control.custom.PageView;

public final class TimeChooserView extends RelativeLayout {
    public ChooserCallback listener;
    public final ChooseTimeBinding binding;

    public TimeChooserView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_choose_time_screen, this);
        MyText tv10m = (MyText) ViewBindings.findChildViewById(this, R.id.tv_10m);
        // Starts as tv_15 because the nested checks have no else branch for a missing tv_15, so
        // that case falls through with this id already set.
        int i = R.id.tv_15;
        if (tv10m != null) {
            MyText tv15 = (MyText) ViewBindings.findChildViewById(this, R.id.tv_15);
            if (tv15 != null) {
                MyText tv1m = (MyText) ViewBindings.findChildViewById(this, R.id.tv_1m);
                if (tv1m != null) {
                    MyText tv2m = (MyText) ViewBindings.findChildViewById(this, R.id.tv_2m);
                    if (tv2m != null) {
                        MyText tv30 = (MyText) ViewBindings.findChildViewById(this, R.id.tv_30);
                        if (tv30 != null) {
                            MyText tv30m = (MyText) ViewBindings.findChildViewById(this, R.id.tv_30m);
                            if (tv30m != null) {
                                MyText tv5m = (MyText) ViewBindings.findChildViewById(this, R.id.tv_5m);
                                if (tv5m != null) {
                                    this.binding = new ChooseTimeBinding(this, tv10m, tv15, tv1m, tv2m, tv30, tv30m, tv5m);
                                    // The root gets tag 0 and the labels get tags 1 to 7 in the
                                    // order tv15, tv30, tv1m, tv2m, tv5m, tv10m, tv30m.
                                    setOnClickListener(new TimeOptionClickListener(this, (byte) 0));
                                    tv15.setOnClickListener(new TimeOptionClickListener(this, (byte) 1));
                                    tv30.setOnClickListener(new TimeOptionClickListener(this, (byte) 2));
                                    tv1m.setOnClickListener(new TimeOptionClickListener(this, (byte) 3));
                                    tv2m.setOnClickListener(new TimeOptionClickListener(this, (byte) 4));
                                    tv5m.setOnClickListener(new TimeOptionClickListener(this, (byte) 5));
                                    tv10m.setOnClickListener(new TimeOptionClickListener(this, (byte) 6));
                                    tv30m.setOnClickListener(new TimeOptionClickListener(this, (byte) 7));
                                    return;
                                }
                                i = R.id.tv_5m;
                            } else {
                                i = R.id.tv_30m;
                            }
                        } else {
                            i = R.id.tv_30;
                        }
                    } else {
                        i = R.id.tv_2m;
                    }
                } else {
                    i = R.id.tv_1m;
                }
            }
        } else {
            i = R.id.tv_10m;
        }
        // Any missing label ends here with its resource name in the NullPointerException message;
        // the trailing throw null ends the constructor even if that call returns, so the final
        // binding field is never left unassigned.
        String resourceName = getResources().getResourceName(i);
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        throw null;
    }

    public final void applyTimeout(long timeout) {
        if (listener != null) {
            // The local named listener is the callback's view and shadows the field only inside
            // this block.
            final ChooserCallback call = listener;
            final TimeChooserView listener = call.view;

            Context context = listener.getContext();
            // The long is cast to int for the system setting, so only its low 32 bits are stored.
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, (int) timeout);
            ControlCenter call2 = call.owner;
            int pageCount = call2.pages.size();
            for (int i = 0; i < pageCount; ++i) {
                // Pages for which no view is returned are skipped; in each page found, items that
                // implement RefreshableView are refreshed so they show the new value.
                PageView view = call2.findPageView(i, false);
                if (view != null) {
                    for (Object item : view.itemViews) {
                        BaseItemView itemView = (BaseItemView) item;
                        if (itemView instanceof RefreshableView) {
                            ((RefreshableView) itemView).refresh();
                        }
                    }
                }
            }
        }
        // Outside the block, listener is the field again, so the panel switch runs after the
        // refresh loop.
        if (listener != null) {
            ControlCenter.switchPanelWithDefaults(listener.owner, false, null, 6);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The setting is in milliseconds and is read as whole seconds, falling back to 30000 ms,
        // that is 30 seconds, when it is unset.
        int timeout = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000) / 1000;

        // Every label is reset to the unselected background first, so only one stays highlighted
        // after a change.
        ChooseTimeBinding binding = this.binding;
        ((MyText) binding.tv15).setBackgroundResource(R.drawable.sel_while);
        ((MyText) binding.tv30).setBackgroundResource(R.drawable.sel_while);
        ((MyText) binding.tv1m).setBackgroundResource(R.drawable.sel_while);
        ((MyText) binding.tv2m).setBackgroundResource(R.drawable.sel_while);
        ((MyText) binding.tv5m).setBackgroundResource(R.drawable.sel_while);
        ((MyText) binding.tv10m).setBackgroundResource(R.drawable.sel_while);
        ((MyText) binding.tv30m).setBackgroundResource(R.drawable.sel_while);

        // Each threshold lies between two option durations, so a value matching no option still
        // highlights one: 120000 ms gives 120, which is not below 70 but is below 150 and selects
        // tv2m; anything from 650 seconds up selects tv30m.
        if (timeout < 20) {
            ((MyText) binding.tv15).setBackgroundResource(R.drawable.sel_while_choose);
        } else if (timeout < 40) {
            ((MyText) binding.tv30).setBackgroundResource(R.drawable.sel_while_choose);
        } else if (timeout < 70) {
            ((MyText) binding.tv1m).setBackgroundResource(R.drawable.sel_while_choose);
        } else if (timeout < 150) {
            ((MyText) binding.tv2m).setBackgroundResource(R.drawable.sel_while_choose);
        } else if (timeout < 350) {
            ((MyText) binding.tv5m).setBackgroundResource(R.drawable.sel_while_choose);
        } else if (timeout < 650) {
            ((MyText) binding.tv10m).setBackgroundResource(R.drawable.sel_while_choose);
        } else {
            ((MyText) binding.tv30m).setBackgroundResource(R.drawable.sel_while_choose);
        }
    }

    public final void setTimeResult(ChooserCallback b) {
        // getClass() throws NullPointerException for a null callback before it is stored.
        b.getClass();
        this.listener = b;
    }
}
