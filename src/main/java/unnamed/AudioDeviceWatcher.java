/*
 * Both callbacks branch on mode: mode 0 casts the target to MediaSessionHolder and refreshes its
 * devices, while other modes cast it to ErrorLogger and call onDevicesChanged. The target's type
 * must match the mode, or the cast throws ClassCastException.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

/**
 * Forwards audio device connection changes to the target chosen by the mode.
 */
public final class AudioDeviceWatcher extends AudioDeviceCallback {

    public final byte mode;

    /**
     * Typed by mode: a MediaSessionHolder for mode 0, an ErrorLogger otherwise.
     */
    public final Object target;

    public AudioDeviceWatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        switch (this.mode) {
            case 0:
                MediaSessionHolder holder = (MediaSessionHolder) this.target;
                holder.updateDevices();
                return;
            default:
                ErrorLogger logger = (ErrorLogger) this.target;
                logger.onDevicesChanged();
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        switch (this.mode) {
            case 0:
                MediaSessionHolder holder = (MediaSessionHolder) this.target;
                holder.updateDevices();
                return;
            default:
                ErrorLogger logger = (ErrorLogger) this.target;
                String str = AudioUtil.deviceInfo;
                // Forget the selected device once it is disconnected.
                for (AudioDeviceInfo info : removedDevices) {
                    if (Objects.equals(info, (AudioDeviceInfo) logger.selectedDevice)) {
                        logger.selectedDevice = null;
                        // Stops at the first match, since only one selected device is kept.
                        break;
                    }
                }
                // Called after the clearing so the logger's handler sees the selection already
                // gone.
                logger.onDevicesChanged();
        }
    }
}
