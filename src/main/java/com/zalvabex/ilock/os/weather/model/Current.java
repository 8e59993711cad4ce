package com.zalvabex.ilock.os.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * The weather now; temperatures in Celsius, speeds in km/h.
 */
public final class Current  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  @SerializedName("temp_c")
  private final double temperature;

  /**
   * This is an int, 1 or 0, not a boolean, so compare it with 1.
   */
  @SerializedName("is_day")
  private final int isDay;

  @SerializedName("condition")
  private final Condition condition;

  /**
   * This is the sustained wind in km/h; gust holds the peaks in the same unit.
   */
  @SerializedName("wind_kph")
  private final double windSpeed;

  @SerializedName("wind_degree")
  private final int windDegree;

  /**
   * Precipitation in millimetres.
   */
  @SerializedName("precip_mm")
  private final double precipitation;

  @SerializedName("humidity")
  private final int humidity;

  /**
   * Cloud cover in percent.
   */
  @SerializedName("cloud")
  private final int cloudPercent;

  @SerializedName("feelslike_c")
  private final double feelsLike;

  @SerializedName("uv")
  private final double uv;

  @SerializedName("gust_kph")
  private final double gust;

  /**
   * This object is nested in the JSON under air_quality.
   */
  @SerializedName("air_quality")
  private final AirQuality airQuality;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Current() {
    // Gson builds through this no-arg constructor, so a key missing from the JSON keeps these
    // defaults (zeros, an empty Condition or AirQuality) rather than null.
    this( 0.0D, 0, new Condition(), 0.0D, 0, 0.0D, 0, 0, 0.0D, 0.0D, 0.0D, new AirQuality() );
  }

  public Current( double temperature, int isDay, Condition condition, double windSpeed, int windDegree,
                  double precipitation, int humidity, int cloudPercent, double feelsLike, double uv,
                  double gust, AirQuality airQuality ) {
    super();
    this.temperature = temperature;
    this.isDay = isDay;
    this.condition = condition;
    this.windSpeed = windSpeed;
    this.windDegree = windDegree;
    this.precipitation = precipitation;
    this.humidity = humidity;
    this.cloudPercent = cloudPercent;
    this.feelsLike = feelsLike;
    this.uv = uv;
    this.gust = gust;
    this.airQuality = airQuality;
  }

  public final double getTemperature() {
    return temperature;
  }

  /**
   * 1 by day, 0 at night.
   */
  public final int getIsDay() {
    return isDay;
  }

  public final Condition getCondition() {
    return condition;
  }

  /**
   * This is a shortcut to the condition's code.
   */
  public final int getWeatherCode() {
    return condition.getCode();
  }

  public final double getWindSpeed() {
    return windSpeed;
  }

  public final int getWindDegree() {
    return windDegree;
  }

  public final double getPrecipitation() {
    return precipitation;
  }

  public final int getHumidity() {
    return humidity;
  }

  public final int getCloudPercent() {
    return cloudPercent;
  }

  public final double getFeelsLike() {
    return feelsLike;
  }

  public final double getUv() {
    return uv;
  }

  public final double getGust() {
    return gust;
  }

  public final AirQuality getAirQuality() {
    return airQuality;
  }

}
