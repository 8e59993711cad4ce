/*
 * Air-pollution readings bound by Gson to the JSON keys on each field, including the hyphenated
 * us-epa-index and gb-defra-index. All fields are final, so an instance is fixed once built. The
 * getters expose the two particle readings and the US EPA index, while equals, hashCode and
 * toString cover all eight fields.
 */
package com.zalvabex.ilock.os.weather.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AirQuality  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  
  @SerializedName("co")
  private final float co;

  
  @SerializedName("no2")
  private final float no2;

  
  @SerializedName("o3")
  private final float o3;

  
  @SerializedName("so2")
  private final float so2;

  
  @SerializedName("pm2_5")
  private final float pm2_5;

  
  @SerializedName("pm10")
  private final float pm10;

  
  /**
   * Java identifiers cannot contain hyphens, so the annotation maps the hyphenated JSON key onto
   * this field; getIndex returns it.
   */
  @SerializedName("us-epa-index")
  private final int usEpaIndex;

  
  @SerializedName("gb-defra-index")
  private final int gbDefraIndex;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public AirQuality() {
    // Mask 255 sets all eight default bits, so every reading and both indices start at zero
    // whatever the other arguments are.
    this( 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 255, null );
  }

  public AirQuality( float co, float no2, float o3,
                     float so2, float pm2_5, float pm10, int usEpaIndex,
                     int gbDefraIndex) {
    super();
    this.co = co;
    this.no2 = no2;
    this.o3 = o3;
    this.so2 = so2;
    this.pm2_5 = pm2_5;
    this.pm10 = pm10;
    this.usEpaIndex = usEpaIndex;
    this.gbDefraIndex = gbDefraIndex;
  }

  /**
   * Bits 1 through 128 map in declaration order to co, no2, o3, so2, pm2_5, pm10, usEpaIndex and
   * gbDefraIndex. A set bit replaces that argument with zero, and marker is never read.
   */
  public AirQuality( float co, float no2, float o3, float so2, float pm2_5, float pm10,
                     int usEpaIndex, int gbDefraIndex, int mask,
                     DefaultConstructorMarker marker ) {
    this(
        ( mask & 1 ) != 0 ? 0.0F : co,
        ( mask & 2 ) != 0 ? 0.0F : no2,
        ( mask & 4 ) != 0 ? 0.0F : o3,
        ( mask & 8 ) != 0 ? 0.0F : so2,
        ( mask & 16 ) != 0 ? 0.0F : pm2_5,
        ( mask & 32 ) != 0 ? 0.0F : pm10,
        ( mask & 64 ) != 0 ? 0 : usEpaIndex,
        ( mask & 128 ) != 0 ? 0 : gbDefraIndex );
  }

  public final float getPm2_5() {
    return pm2_5;
  }

  public final float getPm10() {
    return pm10;
  }

  public final int getIndex() {
    return usEpaIndex;
  }

  public String toString() {
    return "AirQuality(co=" + co + ", " +
        "no2=" + no2 + ", " +
        "o3=" + o3 + ", " +
        "so2=" + so2 + ", " +
        "pm2_5=" + pm2_5 + ", " +
        "pm10=" + pm10 + ", " +
        "usEpaIndex=" + usEpaIndex + ", " +
        "gbDefraIndex=" + gbDefraIndex + ")";
  }

  /**
   * Combines the fields in declaration order with multiplier 31. Using Float.hashCode keeps it
   * consistent with the Float.compare checks in equals.
   */
  public int hashCode() {
    int result = Float.hashCode( co );
    result = result * 31 + Float.hashCode( no2 );
    result = result * 31 + Float.hashCode( o3 );
    result = result * 31 + Float.hashCode( so2 );
    result = result * 31 + Float.hashCode( pm2_5 );
    result = result * 31 + Float.hashCode( pm10 );
    result = result * 31 + Integer.hashCode( usEpaIndex );
    result = result * 31 + Integer.hashCode( gbDefraIndex );
    return result;
  }

  /**
   * Float.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, matching how
   * Float.hashCode treats those values.
   */
  public boolean equals( Object other ) {
    if ( this == other ) return true;
    if ( !( other instanceof AirQuality ) ) return false;
    AirQuality that = (AirQuality) other;
    if ( Float.compare( this.co, that.co ) != 0 ) return false;
    if ( Float.compare( this.no2, that.no2 ) != 0 ) return false;
    if ( Float.compare( this.o3, that.o3 ) != 0 ) return false;
    if ( Float.compare( this.so2, that.so2 ) != 0 ) return false;
    if ( Float.compare( this.pm2_5, that.pm2_5 ) != 0 ) return false;
    if ( Float.compare( this.pm10, that.pm10 ) != 0 ) return false;
    if ( this.usEpaIndex != that.usEpaIndex ) return false;
    if ( this.gbDefraIndex != that.gbDefraIndex ) return false;
    return true;
  }



}
