package com.zalvabex.ilock.os.weather.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One day of the forecast: its summary, sun and moon times and its hours.
 */
public final class ForecastDay  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  @SerializedName("date")
  private final String date;

  /**
   * Epoch seconds.
   */
  @SerializedName("date_epoch")
  private final int dateEpoch;

  @SerializedName("day")
  private final Day day;

  @SerializedName("astro")
  private final Astro astro;

  @SerializedName("hour")
  private final List<Hour> hours;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public ForecastDay() {
    this( "", 0, new Day(), new Astro(), new ArrayList<>() );
  }

  public ForecastDay( String date, int dateEpoch, Day day, Astro astro, List<Hour> hours ) {
    super();
    this.date = date;
    this.dateEpoch = dateEpoch;
    this.day = day;
    this.astro = astro;
    this.hours = hours;
  }

  public final int getDateEpoch() {
    return dateEpoch;
  }

  public final Day getDay() {
    return day;
  }

  public final Astro getAstro() {
    return astro;
  }

  public final List<Hour> getHours() {
    return hours;
  }

  /**
   * Today's sunrise in epoch seconds, reading the day's local time in the device's zone.
   */
  public final int getSunriseEpoch() {
    // The milliseconds are divided down to seconds, which fit an int until 2038. A parse failure
    // gives 0 here too.
    return (int) ( timeOf( astro.getSunrise(), TimeZone.getDefault() ) / 1000L );
  }

  public final int getSunsetEpoch() {
    return (int) ( timeOf( astro.getSunset(), TimeZone.getDefault() ) / 1000L );
  }

  /**
   * Epoch milliseconds of a local clock time of this day such as "06:12 AM" in the given zone; 0
   * when the time is absent or not a time (e.g. "No moonrise").
   */
  public final long timeOf( String time, TimeZone zone ) {
    // hh with a reads 12-hour times such as "06:12 AM". Locale.US keeps AM and PM readable
    // whatever the device language. A new formatter is made each call because SimpleDateFormat is
    // not safe to share between threads.
    SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd hh:mm a", Locale.US );
    format.setTimeZone( zone );
    try {
      // The parsed text is the day's date, a space and then the time.
      Date parsed = format.parse( date + " " + time );
      return parsed == null ? 0L : parsed.getTime();
    } catch ( ParseException | RuntimeException e ) {
      // Any failure answers 0, so callers must take 0 as "no time" and not as the epoch.
      return 0L;
    }
  }

}
