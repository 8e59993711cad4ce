/*
 * Sun and moon times kept as strings as Gson reads them from the JSON keys on the fields. It also
 * holds a double for moon illumination and int values for is_moon_up and is_sun_up. Every field is
 * final, and the getters hand values back unchanged. equals, hashCode and toString cover all eight
 * fields.
 */
package com.zalvabex.ilock.os.weather.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Astro  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  
  @SerializedName("sunrise")
  private final String sunrise;

  
  @SerializedName("sunset")
  private final String sunset;

  
  @SerializedName("moonrise")
  private final String moonrise;

  
  @SerializedName("moonset")
  private final String moonset;

  
  @SerializedName("moon_phase")
  private final String moonPhase;

  
  @SerializedName("moon_illumination")
  private final double moonIllumination;

  
  /**
   * Stored as the raw int from JSON; getIsMoonUp returns it without turning it into a boolean.
   */
  @SerializedName("is_moon_up")
  private final int isMoonUp;

  
  @SerializedName("is_sun_up")
  private final int isSunUp;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Astro() {
    // Mask 255 sets every default bit, so the null arguments are overridden: the five strings
    // start empty rather than null, and the numeric fields start at zero.
    this( null, null, null, null, null, 0.0D, 0, 0, 255, null );
  }

  public Astro( String sunrise, String sunset, String moonrise,
                String moonset, String moonPhase, double moonIllumination,
                int isMoonUp, int isSunUp ) {
    super();
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.moonrise = moonrise;
    this.moonset = moonset;
    this.moonPhase = moonPhase;
    this.moonIllumination = moonIllumination;
    this.isMoonUp = isMoonUp;
    this.isSunUp = isSunUp;
  }

  /**
   * Bits 1 through 128 follow declaration order, from sunrise to isSunUp. A set bit swaps that
   * argument for an empty string or zero, and marker is never read.
   */
  public Astro( String sunrise, String sunset, String moonrise, String moonset,
                String moonPhase, double moonIllumination, int isMoonUp, int isSunUp, int mask,
                DefaultConstructorMarker marker ) {
    this(
        ( mask & 1 ) != 0 ? "" : sunrise,
        ( mask & 2 ) != 0 ? "" : sunset,
        ( mask & 4 ) != 0 ? "" : moonrise,
        ( mask & 8 ) != 0 ? "" : moonset,
        ( mask & 16 ) != 0 ? "" : moonPhase,
        ( mask & 32 ) != 0 ? 0.0D : moonIllumination,
        ( mask & 64 ) != 0 ? 0 : isMoonUp,
        ( mask & 128 ) != 0 ? 0 : isSunUp );
  }

  public final String getSunrise() {
    return sunrise;
  }

  public final String getSunset() {
    return sunset;
  }

  public final String getMoonrise() {
    return moonrise;
  }

  public final String getMoonset() {
    return moonset;
  }

  public final String getMoonPhase() {
    return moonPhase;
  }

  public final double getMoonIllumination() {
    return moonIllumination;
  }

  public final int getIsMoonUp() {
    return isMoonUp;
  }

  public String toString() {
    return "Astro(sunrise=" + sunrise + ", " +
        "sunset=" + sunset + ", " +
        "moonrise=" + moonrise + ", " +
        "moonset=" + moonset + ", " +
        "moonPhase=" + moonPhase + ", " +
        "moonIllumination=" + moonIllumination + ", " +
        "isMoonUp=" + isMoonUp + ", " +
        "isSunUp=" + isSunUp + ")";
  }

  /**
   * Calls hashCode on each string field directly, so all five must be non-null, as the no-argument
   * constructor leaves them. The double and the two ints go through Double.hashCode and
   * Integer.hashCode.
   */
  public int hashCode() {
    int result = sunrise.hashCode();
    result = result * 31 + sunset.hashCode();
    result = result * 31 + moonrise.hashCode();
    result = result * 31 + moonset.hashCode();
    result = result * 31 + moonPhase.hashCode();
    result = result * 31 + Double.hashCode( moonIllumination );
    result = result * 31 + Integer.hashCode( isMoonUp );
    result = result * 31 + Integer.hashCode( isSunUp );
    return result;
  }

  /**
   * String fields are compared with Intrinsics.areEqual, which accepts nulls. moonIllumination
   * goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
   * Double.hashCode.
   */
  public boolean equals( Object other ) {
    if ( this == other ) return true;
    if ( !( other instanceof Astro ) ) return false;
    Astro that = (Astro) other;
    if ( !Intrinsics.areEqual( this.sunrise, that.sunrise ) ) return false;
    if ( !Intrinsics.areEqual( this.sunset, that.sunset ) ) return false;
    if ( !Intrinsics.areEqual( this.moonrise, that.moonrise ) ) return false;
    if ( !Intrinsics.areEqual( this.moonset, that.moonset ) ) return false;
    if ( !Intrinsics.areEqual( this.moonPhase, that.moonPhase ) ) return false;
    if ( Double.compare( this.moonIllumination, that.moonIllumination ) != 0 ) return false;
    if ( this.isMoonUp != that.isMoonUp ) return false;
    if ( this.isSunUp != that.isSunUp ) return false;
    return true;
  }



}
