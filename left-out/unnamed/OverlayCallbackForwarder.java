/*
 * Passes the integer state received through zzb to the wrapped OverlayController. The boolean
 * callback zza does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzaa;

public final class OverlayCallbackForwarder implements zzaa {
   public final OverlayController controller;

   public OverlayCallbackForwarder(OverlayController controller) {
      this.controller = controller;
   }

   @Override
   public final void zza(boolean value) {
   }

   @Override
   public final void zzb(int state) {
      this.controller.setOverlayState(state);
   }
}
