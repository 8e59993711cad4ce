package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * Follows the torch of the flash camera for TorchController: its on/off state and, from API 33,
 * its strength; each change goes to the controller's callback, which redraws the flashlight tiles
 * and buttons.
 */
public final class TorchCallback extends CameraManager.TorchCallback {
    public final TorchController controller;

    public TorchCallback(TorchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        TorchController controller = this.controller;
        // Torch changes on other cameras are ignored; only the controller's flash camera counts.
        if (!cameraId.equals(controller.flashCameraId)) {
            return;
        }
        controller.torchOn = enabled;
        // The strength passed is the last one recorded below.
        controller.callback.applyGlassTheme(controller.torchStrength, controller.maxStrength, enabled);
    }

    @Override
    public final void onTorchStrengthLevelChanged(String cameraId, int newStrengthLevel) {
        if (cameraId.equals(this.controller.flashCameraId)) {
            // The strength is only stored here. It reaches the callback with the next on/off
            // change.
            this.controller.torchStrength = newStrengthLevel;
        }
    }
}
