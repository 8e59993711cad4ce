package com.zalvabex.ilock.os.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * The summary of one forecast day; temperatures in Celsius, wind in km/h, chances in percent.
 */
public final class Day  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  @SerializedName("maxtemp_c")
  private final double maxTemp;

  @SerializedName("mintemp_c")
  private final double minTemp;

  @SerializedName("maxwind_kph")
  private final double maxWind;

  /**
   * Percent, 0 to 100. Forecast.isRainy counts any value above 0 as rainy.
   */
  @SerializedName("daily_chance_of_rain")
  private final int chanceOfRain;

  @SerializedName("daily_chance_of_snow")
  private final int chanceOfSnow;

  /**
   * This is the condition of the whole day, not of one hour.
   */
  @SerializedName("condition")
  private final Condition condition;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Day() {
    // A key missing from the JSON keeps these defaults when Gson builds through this constructor.
    this( 0.0D, 0.0D, 0.0D, 0, 0, new Condition() );
  }

  public Day( double maxTemp, double minTemp, double maxWind, int chanceOfRain, int chanceOfSnow,
              Condition condition ) {
    super();
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.maxWind = maxWind;
    this.chanceOfRain = chanceOfRain;
    this.chanceOfSnow = chanceOfSnow;
    this.condition = condition;
  }

  public final double getMaxTemp() {
    return maxTemp;
  }

  public final double getMinTemp() {
    return minTemp;
  }

  public final double getMaxWind() {
    return maxWind;
  }

  public final int getChanceOfRain() {
    return chanceOfRain;
  }

  public final int getChanceOfSnow() {
    return chanceOfSnow;
  }

  public final Condition getCondition() {
    return condition;
  }

}
