/*
 * Builds a horizontal lock-screen date row from a date TextView and a small ViewTime, inflated
 * from layout_date_lock and held in an ItemContentBinding. applyItem styles the row from a
 * TimeItem. In small mode the time view is shown and the date is formatted at once from the
 * app_setting date_format preference, falling back to a format chosen from the device's short date
 * pattern. Otherwise the time view is hidden and loading the date text is launched as a coroutine.
 * showPreview and the small-mode path both end in setTextDate, which sets the text and selects the
 * row so the single-line marquee can scroll.
 */
package com.zalvabex.ilock.os.service.lockscreen.time;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemTimePreview;
import com.zalvabex.ilock.os.service.lockscreen.item.TimeItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AcknowledgeParams;
import unnamed.DateLoadTask;
import unnamed.DispatchFunction;
import unnamed.FontLoader;
import unnamed.ItemContentBinding;
import kotlin.text.StringsKt;
import unnamed.ViewUtil;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ViewDate extends LinearLayout {

    /**
     * Holds the row's views: first is the date TextView and second is the ViewTime, the order in
     * which applyItem and setTextDate cast them.
     */
    public final ItemContentBinding binding;

    public ViewDate(Context context) {
        this(context, null, 6);
    }

    public ViewDate(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public ViewDate(Context context, AttributeSet attributeSet, int i) {
        // The int is a flag mask in which bit 2 drops attributeSet. The one-argument constructor's
        // 6 therefore passes null, while the two-argument constructor's 4 keeps the given
        // attributes; the default style attribute is always 0.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_date_lock, this);
        int i2 = R.id.tv_date;
        // Each child is looked up in turn, and i2 records the ID being sought, so the error below
        // names the first missing view.
        TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.tv_date);
        if (textView != null) {
            i2 = R.id.tv_time_small;
            ViewTime viewTime = (ViewTime) ViewBindings.findChildViewById(this, R.id.tv_time_small);
            if (viewTime != null) {
                this.binding = new ItemContentBinding(this, textView, viewTime, (byte) 14);
                setOrientation(LinearLayout.HORIZONTAL);
                setGravity(Gravity.CENTER);
                LayoutTransition layoutTransition = new LayoutTransition();
                // CHANGING animates the children's size and position when the row's layout
                // changes, for example when the date text width changes.
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                setLayoutTransition(layoutTransition);
                textView.setTypeface(FontLoader.loadTypeface(context));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
                textView.setMaxLines(1);
                // A marquee scrolls only while the TextView is selected, which setTextDate
                // arranges.
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                return;
            }
        }
        // Reached only when either child is missing from the inflated layout.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(i2)));
        throw null;
    }

    public static void applyItem(ViewDate viewDate, TimeItem item, CoroutineScope coroutineScope) {
        // These getClass() calls act as null checks: a null item or scope throws
        // NullPointerException before any view is touched.
        item.getClass();
        coroutineScope.getClass();
        ItemContentBinding itemContentBinding = viewDate.binding;
        TextView textView = (TextView) itemContentBinding.first;
        ViewTime viewTime = (ViewTime) itemContentBinding.second;

        textView.setTextColor(item.getEffectiveColor());
        ViewUtil.setVisible(viewTime, item.isSmall());
        // In small mode the date sits left-aligned at its own width beside the visible time view
        // and is formatted immediately on the calling thread.
        if (item.isSmall()) {
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.START);
            viewTime.applyStyle(item, null);

            Calendar calendar = Calendar.getInstance();
            Context context = viewDate.getContext();
            context.getClass();
            SharedPreferences prefs = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            prefs.getClass();
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
            dateFormat.getClass();
            String pattern = ((SimpleDateFormat) dateFormat).toLocalizedPattern();
            pattern.getClass();
            // The pattern is lowercased and stripped of spaces so it can be compared with the
            // fixed keys below; for example "dd/MM/y" becomes "dd/mm/y".
            String lowerCase = pattern.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String replace = StringsKt.replace(lowerCase, " ", "", false);
            // Map the locale's date pattern to the default display format
            String hashKey;
            // Each case re-checks with equals, so a string that only shares the hash, or any
            // unlisted pattern, falls to "dd.MM.yyyy". For example, "dd/mm/y" gives "dd/MM/yyyy",
            // but "dd/MM/yyyy" lowercases to "dd/mm/yyyy", matches no key and also gets
            // "dd.MM.yyyy".
            switch (replace.hashCode()) {
                case -1328032939:
                    if (replace.equals("dmmmmy")) {
                        hashKey = "d MMMM yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case -1070370859:
                    if (replace.equals("mmmmdy")) {
                        hashKey = "MMMM d yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case 93798030:
                    if (replace.equals("d.M.y")) {
                        hashKey = "dd.MM.yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case 1118866041:
                    if (replace.equals("mm-dd-y")) {
                        hashKey = "MM-dd-yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case 1120713145:
                    if (replace.equals("mm/dd/y")) {
                        hashKey = "MM/dd/yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case 1406032249:
                    if (replace.equals("y-mm-dd")) {
                        hashKey = "yyyy-MM-dd";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case 1463881913:
                    if (replace.equals("dd-mm-y")) {
                        hashKey = "dd-MM-yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                case 1465729017:
                    if (replace.equals("dd/mm/y")) {
                        hashKey = "dd/MM/yyyy";
                        break;
                    }
                    hashKey = "dd.MM.yyyy";
                    break;
                default:
                    hashKey = "dd.MM.yyyy";
                    break;
            }
            // A stored date_format always wins; the locale-derived value is used only when the key
            // is absent.
            String stringKey = prefs.getString("date_format", hashKey);
            stringKey.getClass();
            viewDate.setTextDate(android.text.format.DateFormat.format(stringKey, calendar).toString());
            return;
        }
        // In full mode the date takes weight 1 and is centred, so it fills the row while the time
        // view is hidden.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        Context context2 = viewDate.getContext();
        context2.getClass();
        // The date text is not set here. A DateLoadTask, started in the caller's scope with the
        // item's date style and a DispatchFunction over this view, carries the work, so the text
        // can arrive after applyItem returns.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateLoadTask(context2, item.getStyleDate(), new DispatchFunction(viewDate, (byte) 29), null));
    }

    public static final void showPreview(ViewDate viewDate, ItemTimePreview preview) {
        preview.getClass();
        // Shows the preview's prepared date text directly and bypasses both formatting paths.
        viewDate.setTextDate(preview.getDateText());
    }

    private final void setTextDate(String newDate) {
        ((TextView) binding.first).setText(newDate);
        // Enabling, focusing and selecting the row lets the child TextView's marquee scroll,
        // because ViewGroup passes the selected state on to its children.
        setEnabled(true);
        requestFocus();
        setSelected(true);
    }
}
