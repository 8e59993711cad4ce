/*
 * A weather condition's text, icon reference and numeric code, as Gson reads them from the text,
 * icon and code keys. The getters expose the text and code, and equals, hashCode and toString
 * cover all three fields.
 */
package com.zalvabex.ilock.os.weather.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Condition  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  
  @SerializedName("text")
  private final String text;

  
  @SerializedName("icon")
  private final String icon;

  
  @SerializedName("code")
  private final int code;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Condition() {
    // Mask 7 sets all three default bits, so text and icon start as empty strings and code as 0,
    // in place of the null arguments.
    this( null, null, 0, 7, null );
  }

  public Condition( String text, String icon, int code ) {
    super();
    this.text = text;
    this.icon = icon;
    this.code = code;
  }

  /**
   * Bit 1 replaces text, bit 2 replaces icon and bit 4 replaces code; marker is never read.
   */
  public Condition( String text, String icon, int code,
                    int mask, DefaultConstructorMarker marker ) {
    this(
        ( mask & 1 ) != 0 ? "" : text,
        ( mask & 2 ) != 0 ? "" : icon,
        ( mask & 4 ) != 0 ? 0 : code );
  }

  public final String getText() {
    return text;
  }

  public final int getCode() {
    return code;
  }

  public String toString() {
    return "Condition(text=" + text + ", " +
        "icon=" + icon + ", " +
        "code=" + code + ")";
  }

  /**
   * text and icon are dereferenced directly, so both must be non-null here, as the no-argument
   * constructor ensures.
   */
  public int hashCode() {
    int result = text.hashCode();
    result = result * 31 + icon.hashCode();
    result = result * 31 + Integer.hashCode( code );
    return result;
  }

  /**
   * Strings are compared with Intrinsics.areEqual, which accepts nulls, and code with plain int
   * equality, in the same field order that hashCode uses.
   */
  public boolean equals( Object other ) {
    if ( this == other ) return true;
    if ( !( other instanceof Condition ) ) return false;
    Condition that = (Condition) other;
    if ( !Intrinsics.areEqual( this.text, that.text ) ) return false;
    if ( !Intrinsics.areEqual( this.icon, that.icon ) ) return false;
    if ( this.code != that.code ) return false;
    return true;
  }



}
