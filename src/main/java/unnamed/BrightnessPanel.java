/*
 * Builds a control-center panel showing automatic-brightness state, night shift state and the
 * current screen brightness from an inflated layout. The constructor looks up each child view,
 * fails with the missing view's resource name if any is absent, bundles them into a binding and
 * wires click and slider listeners. On attach it reads the brightness mode and level from
 * Settings.System and loads night shift settings stored as JSON in the "app_setting" preferences.
 * updateNightShift either reloads or saves that JSON, then repaints the night shift icon and
 * label; saving writes whatever nightShift holds at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.item.ItemNightShift;
import com.zalvabex.ilock.os.service.control.custom.ViewIconBright;
import com.zalvabex.ilock.os.service.control.custom.ViewProgressBig;
import com.zalvabex.ilock.os.weather.SafeDoubleAdapter;

import java.util.Calendar;

public final class BrightnessPanel extends ConstraintLayout {
    /**
     * Starts as defaults, is replaced by updateNightShift(true) and is written out by
     * updateNightShift(false).
     */
    public ItemNightShift nightShift;
    public final PriceTextBinding bindings;
    public PageResult callback;

    public BrightnessPanel(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.layout_bright_big, this);
        // id always names the view currently being looked up, so the failure message names the
        // first view that is missing.
        int id = R.id.im_auto;
        ImageView autoIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.im_auto);
        if (autoIcon != null) {
            id = R.id.im_night;
            ImageView nightIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.im_night);
            if (nightIcon != null) {
                id = R.id.space;
                Space space = (Space) ViewBindings.findChildViewById(this, R.id.space);
                if (space != null) {
                    id = R.id.tv_content_auto;
                    MyText autoText = (MyText) ViewBindings.findChildViewById(this, R.id.tv_content_auto);
                    if (autoText != null) {
                        id = R.id.tv_content_night;
                        MyText nightText = (MyText) ViewBindings.findChildViewById(this, R.id.tv_content_night);
                        if (nightText != null) {
                            id = R.id.tv_title_auto;
                            MyText autoTitle = (MyText) ViewBindings.findChildViewById(this, R.id.tv_title_auto);
                            if (autoTitle != null) {
                                id = R.id.tv_title_night;
                                MyText nightTitle = (MyText) ViewBindings.findChildViewById(this, R.id.tv_title_night);
                                if (nightTitle != null) {
                                    id = R.id.v_bright;
                                    ViewProgressBig brightnessView = (ViewProgressBig) ViewBindings.findChildViewById(this, R.id.v_bright);
                                    if (brightnessView != null) {
                                        id = R.id.v_icon;
                                        ViewIconBright iconView = (ViewIconBright) ViewBindings.findChildViewById(this, R.id.v_icon);
                                        if (iconView != null) {
                                            // The panel later reads the binding's first and second
                                            // as ImageViews, third and fourth as MyText labels,
                                            // and fifth as a ViewIconBright.
                                            this.bindings = new PriceTextBinding(this, autoIcon, nightIcon, autoText, nightText, brightnessView, iconView);

                                            // These defaults stay in place until
                                            // onAttachedToWindow loads the saved settings, so a
                                            // save before attach would store them.
                                            this.nightShift = new ItemNightShift(false, false, 0, 0L, 0L, 31, null);

                                            // The panel and the night icon share one listener
                                            // class, told apart by the byte tags 0 and 1; the auto
                                            // icon's click goes to a ClickDispatcher and slider
                                            // changes go to a DispatchFunction.
                                            this.setOnClickListener(new PanelClickListener(this, (byte) 0));
                                            nightIcon.setOnClickListener(new PanelClickListener(this, (byte) 1));
                                            autoIcon.setOnClickListener(new ClickDispatcher(context, this, (byte) 22));
                                            brightnessView.setCallback(new DispatchFunction(this, (byte) 28));

                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The throw null after it makes the
        // constructor end abruptly even if throwNullPointer returns, so the final bindings field
        // can never be left unassigned.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Paints the auto icon blue with the on label when the system mode is automatic; otherwise it
     * gets a translucent dark fill and the off label.
     */
    public final void updateBrightnessMode() {
        int mode;
        try {
            mode = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {
            // If the setting cannot be read (getInt throws when it is absent), automatic is
            // assumed and the icon shows on.
            mode = Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        }

        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            ((ImageView)this.bindings.first).setBackground(ItemHelper.createOvalDrawable(0xFF3B82F6));
            ((MyText)this.bindings.third).setText(R.string.on);
        } else {
            ((ImageView)this.bindings.first).setBackground(ItemHelper.createOvalDrawable(0x70000000));
            ((MyText)this.bindings.third).setText(R.string.off);
        }
    }

    /**
     * Refreshes the auto-brightness state, loads night shift from preferences, then sets the
     * icon's progress as a percent of the 0–255 system brightness using integer math; for example
     * the default 128 gives 12800 / 255 = 50.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBrightnessMode();
        updateNightShift(true);
        ((ViewIconBright) this.bindings.fifth).setProgress(Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255);
    }

    // read: load the night shift settings from preferences; otherwise save the current ones.
    public final void updateNightShift(boolean read) {
        if (read) {
            Context context = this.getContext();
            // The getClass() calls here and below only force a NullPointerException if the
            // reference is null.
            context.getClass();
            SharedPreferences prefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            prefs.getClass();

            ItemNightShift item = null;
            // A missing key, unparsable JSON or JSON that Gson turns into null all leave item
            // null, so the default settings are used.
            if (prefs.contains("night_shift")) {
                String json = prefs.getString("night_shift", "");
                try {
                    item = (ItemNightShift) new com.google.gson.Gson().fromJson(json, new NightShiftTypeToken().getType());
                } catch (Exception ignored) {
                }
            }
            if (item == null) {
                item = new ItemNightShift(false, false, 0, 0L, 0L, 31, null);
            }
            this.nightShift = item;
        } else {
            Context context = this.getContext();
            context.getClass();
            SharedPreferences prefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            prefs.getClass();

            // Saving serializes the current field, which must be non-null or item.getClass()
            // throws.
            ItemNightShift item = this.nightShift;
            item.getClass();

            SharedPreferences.Editor editor = prefs.edit();
            editor.getClass();

            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            // Both the boxed and the primitive double types are registered, so double fields of
            // either kind are written through SafeDoubleAdapter.
            builder.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
            builder.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());

            String json = builder.create().toJson(item);
            editor.putString("night_shift", json);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }

        // After the read or the save, the night icon turns amber when night shift is enabled or
        // scheduled; otherwise it is dark translucent with the off label.
        boolean isScheduled = this.nightShift.isScheduled();
        if (this.nightShift.isEnaNightShift() || isScheduled) {
            TextView nightText = (MyText) this.bindings.fourth;
            ((ImageView)this.bindings.second).setBackground(ItemHelper.createOvalDrawable(0xFFDEA645));
            // A schedule shows its range in local time, with hours printed as plain ints and
            // minutes through padTwoDigits, so hour 6 prints as "6".
            if (isScheduled) {
                Calendar cal = Calendar.getInstance();
                // Only the hour and minute of each stored millisecond time are used, in the
                // default time zone; the date part is ignored.
                cal.setTimeInMillis(this.nightShift.getTimeFrom());
                int fromH = cal.get(Calendar.HOUR_OF_DAY);
                String fromM = ItemHelper.padTwoDigits(cal.get(Calendar.MINUTE));

                cal.setTimeInMillis(this.nightShift.getTimeTo());
                int toH = cal.get(Calendar.HOUR_OF_DAY);
                String toM = ItemHelper.padTwoDigits(cal.get(Calendar.MINUTE));

                nightText.setText(fromH + ":" + fromM + " - " + toH + ":" + toM);
            } else {
                nightText.setText(R.string.on);
            }
        } else {
            ((MyText)this.bindings.fourth).setText(R.string.off);
            ((ImageView)this.bindings.second).setBackground(ItemHelper.createOvalDrawable(0x70000000));
        }
    }

    /**
     * Replaces any earlier callback.
     */
    public final void setCallback(PageResult callback) {
        this.callback = callback;
    }
}
