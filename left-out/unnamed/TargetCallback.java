/*
 * zzad callback that closes an OverlayController when zzl is called. Modes 0 and 1 treat the
 * target as the controller itself. Any other mode treats it as an OverlayHolder and closes that
 * holder's controller field.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzad;

public final class TargetCallback implements zzad {
    public final byte mode;
    public final Object target;

    public TargetCallback(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void zzl() {
        byte mode = this.mode;
        Object target = this.target;

        // The runtime type of target must match the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                OverlayController controller = (OverlayController) target;
                controller.close();
                break;
            case 1:
                OverlayController controller2 = (OverlayController) target;
                controller2.close();
                break;
            default:
                OverlayHolder holder = (OverlayHolder) target;
                OverlayController controller3 = holder.controller;
                controller3.close();
                break;
        }
    }
}
