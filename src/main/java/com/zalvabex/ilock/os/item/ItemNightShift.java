/*
 * Holds a scheduling setting: the isScheduled and enaNightShift flags, a color value, and from/to
 * times stored as epoch milliseconds, all mapped by Gson to JSON. isActiveNow uses only the hour
 * and minute of timeFrom and timeTo, placing them on the current day to decide whether now lies
 * inside the window, including windows that cross midnight. It reads isScheduled but not
 * enaNightShift. copyFrom overwrites a held instance in place.
 */
package com.zalvabex.ilock.os.item;

import java.util.Calendar;

import unnamed.ErrorFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ItemNightShift {
    @SerializedName("isScheduled")
    private boolean isScheduled;
    @SerializedName("enaNightShift")
    private boolean enaNightShift;
    @SerializedName("colorNightShift")
    private int colorNightShift;
    @SerializedName("timeFrom")
    private long timeFrom;
    @SerializedName("timeTo")
    private long timeTo;

    public ItemNightShift() {
        // Mask 31 sets all five bits, so a no-arg instance is unscheduled and disabled, has the
        // masked default color, and has both times at 0.
        this(false, false, 0, 0L, 0L, 31, null);
    }

    public ItemNightShift(boolean isScheduled, boolean enaNightShift, int colorNightShift, long timeFrom, long timeTo) {
        this.isScheduled = isScheduled;
        this.enaNightShift = enaNightShift;
        this.colorNightShift = colorNightShift;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }

    public ItemNightShift(boolean isScheduled, boolean enaNightShift, int colorNightShift, long timeFrom, long timeTo, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces the matching argument: 1 and 2 give false, 4 gives the fixed color
        // constant, and 8 and 16 give zero.
        this((mask & 1) != 0 ? false : isScheduled, (mask & 2) != 0 ? false : enaNightShift, (mask & 4) != 0 ? 1090509093 : colorNightShift, (mask & 8) != 0 ? 0 : timeFrom, (mask & 16) != 0 ? 0 : timeTo);
    }

    // Whether the current time of day lies inside the scheduled from/to window.
    public final boolean isActiveNow() {
        // An unscheduled setting is never active, whatever enaNightShift holds.
        if (!isScheduled) {
            return false;
        }
        // Only hour and minute are read from the stored times, in the default time zone; their
        // date is ignored.
        Calendar source = Calendar.getInstance();
        source.setTimeInMillis(timeFrom);
        // today keeps the current date and the current seconds and milliseconds. Only hour and
        // minute are overwritten, so start and end share the same sub-minute offset.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, source.get(Calendar.MINUTE));
        long start = today.getTimeInMillis();
        source.setTimeInMillis(timeTo);
        today.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, source.get(Calendar.MINUTE));
        if (today.getTimeInMillis() < start) {
            // The schedule runs past midnight; before today's end it is still the window that began yesterday.
            if (System.currentTimeMillis() < today.getTimeInMillis()) {
                return true;
            }
            // Otherwise the window is the one starting today and ending tomorrow. With 22:00 to
            // 06:00, at 10:00 the start of 22:00 is after now, so the result is false; at 23:00 it
            // is true.
            today.add(Calendar.DAY_OF_YEAR, 1);
        }
        long end = today.getTimeInMillis();
        long currentTimeMillis = System.currentTimeMillis();
        // Start is inclusive and end exclusive. Equal from and to times give end == start, so the
        // window is empty and the result is false.
        return start <= currentTimeMillis && currentTimeMillis < end;
    }

    public final int getColorNightShift() {
        return this.colorNightShift;
    }

    public final boolean isEnaNightShift() {
        return this.enaNightShift;
    }

    public final long getTimeFrom() {
        return this.timeFrom;
    }

    public final long getTimeTo() {
        return this.timeTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemNightShift)) {
            return false;
        }
        ItemNightShift itemNightShift = (ItemNightShift) obj;
        return this.isScheduled == itemNightShift.isScheduled && this.enaNightShift == itemNightShift.enaNightShift && this.colorNightShift == itemNightShift.colorNightShift && this.timeFrom == itemNightShift.timeFrom && this.timeTo == itemNightShift.timeTo;
    }

    public final boolean isScheduled() {
        return this.isScheduled;
    }

    public final void setColorNightShift(int colorNightShift) {
        this.colorNightShift = colorNightShift;
    }

    public final void setEnaNightShift(boolean enaNightShift) {
        this.enaNightShift = enaNightShift;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timeTo) + (Long.hashCode(this.timeFrom) + ErrorFactory.hashInt(this.colorNightShift, (Boolean.hashCode(this.enaNightShift) + (Boolean.hashCode(this.isScheduled) * 31)) * 31, 31)) * 31;
    }

    public final void setIsScheduled(boolean isScheduled) {
        this.isScheduled = isScheduled;
    }

    public final void setTimeFrom(long timeFrom) {
        this.timeFrom = timeFrom;
    }

    public final void setTimeTo(long timeTo) {
        this.timeTo = timeTo;
    }

    public final void copyFrom(ItemNightShift itemNightShift) {
        this.isScheduled = itemNightShift.isScheduled;
        this.enaNightShift = itemNightShift.enaNightShift;
        this.colorNightShift = itemNightShift.colorNightShift;
        this.timeFrom = itemNightShift.timeFrom;
        this.timeTo = itemNightShift.timeTo;
    }

    @Override
    public final String toString() {
        return "ItemNightShift(isScheduled=" + this.isScheduled + ", enaNightShift=" + this.enaNightShift + ", colorNightShift=" + this.colorNightShift + ", timeFrom=" + this.timeFrom + ", timeTo=" + this.timeTo + ")";
    }
}
