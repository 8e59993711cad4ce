package com.zalvabex.ilock.os.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * The place a forecast was asked for; the zone is the IANA id the forecast times are local to.
 */
public final class Location  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  @SerializedName("name")
  private final String name;

  @SerializedName("lat")
  private final double latitude;

  @SerializedName("lon")
  private final double longitude;

  /**
   * This is the IANA zone id given to TimeZone.getTimeZone. The empty default reads as GMT.
   */
  @SerializedName("tz_id")
  private final String zone;

  /**
   * This is 24-hour, unlike the astro times, which are 12-hour with AM or PM.
   */
  @SerializedName("localtime")
  private final String localTime;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Location() {
    this( "", 0.0D, 0.0D, "", "" );
  }

  public Location( String name, double latitude, double longitude, String zone, String localTime ) {
    super();
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
    this.zone = zone;
    this.localTime = localTime;
  }

  public final String getName() {
    return name;
  }

  public final double getLatitude() {
    return latitude;
  }

  public final double getLongitude() {
    return longitude;
  }

  /**
   * The local time as "yyyy-MM-dd HH:mm".
   */
  public final String getLocalTime() {
    return localTime;
  }

  /**
   * Despite the name, this returns the zone id, not an offset.
   */
  public final String getZoneOffset() {
    return zone;
  }

}
