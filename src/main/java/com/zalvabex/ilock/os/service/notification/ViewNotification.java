/*
 * Shows one app's group of status-bar notifications as a card inflated from item_notification. The
 * constructor inflates the layout and collects its eight child views into binding, failing at once
 * if any is absent. bindData then fills those views from an ItemGroup, picking a standard,
 * custom-view or summary rendering, and builds a relative or calendar time label from the group's
 * timestamp. The click listener and root view are forwarded to the glass container inside the
 * card.
 */
package com.zalvabex.ilock.os.service.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

import unnamed.AcknowledgeParams;
import unnamed.ConsentRunnableHolder;
import unnamed.ContextUtil;
import unnamed.ItemGroup;
import kotlin.text.StringsKt;

public final class ViewNotification extends ConstraintLayout {

    public ViewNotification(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The view is inflated without attaching (false) and then added explicitly, so the
        // layout's root becomes the single direct child of this ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification, this, false);
        addView(view);
        // i is updated before each lookup, so on failure it holds the ID of the first view that
        // was not found.
        int i = R.id.im_content;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.im_content);
        if (imageView != null) {
            i = R.id.im_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.im_icon);
            if (imageView2 != null) {
                i = R.id.liquidGlassView;
                LiquidLayoutNotification liquidGlassNotification = (LiquidLayoutNotification) ViewBindings.findChildViewById(view, R.id.liquidGlassView);
                if (liquidGlassNotification != null) {
                    i = R.id.ll_custom;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_custom);
                    if (linearLayout != null) {
                        i = R.id.tv_content;
                        MyText myText = (MyText) ViewBindings.findChildViewById(view, R.id.tv_content);
                        if (myText != null) {
                            i = R.id.tv_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                            if (textView != null) {
                                i = R.id.tv_time;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                if (textView2 != null) {
                                    i = R.id.tv_title;
                                    MyText myText2 = (MyText) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (myText2 != null) {
                                        // binding is assigned only after all eight lookups
                                        // succeed, receiving the views in the same order the
                                        // checks ran, after the inflated root.
                                        this.binding = new ConsentRunnableHolder((ConstraintLayout) view, imageView, imageView2, liquidGlassNotification, linearLayout, myText, textView, textView2, myText2, (byte) 2);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource of the missing view; if throwNullPointer returns, throw
        // null still ends construction with a NullPointerException, so binding is never left
        // unset.
        AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * group and index record the most recent bindData call, including calls that take the
     * blank-card branch.
     */
    public ItemGroup group;
    public int index;
    public final ConsentRunnableHolder binding;

    /**
     * Stores group and index, then fills the card's views in place; the card can be rebound, so
     * every branch sets visibility and content explicitly rather than relying on earlier state.
     */
    public final void bindData(
            @NonNull ItemGroup group,
            int index,
            boolean isTop
    ) {
        group.getClass();
        String name = group.nameApp;
        ArrayList<StatusBarNotification> list = group.arrNotification;
        this.group = group;
        this.index = index;

        ImageView ivIcon = (ImageView) binding.ivIcon;
        TextView tvTime = (TextView) binding.tvTime;
        MyText tvTitle = (MyText) binding.tvTitle;
        MyText tvContent = (MyText) binding.tvContent;
        TextView tvCount = (TextView) binding.tvCount;
        ImageView imageView = (ImageView) binding.imContent;
        LinearLayout customLayout = (LinearLayout) binding.llCustom;
        Context context = tvTime.getContext();

        // Only the first card (index 0 or less) or one marked isTop is filled; any later index
        // gets a blank card whose icon is INVISIBLE rather than GONE, so its space is kept.
        if (index <= 0 || isTop) {
            ivIcon.setVisibility(View.VISIBLE);
            // An index at or past the list size leaves notification null, which selects the
            // summary rendering further down.
            StatusBarNotification notification = index < list.size() ? CollectionsKt.elementAt(list, index) : null;
            context.getClass();
            long timestamp = group.time;
            long time = System.currentTimeMillis() - timestamp;
            String result;

            // Less than 60,000 ms since group.time shows the "now" string; for example, 45,000 ms
            // elapsed gives "now".
            if (time < 60000L) {
                result = context.getString(R.string.now);
                result.getClass();
            } else {
                time = System.currentTimeMillis() - timestamp;
                StringBuilder sb2 = new StringBuilder();
                // Under 32,400,000 ms (9 hours) the label is relative, counted in minutes that
                // wrap past midnight: 13:58 to 14:05 is "7min", and 23:30 to 02:10 is "2h".
                if (time < 32400000L) {
                    Calendar c = Calendar.getInstance();
                    int currentHour = c.get(Calendar.HOUR_OF_DAY);
                    int currentMinute = c.get(Calendar.MINUTE);
                    // The current hour and minute must be read before setTimeInMillis reuses this
                    // Calendar for the notification's time.
                    c.setTimeInMillis(timestamp);
                    int h1 = c.get(Calendar.HOUR_OF_DAY);
                    int m1 = c.get(Calendar.MINUTE);
                    int minutes = (currentHour * 60 + currentMinute - h1 * 60 - m1 + 1440) % 1440;
                    if (minutes < 60) {
                        result = sb2.append(minutes).append("min ").append(context.getString(R.string.ago)).toString();
                    } else {
                        result = sb2.append(minutes / 60).append("h ").append(context.getString(R.string.ago)).toString();
                    }
                } else {
                    // From 9 hours on, the label compares day-of-year values. The same day gives
                    // the today string, one day earlier gives yesterday, and up to 7 days gives a
                    // short weekday name.
                    Calendar c = Calendar.getInstance();
                    int today = c.get(Calendar.DAY_OF_YEAR);
                    c.setTimeInMillis(timestamp);
                    int day = c.get(Calendar.DAY_OF_YEAR);
                    if (today == day) {
                        sb2.append(context.getString(R.string.today));
                    } else if (today - day == 1) {
                        sb2.append(context.getString(R.string.yesterday));
                    } else if (today - day <= 7) {
                        // Sunday is the default case.
                        switch (c.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.MONDAY: sb2.append(context.getString(R.string.mon_camel)); break;
                            case Calendar.TUESDAY: sb2.append(context.getString(R.string.tue_camel)); break;
                            case Calendar.WEDNESDAY: sb2.append(context.getString(R.string.wed_camel)); break;
                            case Calendar.THURSDAY: sb2.append(context.getString(R.string.thu_camel)); break;
                            case Calendar.FRIDAY: sb2.append(context.getString(R.string.fri_camel)); break;
                            case Calendar.SATURDAY: sb2.append(context.getString(R.string.sat_camel)); break;
                            default: sb2.append(context.getString(R.string.sun_camel)); break;
                        }
                    } else {
                        // An older day gets the full weekday, day of month and full month name;
                        // for example, a Tuesday 3 March gives the tuesday string, ", 3 " and the
                        // full_march string.
                        int dow = c.get(Calendar.DAY_OF_WEEK);
                        switch (dow) {
                            case Calendar.MONDAY: sb2.append(context.getString(R.string.monday)); break;
                            case Calendar.TUESDAY: sb2.append(context.getString(R.string.tuesday)); break;
                            case Calendar.WEDNESDAY: sb2.append(context.getString(R.string.wednesday)); break;
                            case Calendar.THURSDAY: sb2.append(context.getString(R.string.thursday)); break;
                            case Calendar.FRIDAY: sb2.append(context.getString(R.string.friday)); break;
                            case Calendar.SATURDAY: sb2.append(context.getString(R.string.saturday)); break;
                            default: sb2.append(context.getString(R.string.sunday)); break;
                        }
                        sb2.append(", ");
                        sb2.append(c.get(Calendar.DAY_OF_MONTH));
                        sb2.append(" ");
                        // December is the default case.
                        switch (c.get(Calendar.MONTH)) {
                            case Calendar.JANUARY: sb2.append(context.getString(R.string.full_january)); break;
                            case Calendar.FEBRUARY: sb2.append(context.getString(R.string.full_february)); break;
                            case Calendar.MARCH: sb2.append(context.getString(R.string.full_march)); break;
                            case Calendar.APRIL: sb2.append(context.getString(R.string.full_april)); break;
                            case Calendar.MAY: sb2.append(context.getString(R.string.full_may)); break;
                            case Calendar.JUNE: sb2.append(context.getString(R.string.full_june)); break;
                            case Calendar.JULY: sb2.append(context.getString(R.string.full_july)); break;
                            case Calendar.AUGUST: sb2.append(context.getString(R.string.full_august)); break;
                            case Calendar.SEPTEMBER: sb2.append(context.getString(R.string.full_september)); break;
                            case Calendar.OCTOBER: sb2.append(context.getString(R.string.full_october)); break;
                            case Calendar.NOVEMBER: sb2.append(context.getString(R.string.full_november)); break;
                            default: sb2.append(context.getString(R.string.full_december)); break;
                        }
                    }
                    // Every calendar label ends with the notification's clock time, zero-padded to
                    // HH:mm. For example, 8:07 appends " 08:07", so a same-day item reads as the
                    // today string followed by " 08:07".
                    sb2.append(" ");
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int min = c.get(Calendar.MINUTE);
                    if (hour < 10) sb2.append("0");
                    sb2.append(hour);
                    sb2.append(":");
                    if (min < 10) sb2.append("0");
                    sb2.append(min);
                    result = sb2.toString();
                }
            }

            tvTime.setText(result);
            Bitmap icon = group.icon;
            ivIcon.setImageBitmap(icon);
            // The count badge appears only on a non-top card whose group holds two or more
            // notifications, and it shows the list size, such as "3".
            if (isTop) {
                tvCount.setVisibility(View.GONE);
            } else if (list.size() < 2) {
                tvCount.setVisibility(View.GONE);
            } else {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(list.size()));
            }
            // Summary rendering: the app name becomes the title and the content is the list size
            // plus the notification string; for example, four items give "4 " followed by that
            // string.
            if (notification == null) {
                customLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                tvTitle.setText(name);
                tvContent.setText(list.size() + " " + context.getString(R.string.notification));
            } else {
                Notification baseNotification = notification.getNotification();
                baseNotification.getClass();
                // A notification counts as custom when its template name, lowercased in the
                // default locale, contains "customview", or when the "android.contains.customView"
                // extra is true. Either condition sends it to the RemoteViews branch.
                String string = baseNotification.extras.getString(Notification.EXTRA_TEMPLATE);
                boolean customView = baseNotification.extras.getBoolean("android.contains.customView", false);
                boolean shouldShowCustomView = false;

                if (string != null) {
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    string = string.toLowerCase(locale);
                    string.getClass();
                    if (StringsKt.contains(string, "customview", false)) {
                        shouldShowCustomView = true;
                    }
                }
                if (!shouldShowCustomView && !customView) {
                    customLayout.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    // Only a Bitmap stored under EXTRA_PICTURE shows the image view; any other
                    // value, or none, hides it.
                    Object obj = baseNotification.extras.get(Notification.EXTRA_PICTURE);
                    if (obj instanceof Bitmap) {
                        imageView.setVisibility(View.VISIBLE);
                        Context ctx = imageView.getContext();
                        ctx.getClass();
                        float screenWidth = ContextUtil.getScreenWidth(ctx);
                        // The side is 8.5% of screen width, truncated: a 1080 px screen gives
                        // 91.8, so 91 px, and a corner radius of 91 * 42 / 180 = 21 px after
                        // integer division.
                        float density = (screenWidth * 8.5f) / 100f;
                        int iconSizePx = (int) density;
                        RequestOptions opts = new RequestOptions().override(iconSizePx, iconSizePx)
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(iconSizePx * 42 / 180)));
                        Glide.with(imageView.getContext())
                                .load((Bitmap) obj)
                                .apply(opts)
                                .into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    CharSequence title = baseNotification.extras.getCharSequence(Notification.EXTRA_TITLE);
                    tvTitle.setText(title == null ? "" : title);
                    ArrayList<CharSequence> lines = baseNotification.extras.getCharSequenceArrayList(Notification.EXTRA_TEXT_LINES);
                    // When EXTRA_TEXT_LINES is non-empty, its first entry wins over EXTRA_TEXT;
                    // when both are missing, the content becomes an empty string.
                    CharSequence content = lines != null && !lines.isEmpty() ? lines.get(0) : baseNotification.extras.getCharSequence(Notification.EXTRA_TEXT);
                    String s = content == null ? null : content.toString();
                    if (s == null) s = "";
                    tvContent.setText(s);
                } else {
                    tvContent.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    customLayout.setVisibility(View.VISIBLE);
                    tvTitle.setText(name);
                    // The layout is emptied before applying, so views from an earlier bind do not
                    // pile up when the card is reused.
                    customLayout.removeAllViews();
                    try {
                        RemoteViews remoteViews = baseNotification.contentView;
                        if (remoteViews != null) {
                            // contentView is inflated with this view's context and customLayout as
                            // parent, then added at wrap-content size. If contentView is null or
                            // any exception is thrown, the layout stays visible but empty, with
                            // the app name as the title.
                            View applied = remoteViews.apply(getContext(), customLayout);
                            customLayout.addView(applied, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    } catch (Exception e) { }
                }
            }
        } else {
            // Blank card: every text is cleared and the custom layout emptied, so nothing from a
            // previous bind shows through.
            customLayout.removeAllViews();
            tvContent.setText("");
            tvTitle.setText("");
            tvTime.setText("");
            imageView.setVisibility(View.GONE);
            customLayout.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            ivIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers the listener on the glass container held in binding rather than on this layout
     * itself.
     */
    public final void setOnClick(@NonNull View.OnClickListener onClickListener) {
        onClickListener.getClass();
        ((LiquidLayoutNotification) binding.liquidGlassView).setOnClick(onClickListener);
    }

    /**
     * Passes the given ViewGroup to the glass container's setRoot; this layout keeps no reference
     * of its own to it.
     */
    public final void setViewRoot(@NonNull ViewGroup viewGroup) {
        viewGroup.getClass();
        ((LiquidLayoutNotification) binding.liquidGlassView).setRoot(viewGroup);
    }
}
