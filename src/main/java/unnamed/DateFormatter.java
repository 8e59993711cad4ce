/*
 * Stateless helpers that turn Calendar fields and millisecond counts into display text, and parse
 * one text form back. Weekday and month names come from app string resources in short and full
 * variants; each is picked by matching a Calendar constant, with the last name as the catch-all.
 * Other helpers build clock text, elapsed and remaining track times, and a signed hour offset
 * between now and a calendar's time, or swap digits into another script. parseDateTime reads
 * "yyyy-MM-dd HH:mm" back into epoch milliseconds.
 */
package unnamed;

import android.content.Context;

import com.zalvabex.ilock.os.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public abstract class DateFormatter {

    // Convert digits (ASCII or any other script's) to locale-specific digits
    public static final String localizeDigits(int digitType, String input) {
        // digitType picks a run of ten consecutive code points for zero through nine. Values
        // without a case, 1 among them, leave digitSet null, so the input comes back unchanged.
        Character[] digitSet = null;

        switch (digitType) {
            case 0:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0660 + i); // Arabic-Indic digits
                }
                break;
            case 2:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x09E6 + i); // Bengali digits
                }
                break;
            case 3:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x1040 + i); // Myanmar digits
                }
                break;
            case 4:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0966 + i); // Devanagari digits
                }
                break;
            case 5:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0AE6 + i); // Gujarati digits
                }
                break;
            case 6:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0A66 + i); // Gurmukhi digits
                }
                break;
            case 7:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0CE6 + i); // Kannada digits
                }
                break;
            case 8:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x17E0 + i); // Khmer digits
                }
                break;
            case 9:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0D66 + i); // Malayalam digits
                }
                break;
            case 10:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0xABF0 + i); // Meetei Mayek digits
                }
                break;
            case 11:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0B66 + i); // Oriya digits
                }
                break;
            case 12:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x1C5A + i); // Ol Chiki digits
                }
                break;
            case 13:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x0C66 + i); // Telugu digits
                }
                break;
            case 14:
                digitSet = new Character[10];
                for (int i = 0; i < 10; i++) {
                    digitSet[i] = (char) (0x06F0 + i); // Extended Arabic-Indic digits
                }
                break;
        }

        if (digitSet == null) {
            return input;
        }

        // With a known digitType, a null input fails here; with an unknown digitType it was
        // already returned as is.
        ArrayList<Character> result = new ArrayList<>(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Character.isDigit accepts decimal digits of any script and Character.digit gives
            // their 0 to 9 value, so digits already in another script are converted too. With type
            // 4, '5' maps to digitSet[5], which is 0x0966 + 5, while ':' passes through unchanged.
            if (Character.isDigit(c)) {
                result.add(digitSet[Character.digit(c, 10)]);
            } else {
                result.add(c);
            }
        }

        // The separator, prefix and postfix are all empty and limit -1 means no truncation, so the
        // characters are simply concatenated.
        return CollectionsKt.joinToString(result, "", "", "", -1, "...", null);
    }

    /**
     * Produces only the short weekday label from DAY_OF_WEEK. Any value other than Monday to
     * Saturday, Sunday included, falls through to the sun_camel string.
     */
    public static final String formatDate(Context context, Calendar calendar) {
        // These getClass calls act as null checks: a null context or calendar throws
        // NullPointerException before any lookup.
        context.getClass();
        calendar.getClass();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String weekday;
        if (dayOfWeek != Calendar.MONDAY) {
            if (dayOfWeek != Calendar.TUESDAY) {
                if (dayOfWeek != Calendar.WEDNESDAY) {
                    if (dayOfWeek != Calendar.THURSDAY) {
                        if (dayOfWeek != Calendar.FRIDAY) {
                            if (dayOfWeek != Calendar.SATURDAY) {
                                weekday = context.getString(R.string.sun_camel);
                                weekday.getClass();
                            } else {
                                weekday = context.getString(R.string.sat_camel);
                                weekday.getClass();
                            }
                        } else {
                            weekday = context.getString(R.string.fri_camel);
                            weekday.getClass();
                        }
                    } else {
                        weekday = context.getString(R.string.thu_camel);
                        weekday.getClass();
                    }
                } else {
                    weekday = context.getString(R.string.wed_camel);
                    weekday.getClass();
                }
            } else {
                weekday = context.getString(R.string.tue_camel);
                weekday.getClass();
            }
        } else {
            weekday = context.getString(R.string.mon_camel);
            weekday.getClass();
        }

        return weekday;
    }

    /**
     * Uses the same weekday matching as formatDate but with the full day-name resources, again
     * with Sunday as the fallback. There is no upfront null check, so a null calendar fails at the
     * get call.
     */
    public static final String getDayOfWeekName(Context context, Calendar calendar) {
        String weekdayName;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek != Calendar.MONDAY) {
            if (dayOfWeek != Calendar.TUESDAY) {
                if (dayOfWeek != Calendar.WEDNESDAY) {
                    if (dayOfWeek != Calendar.THURSDAY) {
                        if (dayOfWeek != Calendar.FRIDAY) {
                            if (dayOfWeek != Calendar.SATURDAY) {
                                weekdayName = context.getString(R.string.sunday);
                                weekdayName.getClass();
                            } else {
                                weekdayName = context.getString(R.string.saturday);
                                weekdayName.getClass();
                            }
                        } else {
                            weekdayName = context.getString(R.string.friday);
                            weekdayName.getClass();
                        }
                    } else {
                        weekdayName = context.getString(R.string.thursday);
                        weekdayName.getClass();
                    }
                } else {
                    weekdayName = context.getString(R.string.wednesday);
                    weekdayName.getClass();
                }
            } else {
                weekdayName = context.getString(R.string.tuesday);
                weekdayName.getClass();
            }
        } else {
            weekdayName = context.getString(R.string.monday);
            weekdayName.getClass();
        }
        return weekdayName;
    }

    /**
     * Joins the hour of day (0 to 23, so 24-hour time) and the minute with a colon, each first
     * passed through ItemHelper.padTwoDigits.
     */
    public static final String formatTime(Calendar calendar) {
        calendar.getClass();
        return ErrorFactory.concat(ItemHelper.padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)), ":", ItemHelper.padTwoDigits(calendar.get(Calendar.MINUTE)));
    }

    /**
     * A track position or length in milliseconds as m:ss (h:mm:ss from an hour on); the time
     * left is shown with a leading minus.
     */
    public static final String formatTime(boolean remaining, long millis) {
        // Negative input is clamped to zero before dividing. 3,725,000 ms is 3725 s, which is at
        // least 3600, so it prints "1:02:05". 125,000 ms prints "2:05", or "-2:05" when remaining
        // is true. Locale.US keeps ASCII digits whatever the device locale.
        long seconds = Math.max(0L, millis) / 1000L;
        String text = seconds >= 3600L
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
                : String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
        return remaining ? "-" + text : text;
    }

    /**
     * Picks the short month label from MONTH; any value other than January to November falls
     * through to the december string.
     */
    public static final String formatMonthName(Context context, Calendar calendar) {
        calendar.getClass();
        int month = calendar.get(Calendar.MONTH);
        String monthName;
        if (month != Calendar.JANUARY) {
            if (month != Calendar.FEBRUARY) {
                if (month != Calendar.MARCH) {
                    if (month != Calendar.APRIL) {
                        if (month != Calendar.MAY) {
                            if (month != Calendar.JUNE) {
                                if (month != Calendar.JULY) {
                                    if (month != Calendar.AUGUST) {
                                        if (month != Calendar.SEPTEMBER) {
                                            if (month != Calendar.OCTOBER) {
                                                if (month != Calendar.NOVEMBER) {
                                                    monthName = context.getString(R.string.december);
                                                    monthName.getClass();
                                                } else {
                                                    monthName = context.getString(R.string.november);
                                                    monthName.getClass();
                                                }
                                            } else {
                                                monthName = context.getString(R.string.october);
                                                monthName.getClass();
                                            }
                                        } else {
                                            monthName = context.getString(R.string.september);
                                            monthName.getClass();
                                        }
                                    } else {
                                        monthName = context.getString(R.string.august);
                                        monthName.getClass();
                                    }
                                } else {
                                    monthName = context.getString(R.string.july);
                                    monthName.getClass();
                                }
                            } else {
                                monthName = context.getString(R.string.june);
                                monthName.getClass();
                            }
                        } else {
                            monthName = context.getString(R.string.may);
                            monthName.getClass();
                        }
                    } else {
                        monthName = context.getString(R.string.april);
                        monthName.getClass();
                    }
                } else {
                    monthName = context.getString(R.string.march);
                    monthName.getClass();
                }
            } else {
                monthName = context.getString(R.string.february);
                monthName.getClass();
            }
        } else {
            monthName = context.getString(R.string.january);
            monthName.getClass();
        }
        return monthName;
    }

    public static final String getMonthName(Context ctx, Calendar c) {
        String monthName;
        // Picks the full month name; the default branch serves December and any other value
        // outside January to November.
        switch (c.get(Calendar.MONTH)) {
            case Calendar.JANUARY:
                monthName = ctx.getString(R.string.full_january);
                monthName.getClass();
                break;
            case Calendar.FEBRUARY:
                monthName = ctx.getString(R.string.full_february);
                monthName.getClass();
                break;
            case Calendar.MARCH:
                monthName = ctx.getString(R.string.full_march);
                monthName.getClass();
                break;
            case Calendar.APRIL:
                monthName = ctx.getString(R.string.full_april);
                monthName.getClass();
                break;
            case Calendar.MAY:
                monthName = ctx.getString(R.string.full_may);
                monthName.getClass();
                break;
            case Calendar.JUNE:
                monthName = ctx.getString(R.string.full_june);
                monthName.getClass();
                break;
            case Calendar.JULY:
                monthName = ctx.getString(R.string.full_july);
                monthName.getClass();
                break;
            case Calendar.AUGUST:
                monthName = ctx.getString(R.string.full_august);
                monthName.getClass();
                break;
            case Calendar.SEPTEMBER:
                monthName = ctx.getString(R.string.full_september);
                monthName.getClass();
                break;
            case Calendar.OCTOBER:
                monthName = ctx.getString(R.string.full_october);
                monthName.getClass();
                break;
            case Calendar.NOVEMBER:
                monthName = ctx.getString(R.string.full_november);
                monthName.getClass();
                break;
            default:
                monthName = ctx.getString(R.string.full_december);
                monthName.getClass();
                break;
        }

        return monthName;
    }

    /**
     * Gives the signed offset, in hours and minutes, from the current time to the argument's day
     * of year, hour and minute. Those fields are placed in the current year and the default time
     * zone.
     */
    public static final String formatTime(Calendar calendar, boolean thirdOption) {
        calendar.getClass();
        int utcDaysOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int utcHour = calendar.get(Calendar.HOUR_OF_DAY);
        int utcMinute = calendar.get(Calendar.MINUTE);

        Calendar utcCalendar = Calendar.getInstance();
        // Both instants come from this one instance with seconds zeroed, so its leftover
        // milliseconds cancel out in the difference.
        utcCalendar.set(Calendar.SECOND, 0);

        long utcTimeInMillis = utcCalendar.getTimeInMillis();

        // Only these fields change, so the year stays that of now rather than that of the
        // argument.
        utcCalendar.set(Calendar.DAY_OF_YEAR, utcDaysOfYear);
        utcCalendar.set(Calendar.HOUR_OF_DAY, utcHour);
        utcCalendar.set(Calendar.MINUTE, utcMinute);
        utcCalendar.set(Calendar.SECOND, 0);

        long timeInMillis = utcCalendar.getTimeInMillis();
        // Example: with now at 10:30 and the argument at 13:00 on the same day, the difference is
        // 9000 s, so hours is 2 and "+2" is written. Then 9000 % 3600 is 1800, or 30 minutes,
        // giving "+2:30".
        int totalSeconds = (int) (timeInMillis - utcTimeInMillis) / 1_000;
        StringBuilder sb = new StringBuilder();
        int hours = totalSeconds / 3_600;
        // Only positive hours need a plus sign. A negative count prints its own minus through
        // append(hours), and zero gets no sign.
        if (hours > 0) {
            sb.append("+");
        }

        sb.append(hours);

        // minutes carries the sign of totalSeconds, which is why Math.abs is used when printing.
        // For 8:15 against 10:30 the difference is -8100 s, giving hours -2 and minutes -15,
        // printed as "-2:15".
        int minutes = (totalSeconds % 3_600) / 60;
        boolean employMins = minutes != 0;
        if (!employMins) {
            if (thirdOption) {
                sb.append("");
            }
        } else {
            sb.append(":");
            sb.append(Math.abs(minutes));
        }
        return sb.toString();
    }

    /**
     * Divides down to whole seconds and prints the minutes without wrapping them into hours,
     * zero-padding seconds below 10. 65,000 ms gives "1:05" and 3,725,000 ms gives "62:05";
     * hasMinus adds a leading minus.
     */
    public static final String formatDuration(boolean hasMinus, long durationInMs) {
        long minutesAndSeconds = durationInMs / 1_000L;
        StringBuilder sb = new StringBuilder();
        if (hasMinus) {
            sb.append("-");
        }

        sb.append(minutesAndSeconds / 60L);
        sb.append(":");
        if (minutesAndSeconds % 60L < 10L) {
            sb.append("0");
        }

        return sb.append(minutesAndSeconds % 60L).toString();
    }

    public static final long parseDateTime(String s) {
        long time;
        // This check runs before the try, so a null string throws NullPointerException instead of
        // returning 0.
        s.getClass();

        try {
            // The pattern is parsed in the default locale. SimpleDateFormat is lenient by default,
            // so an out-of-range field such as month 13 rolls into the next year instead of
            // failing.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(s);
            if (date != null) {
                time = date.getTime();
            } else {
                time = 0L;
            }
        } catch (Exception e) {
            // Any parse failure yields 0, the same value as the epoch itself, so callers cannot
            // tell the two apart.
            time = 0L;
        }

        return time;
    }
}
