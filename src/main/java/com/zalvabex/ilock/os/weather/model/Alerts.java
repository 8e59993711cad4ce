/*
 * Wraps the alert list that Gson reads from the alert key, with equals and hashCode that both
 * accept a null list.
 */
package com.zalvabex.ilock.os.weather.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Alerts  {

  // ----- Private properties -----------------------------------------------------------------------------------------

  
  @SerializedName("alert")
  private final List<Object> alert;

  // ----- Constructors -----------------------------------------------------------------------------------------------

  public Alerts() {
    // Mask 1 replaces the argument with null, so a default instance holds no list.
    this( null, 1, null );
  }

  public Alerts( List<Object> alert ) {
    super();
    this.alert = alert;
  }

  public Alerts( List alerts, int mask, DefaultConstructorMarker marker ) {
    this( ( mask & 1 ) != 0 ? null : alerts );
  }

  public String toString() {
    return "Alerts(alert=" + alert + ")";
  }

  /**
   * A null list hashes to 0, in step with equals, where two null lists compare equal through
   * Intrinsics.areEqual.
   */
  public int hashCode() {
    return alert == null ? 0 : alert.hashCode();
  }

  public boolean equals( Object other ) {
    if ( this == other ) return true;
    if ( !( other instanceof Alerts) ) return false;
    Alerts that = (Alerts) other;
    if ( !Intrinsics.areEqual( this.alert, that.alert ) ) return false;
    return true;
  }



}
