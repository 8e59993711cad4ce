/*
 * An immutable calendar event mapped by Gson, holding a title, a description, start and end times
 * in epoch milliseconds, an all-day flag and a color. getDisplayTitle and getDateRangeText both
 * take one of two paths. When allDay is 1 they use the localized all-day string, and for any other
 * value they format the start and end times with DateFormatter.formatTime. equals, hashCode and
 * toString cover all six fields.
 */
package com.zalvabex.ilock.os.item;

import android.content.Context;

import com.zalvabex.ilock.os.R;

import java.util.Calendar;

import unnamed.DateFormatter;
import unnamed.ErrorFactory;
import com.google.gson.annotations.SerializedName;
import unnamed.MathUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEvent {

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("startDate")
    private final long startDate;

    @SerializedName("endDate")
    private final long endDate;

    /**
     * An int and not a boolean; only the value 1 counts as all-day, and 0, 2 or any other value is
     * treated as timed.
     */
    @SerializedName("allDay")
    private final int allDay;

    @SerializedName("color")
    private final int color;

    public ItemEvent(String title, String description, long startDate, long endDate, int allDay, int color) {
        title.getClass();
        description.getClass();

        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDay = allDay;
        this.color = color;
    }

    public final int getAllDay() {
        return this.allDay;
    }

    public final String getDisplayTitle(Context context) {

        // For example, a title of "Gym" with allDay 1 becomes "Gym (" plus the all-day string plus
        // ")", and with allDay 0 it becomes "Gym (" + start + " - " + end + ")".
        if (this.allDay == 1) {
            return this.title + " (" + context.getString(R.string.all_day) + ')';
        }
        // A single Calendar is reused: each time is formatted right after it is set. The start
        // must be formatted before the calendar is moved to endDate.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(this.startDate);
        String start = DateFormatter.formatTime(instance);
        instance.setTimeInMillis(this.endDate);
        String end = DateFormatter.formatTime(instance);

        return this.title + " (" + start + " - " + end + ')';
    }

    public final long getStartDate() {
        return this.startDate;
    }

    /**
     * Gives the same time range as getDisplayTitle, but without the title or the parentheses.
     */
    public final String getDateRangeText(Context context) {
        if (this.allDay == 1) {
            String allDay = context.getString(R.string.all_day);
            // Guards against a null string from getString before it is returned as the result.
            allDay.getClass();
            return allDay;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(this.startDate);
        String start = DateFormatter.formatTime(instance);
        instance.setTimeInMillis(this.endDate);
        String end = DateFormatter.formatTime(instance);

        return ErrorFactory.concat(start, " - ", end);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemEvent)) return false;

        ItemEvent that = (ItemEvent) other;

        if (!Intrinsics.areEqual((Object) this.title, (Object) that.title)) return false;
        if (!Intrinsics.areEqual((Object) this.description, (Object) that.description)) return false;
        if (this.startDate != that.startDate) return false;
        if (this.endDate != that.endDate) return false;
        if (this.allDay != that.allDay) return false;
        if (this.color != that.color) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the title and folds in each later field with a factor of 31, in the
        // same field order that equals checks.
        int result = this.title.hashCode() * 31;
        result = MathUtil.hashString(result, 31, this.description);
        result = (Long.hashCode(this.startDate) + result) * 31;
        result = (Long.hashCode(this.endDate) + result) * 31;
        result = ErrorFactory.hashInt(this.allDay, result, 31);
        return Integer.hashCode(this.color) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = ErrorFactory
                .startBuilder("ItemEvent(title=", this.title, ", description=", this.description, ", startDate=");

        sb.append(this.startDate);
        // The appended startDate and endDate are the raw millisecond values, not formatted times.
        ErrorFactory.append(sb, ", endDate=", this.endDate, ", allDay=");

        return sb
                .append(this.allDay)
                .append(", color=")
                .append(this.color)
                .append(")")
                .toString();
    }
}
