package unnamed;

import android.os.Build;

/** Stands in for media3's Util (bundled inside the ads SDK, whose code is not served): the device name. */
public final class AudioUtil {
    public static final String deviceInfo = Build.DEVICE;
}
