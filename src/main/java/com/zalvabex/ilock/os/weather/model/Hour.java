package com.zalvabex.ilock.os.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of a forecast day; the time is in epoch seconds, the temperature in Celsius.
 */
public final class Hour  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  @SerializedName("time_epoch")
  private final int timeEpoch;

  @SerializedName("temp_c")
  private final double temperature;

  /**
   * This is 1 by day and 0 at night.
   */
  @SerializedName("is_day")
  private final int isDay;

  @SerializedName("condition")
  private final Condition condition;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Hour() {
    // A key missing from the JSON keeps these defaults.
    this( 0, 0.0D, 0, new Condition() );
  }

  public Hour( int timeEpoch, double temperature, int isDay, Condition condition ) {
    super();
    this.timeEpoch = timeEpoch;
    this.temperature = temperature;
    this.isDay = isDay;
    this.condition = condition;
  }

  /**
   * Epoch seconds. Forecast.getHours compares it with the current time in seconds.
   */
  public final int getTimeEpoch() {
    return timeEpoch;
  }

  public final double getTemperature() {
    return temperature;
  }

  public final int getIsDay() {
    return isDay;
  }

  public final Condition getCondition() {
    return condition;
  }

}
