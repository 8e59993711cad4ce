package unnamed;

import android.view.ViewGroup;

import com.zalvabex.ilock.os.service.ServiceAccessibility;

import kotlin.Unit;

/**
 * Lock-screen notification list callbacks, by kind. Kind 0 builds the list's adapter (lazily),
 * its glass refracting the lock background. Kind 1 is that adapter's "clear all": every
 * notification is cancelled through the notification listener.
 */
public final class PasswordCallback implements Factory {
    public final LockScreenController controller;
    public final byte kind;

    public PasswordCallback(LockScreenController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                // Each adapter gets its own kind 1 callback on the same controller, so its clear
                // all reaches this controller's service.
                return new NotificationAdapter((ViewGroup) this.controller.views.rlBg, new PasswordCallback(this.controller, (byte) 1));
            default:
                // Every kind but 0 lands here; the result is Unit, not an adapter.
                ServiceAccessibility.sendMusicBroadcast(this.controller.service, 4, null, 2);
                return Unit.INSTANCE;
        }
    }
}
