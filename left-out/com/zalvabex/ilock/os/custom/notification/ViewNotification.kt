/*
 * Shows one notification group, or one entry of it, in a layout inflated from item_notification,
 * filling in the time, icon, count, title and body. The constructor inflates the layout, adds it
 * as a child and collects its child views into views, throwing if any is missing. bind then reads
 * them back through casts. After recording the group and index, bind ends in one of four states: a
 * cleared row for collapsed entries past the first, standard text with an optional picture, the
 * notification's own content view, or a summary that counts the group's notifications.
 */
package com.zalvabex.ilock.os.custom.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.service.notification.StatusBarNotification
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.ads.ai
import com.zalvabex.ilock.os.R
import java.util.Calendar
import java.util.Locale
import notifications.NotificationGroup
import util.ScreenUtils
import util.ViewVisibility

class ViewNotification(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Filled once by createViews; bind reads each field back with a cast that matches the view
     * type stored in it.
     */
    val views: ai
    /**
     * Set by each bind call to the group and index last shown, before any view is changed.
     */
    var itemGroup: NotificationGroup? = null
    var position = 0

    init {
        // Inflated without attaching, then added with addView before its children are looked up.
        val root = LayoutInflater.from(context).inflate(R.layout.item_notification, this, false)
        addView(root)
        views = createViews(root)
    }

    /**
     * Builds the message from the resource name of the missing id; createViews throws it for the
     * first child it cannot find.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Looks up the eight required children one by one, so construction fails on the first missing
     * id. The root must be a ConstraintLayout, or the cast throws.
     */
    private fun createViews(view: View): ai {
        val imContent = ViewBindings.findChildViewById<ImageView>(view, R.id.im_content)
            ?: throw missingView(view, R.id.im_content)
        val imIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.im_icon)
            ?: throw missingView(view, R.id.im_icon)
        val llCustom = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_custom)
            ?: throw missingView(view, R.id.ll_custom)
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
            ?: throw missingView(view, R.id.tv_content)
        val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_count)
            ?: throw missingView(view, R.id.tv_count)
        val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
            ?: throw missingView(view, R.id.tv_time)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingView(view, R.id.tv_title)
        val vBg = ViewBindings.findChildViewById<View>(view, R.id.v_bg)
            ?: throw missingView(view, R.id.v_bg)
        val binding = ai(0)
        binding.b = view as ConstraintLayout
        binding.c = imContent
        binding.d = imIcon
        binding.e = llCustom
        binding.f = tvContent
        binding.g = tvCount
        binding.h = tvTime
        binding.a = tvTitle
        binding.i = vBg
        return binding
    }

    fun bind(group: NotificationGroup, index: Int, isExpanded: Boolean) {
        val title = group.title
        val items = group.notifications
        itemGroup = group
        position = index

        // In a collapsed group only index 0 shows content. Other rows have their text and custom
        // views cleared, their picture, custom area and count hidden, and the icon made invisible.
        if (!isExpanded && index > 0) {
            (views.e as LinearLayout).removeAllViews()
            (views.f as TextView).text = ""
            (views.a as TextView).text = ""
            (views.h as TextView).text = ""
            ViewVisibility.hide(views.c as ImageView)
            ViewVisibility.hide(views.e as LinearLayout)
            ViewVisibility.hide(views.g as TextView)
            ViewVisibility.invisible(views.d as ImageView)
            return
        }

        val ivBigIcon = views.d as ImageView
        val tvTime = views.h as TextView
        val tvTitle = views.a as TextView
        val tvCount = views.g as TextView
        val tvContent = views.f as TextView
        val llCustom = views.e as LinearLayout
        val ivBigImage = views.c as ImageView

        ViewVisibility.show(ivBigIcon)
        // An index past the end gives null, which sends bind to the summary branch at the end.
        val statusBarNotification: StatusBarNotification? = if (index < items.size) items[index] else null

        val builder = StringBuilder()
        // Under one minute shows the now string, under nine hours shows a minute or hour
        // difference, and anything older gets a day label plus a zero-padded 24-hour time.
        val duration = System.currentTimeMillis() - group.time
        val timeText = when {
            duration < 60_000 -> tvTime.context.getString(R.string.now)
            System.currentTimeMillis() - group.time < 9 * 3600_000L -> {
                val calendar = Calendar.getInstance()
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
                val nowHour = calendar.get(11)
                val nowMin = calendar.get(12)
                calendar.timeInMillis = group.time
                val itemHour = calendar.get(11)
                val itemMin = calendar.get(12)
                // The difference is counted in minutes and wraps past midnight. For example, now
                // 01:05 and item 23:50 gives 75 minutes, shown as 1h, and item 10:59 against now
                // 11:01 gives 2min.
                val diffMin = (nowHour * 60 + nowMin - itemHour * 60 - itemMin + 1440) % 1440
                // Hours round down, so 119 minutes shows as 1h.
                if (diffMin >= 60) {
                    "${diffMin / 60}h ${tvTime.context.getString(R.string.ago)}"
                } else {
                    "${diffMin}min ${tvTime.context.getString(R.string.ago)}"
                }
            }
            else -> {
                val calendar = Calendar.getInstance()
                // Field 6 is DAY_OF_YEAR. From here on, calendar holds the item's time, so every
                // later field read describes the item, not the present.
                val nowDay = calendar.get(6)
                calendar.timeInMillis = group.time
                val itemDay = calendar.get(6)
                if (nowDay == itemDay) {
                    builder.append(tvTime.context.getString(R.string.today))
                } else {
                    val dayDiff = nowDay - itemDay
                    when {
                        dayDiff == 1 -> builder.append(tvTime.context.getString(R.string.yesterday))
                        // Two to seven days back shows a short weekday from field 7, DAY_OF_WEEK,
                        // where 2 is Monday and Sunday (1) falls to else. Older items get the full
                        // weekday, then the day of month (field 5), then a month name from field
                        // 2, which counts from 0 for January.
                        dayDiff <= 7 -> when (calendar.get(7)) {
                            2 -> builder.append(tvTime.context.getString(R.string.mon_camel))
                            3 -> builder.append(tvTime.context.getString(R.string.tue_camel))
                            4 -> builder.append(tvTime.context.getString(R.string.wed_camel))
                            5 -> builder.append(tvTime.context.getString(R.string.thu_camel))
                            6 -> builder.append(tvTime.context.getString(R.string.fri_camel))
                            7 -> builder.append(tvTime.context.getString(R.string.sat_camel))
                            else -> builder.append(tvTime.context.getString(R.string.sun_camel))
                        }
                        else -> {
                            when (calendar.get(7)) {
                                2 -> builder.append(tvTime.context.getString(R.string.monday))
                                3 -> builder.append(tvTime.context.getString(R.string.tuesday))
                                4 -> builder.append(tvTime.context.getString(R.string.wednesday))
                                5 -> builder.append(tvTime.context.getString(R.string.thursday))
                                6 -> builder.append(tvTime.context.getString(R.string.friday))
                                7 -> builder.append(tvTime.context.getString(R.string.saturday))
                                else -> builder.append(tvTime.context.getString(R.string.sunday))
                            }
                            builder.append(", ")
                            builder.append(calendar.get(5))
                            builder.append(" ")
                            when (calendar.get(2)) {
                                0 -> builder.append(tvTime.context.getString(R.string.full_january))
                                1 -> builder.append(tvTime.context.getString(R.string.full_february))
                                2 -> builder.append(tvTime.context.getString(R.string.full_march))
                                3 -> builder.append(tvTime.context.getString(R.string.full_april))
                                4 -> builder.append(tvTime.context.getString(R.string.full_may))
                                5 -> builder.append(tvTime.context.getString(R.string.full_june))
                                6 -> builder.append(tvTime.context.getString(R.string.full_july))
                                7 -> builder.append(tvTime.context.getString(R.string.full_august))
                                8 -> builder.append(tvTime.context.getString(R.string.full_september))
                                9 -> builder.append(tvTime.context.getString(R.string.full_october))
                                10 -> builder.append(tvTime.context.getString(R.string.full_november))
                                else -> builder.append(tvTime.context.getString(R.string.full_december))
                            }
                        }
                    }
                }
                builder.append(" ")
                val hour = calendar.get(11)
                val minute = calendar.get(12)
                // Hour and minute are padded to two digits, so 9:05 becomes 09:05.
                if (hour < 10) builder.append("0")
                builder.append(hour)
                builder.append(":")
                if (minute < 10) builder.append("0")
                builder.append(minute)
                builder.toString()
            }
        }

        tvTime.text = timeText
        ivBigIcon.setImageBitmap(group.icon)

        // The count appears only for a collapsed group holding two or more notifications.
        if (isExpanded || items.size < 2) {
            ViewVisibility.hide(tvCount)
        } else {
            ViewVisibility.show(tvCount)
            tvCount.text = items.size.toString()
        }

        if (!group.isSilent && statusBarNotification != null) {
            val notification = statusBarNotification.notification
            val template = notification.extras.getString(Notification.EXTRA_TEMPLATE)
            // A notification counts as custom if its template name contains customview, ignoring
            // case, or if its extras flag a custom view; either one sends it to the content-view
            // branch.
            val containsCustomView = notification.extras.getBoolean("android.contains.customView", false)

            var isCustomStyle = false
            if (template != null) {
                val locale = Locale.getDefault()
                isCustomStyle = template.lowercase(locale).contains("customview")
            }

            if (!isCustomStyle && !containsCustomView) {
                ViewVisibility.hide(llCustom)
                ViewVisibility.show(tvContent)

                // The picture extra is shown only if it is a Bitmap, loaded through Glide at a
                // square 8.5% of the screen width; a 1080-pixel screen gives 91.
                val picture = notification.extras["android.picture"]
                if (picture is Bitmap) {
                    ViewVisibility.show(ivBigImage)
                    val width = (ScreenUtils.screenWidth(ivBigImage.context) * 8.5f / 100).toInt()
                    val options = RequestOptions().override(width, width)
                        .transform(i3.h(), i3.y_2(width * 42 / 180))
                    Glide.with(ivBigImage.context).load(picture).apply(options).into(ivBigImage)
                } else {
                    ViewVisibility.hide(ivBigImage)
                }

                val titleText = notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                tvTitle.text = titleText ?: ""

                // When text lines exist, only the first is shown; otherwise the plain text extra
                // is used, and an empty string if both are absent.
                val textLines = notification.extras.getCharSequenceArrayList(Notification.EXTRA_TEXT_LINES)
                val textContent = when {
                    textLines.isNullOrEmpty() -> notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                    else -> textLines[0]
                }

                tvContent.text = textContent?.toString() ?: ""
                return
            }

            ViewVisibility.hide(tvContent)
            ViewVisibility.hide(ivBigImage)
            ViewVisibility.show(llCustom)
            tvTitle.text = title
            llCustom.removeAllViews()
            // The remote content view is inflated into llCustom at wrap_content in both
            // directions. llCustom was emptied beforehand, so a failed apply leaves it blank.
            try {
                val contentView = notification.contentView
                contentView?.let {
                    val view = it.apply(getContext(), llCustom)
                    llCustom.addView(view, -2, -2)
                }
            } catch (ignored: Exception) {
                // A content view that cannot be applied is left out
            }
            return
        }

        // Silent groups and missing entries end here: the group title and a count of its
        // notifications replace the entry's own text, and the custom and picture views are hidden.
        ViewVisibility.hide(llCustom)
        ViewVisibility.hide(ivBigImage)
        ViewVisibility.show(tvContent)
        tvTitle.text = title
        tvContent.text = "${items.size} ${tvTime.context.getString(R.string.notification)}"
    }
}
