/*
 * Top-level weather result that Gson fills from the location, current, forecast and Alerts keys;
 * the last key is capitalised in the JSON. Besides plain getters, it derives a day's temperature
 * range by combining the first forecast day with the current reading. Its equals, hashCode and
 * toString cover all four parts.
 */
package com.zalvabex.ilock.os.weather;

import com.zalvabex.ilock.os.weather.model.Alerts;
import com.zalvabex.ilock.os.weather.model.Current;
import com.zalvabex.ilock.os.weather.model.Forecast;
import com.zalvabex.ilock.os.weather.model.ForecastDay;
import com.zalvabex.ilock.os.weather.model.Location;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherModel  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  
  @SerializedName("location")
  private Location location;

  
  @SerializedName("current")
  private Current current;

  
  @SerializedName("forecast")
  private Forecast forecast;

  
  @SerializedName("Alerts")
  private Alerts alerts;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public WeatherModel( Location location,
                       Current current,
                       Forecast forecast, Alerts alerts ) {
    super();
    this.location = location;
    this.current = current;
    this.forecast = forecast;
    this.alerts = alerts;
  }

  /**
   * Only bit 8 of mask is examined: when it is set, alerts becomes null. The other arguments pass
   * through unchanged, and marker is never read.
   */
  public WeatherModel( Location location, Current current, Forecast forecast, Alerts alerts,
                       int mask, DefaultConstructorMarker marker ) {
    this( location, current, forecast, ( mask & 8 ) != 0 ? null : alerts );
  }

  public final Location getLocation() {
    return location;
  }

  public final Current getCurrent() {
    return current;
  }

  public final Forecast getForecast() {
    return forecast;
  }

  /**
   * Returns 0.0 when the forecast has no days. Otherwise it returns the lower of the first day's
   * minimum and the current temperature, so a current reading below the forecast low widens the
   * range: a day minimum of 12.0 with current 9.5 gives 9.5.
   */
  public final double getMinTemp() {
    if ( forecast.getForecastDays().isEmpty() ) return 0.0d;
    double min = forecast.getForecastDays().get( 0 ).getDay().getMinTemp();
    double current = this.current.getTemperature();
    return min > current ? current : min;
  }

  /**
   * Mirror of getMinTemp: 0.0 with no forecast days, else the higher of the first day's maximum
   * and the current temperature. For example, a maximum of 18.0 with current 20.5 gives 20.5.
   */
  public final double getMaxTemp() {
    if ( forecast.getForecastDays().isEmpty() ) return 0.0d;
    double max = forecast.getForecastDays().get( 0 ).getDay().getMaxTemp();
    double current = this.current.getTemperature();
    return max < current ? current : max;
  }

  public String toString() {
    return "WeatherModel(location=" + location + ", " +
        "current=" + current + ", " +
        "forecast=" + forecast + ", " +
        "alerts=" + alerts + ")";
  }

  /**
   * location, current and forecast are dereferenced directly, so they must be non-null here; a
   * null alerts contributes 0.
   */
  public int hashCode() {
    int result = location.hashCode();
    result = result * 31 + current.hashCode();
    result = result * 31 + forecast.hashCode();
    result = result * 31 + ( alerts == null ? 0 : alerts.hashCode() );
    return result;
  }

  /**
   * Compares every field with Intrinsics.areEqual, which accepts null on either side and treats
   * two nulls as equal.
   */
  public boolean equals( Object other ) {
    if ( this == other ) return true;
    if ( !( other instanceof WeatherModel ) ) return false;
    WeatherModel that = (WeatherModel) other;
    if ( !Intrinsics.areEqual( this.location, that.location ) ) return false;
    if ( !Intrinsics.areEqual( this.current, that.current ) ) return false;
    if ( !Intrinsics.areEqual( this.forecast, that.forecast ) ) return false;
    if ( !Intrinsics.areEqual( this.alerts, that.alerts ) ) return false;
    return true;
  }



}
