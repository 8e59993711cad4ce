package com.zalvabex.ilock.os.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The forecast days, today first. Methods taking a zone read the local sun and moon times in that
 * IANA zone (Location.getZoneOffset) and answer epoch milliseconds.
 */
public final class Forecast  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  @SerializedName("forecastday")
  private final List<ForecastDay> forecastDays;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Forecast() {
    this( new ArrayList<>() );
  }

  public Forecast( List<ForecastDay> forecastDays ) {
    super();
    this.forecastDays = forecastDays;
  }

  public final List<ForecastDay> getForecastDays() {
    return forecastDays;
  }

  /**
   * Index 0 is today. An index past the list throws IndexOutOfBoundsException.
   */
  public final ForecastDay getDay( int index ) {
    return forecastDays.get( index );
  }

  /**
   * The hours still to come, across all days.
   */
  public final ArrayList<Hour> getHours() {
    // Hour times are epoch seconds, so now is converted from milliseconds. The test is strictly
    // greater, so an hour already begun is dropped: at 10:30 the 10:00 hour goes and the 11:00
    // hour stays.
    long now = System.currentTimeMillis() / 1000L;
    ArrayList<Hour> upcoming = new ArrayList<>();
    for ( ForecastDay day : forecastDays ) {
      for ( Hour hour : day.getHours() ) {
        if ( hour.getTimeEpoch() > now ) upcoming.add( hour );
      }
    }
    return upcoming;
  }

  public final double getMaxWind( int index ) {
    return getDay( index ).getDay().getMaxWind();
  }

  /**
   * Whether rain is expected on that day.
   */
  public final boolean isRainy( int index ) {
    return getDay( index ).getDay().getChanceOfRain() > 0;
  }

  /**
   * Today's chance of rain in percent.
   */
  public static int getChance( Forecast forecast ) {
    // This reads day 0, so the forecast must hold at least one day.
    return forecast.getDay( 0 ).getDay().getChanceOfRain();
  }

  public final String getMoonPhase() {
    return getDay( 0 ).getAstro().getMoonPhase();
  }

  public final long getSunrise( int index, String zone ) {
    // TimeZone.getTimeZone turns an unknown or empty id into GMT, which shifts the answer by the
    // real offset.
    return getDay( index ).timeOf( getDay( index ).getAstro().getSunrise(), TimeZone.getTimeZone( zone ) );
  }

  /**
   * Sunset and moonset are read for today only.
   */
  public final long getSunset( String zone ) {
    return getDay( 0 ).timeOf( getDay( 0 ).getAstro().getSunset(), TimeZone.getTimeZone( zone ) );
  }

  public final long getMoonrise( int index, String zone ) {
    return getDay( index ).timeOf( getDay( index ).getAstro().getMoonrise(), TimeZone.getTimeZone( zone ) );
  }

  public static long getMoonset( Forecast forecast, String zone ) {
    return forecast.getDay( 0 ).timeOf( forecast.getDay( 0 ).getAstro().getMoonset(), TimeZone.getTimeZone( zone ) );
  }

  /**
   * Sunrise of that day in epoch seconds (device zone).
   */
  public final int getSunriseTime( int index ) {
    // This one uses the device's zone, not the location's, and answers seconds, not milliseconds.
    return getDay( index ).getSunriseEpoch();
  }

  public final int getSunsetTime() {
    return getDay( 0 ).getSunsetEpoch();
  }

}
