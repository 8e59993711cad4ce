package unnamed;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.zalvabex.ilock.os.service.ServiceAccessibility;

/**
 * Watches the system settings for the accessibility service: when a stream volume differs from the
 * service's last snapshot, the control center's volume sliders follow; a brightness or timeout
 * change refreshes the tiles that show them.
 */
public final class SettingsObserver extends ContentObserver {
    public final ServiceAccessibility service;

    public SettingsObserver(ServiceAccessibility service, Handler handler) {
        super(handler);
        this.service = service;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        ServiceAccessibility service = this.service;
        ProductDetailsParams holder = service.lockController;
        // No lock controller means no control center, but the volume snapshot still updates.
        ControlCenter controlCenter = holder == null ? null : (ControlCenter) holder.controlCenter;
        AudioManager audioManager = service.audioManager;
        boolean volumeChanged = false;
        if (audioManager != null) {
            // Every stream is compared, so one onChange can update several entries.
            for (Integer stream : service.volumeStreams) {
                int volume = audioManager.getStreamVolume(stream);
                Integer last = service.streamVolumes.get(stream);
                // A missing snapshot counts as a change, so the first call fills the map. The null
                // check must stay first, because last != volume unboxes last.
                if (last == null || last != volume) {
                    service.streamVolumes.put(stream, volume);
                    volumeChanged = true;
                }
            }
        }
        // The snapshot is updated before this return, so later changes compare against current
        // values.
        if (controlCenter == null) {
            return;
        }
        if (volumeChanged) {
            controlCenter.refreshVolumes();
        }
        // A null uri refreshes only the volumes, and other settings refresh no widgets.
        if (uri != null && (uri.equals(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)) || uri.equals(Settings.System.getUriFor(Settings.System.SCREEN_OFF_TIMEOUT)))) {
            controlCenter.refreshWidgets();
        }
    }
}
