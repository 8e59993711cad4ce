/*
 * Runnable that picks its work from the type byte. Type 0 updates a measurement service's current
 * screen name and screen info. Type 1 forwards the stored values to an EventCallback. Any other
 * type, including the fixed 2 of the screen constructor, builds a screen_view bundle and has the
 * ScreenTracker track the screen. The generic fields first, second, third and target are reused
 * with a different meaning per type.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class DeferredTask implements Runnable {

  public final byte type;

  public final java.lang.Object first;
  public final java.lang.Object second;
  public final java.lang.Object third;
  public final long timestamp;
  public final java.lang.Object target;

  public DeferredTask(
      java.lang.Object startPromise, java.lang.String firstValue, java.lang.String secondValue, java.lang.Object key, long j, byte threadId) {

    // Type comes from the last argument. Only 0 and 1 have their own cases, and every other value
    // reaches the default branch.
    type = threadId;

    this.first = firstValue;
    this.second = secondValue;
    this.third = key;
    this.timestamp = j;
    this.target = startPromise;
  }

  public DeferredTask(
      ScreenTracker screenseCtl,
      Bundle misc_params,
      ScreenInfo currentScreenInfo,
      ScreenInfo sScreen,
     long screenPauseStart) {
    type = 2;
    this.first = misc_params;
    this.second = currentScreenInfo;
    this.third = sScreen;
    this.timestamp = screenPauseStart;
    // A null tracker fails here with NullPointerException at construction rather than later in
    // run.
    Objects.requireNonNull(screenseCtl);
    this.target = screenseCtl;
  }

  @java.lang.Override
  public final void run() {
    switch (type) {
      case 0:
        {
          java.lang.Object place = this.target;
          java.lang.String rawFuncName = (java.lang.String) second;
          java.lang.Object oldFuncObj = this.third;
          java.lang.Object newFuncObj = this.first;
          long time = this.timestamp;

          // The entering path is taken when first is non-null.
          boolean isEntering = newFuncObj != null;

          
          ServiceHost host = (ServiceHost) place;
          MeasurementService host2 = host.service;

          
          if (!isEntering) {
            // The thread check runs before currentScreenName is read or written.
            host2.getThreadChecker().checkThread();
            
            java.lang.String currentScreenName = host2.currentScreenName;
            // Without a new name, the name is set to second and the screen is cleared only when no
            // name is set or it already equals second. Example: current "A" with second "B" leaves
            // both unchanged, and current null becomes "B" with a null screen.
            if (currentScreenName == null || currentScreenName.equals(rawFuncName)) {
              host2.currentScreenName = rawFuncName;
              host2.currentScreen = null;

            }
          }
          else {
            
            // Built from the timestamp, with third and first cast to String.
            ScreenInfo pParams = new ScreenInfo(
                    time,
                    (java.lang.String) oldFuncObj,
                    (java.lang.String) newFuncObj);

            host2.getThreadChecker().checkThread();
            java.lang.String previousScreenName = host2.currentScreenName;
            if (previousScreenName != null) {
              if (previousScreenName.equals(rawFuncName)) {

              }
            }
            // On the entering path the name and screen are replaced whatever the previous name
            // was.
            host2.currentScreenName = rawFuncName;
            host2.currentScreen = pParams;

          }

          return;
        }
      case 1:
        {
          EventCallback obj = (EventCallback) target;
          String source = (String) first;
          String name = (String) second;
          Object appVal = third;
          // Arguments are passed in the order timestamp, third, first, second.
          obj.onEvent(timestamp, appVal, source, name);
          return;
        }

      default:
        {

          Bundle misc_params = (Bundle) first;
          // Removes both keys from the caller's own Bundle, not from a copy.
          misc_params.remove("screen_name");
          misc_params.remove("screen_class");

          
          ScreenTracker screenseCtl=
                  (ScreenTracker)target;

          EventFlags eventFlags=
                  ((MeasurementManager2) screenseCtl.manager).eventFlags;

          // Validated before its createBundle is used.
          MeasurementManager2.validate(eventFlags);

          Bundle misc_params2=eventFlags.createBundle(
                  "screen_view",
                  misc_params,
                  null,
                  false
          );

          // Passes the two ScreenInfo values, the timestamp, true and the new bundle.
          screenseCtl.trackScreen(
                  (ScreenInfo) second,
                  (ScreenInfo) third,
                  timestamp,
                  true,
                  misc_params2

          );
        }



          return;
    }
  }
}
