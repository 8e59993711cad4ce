package unnamed;

import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;

import java.io.IOException;

/**
 * Size and free space of the primary shared storage volume (API 26+).
 */
public final class StorageStatsHelper {

    /**
     * UUID_DEFAULT selects the primary shared volume. Both calls throw IOException if the stats
     * cannot be read.
     */
    public static long getTotalBytes(StorageStatsManager manager) throws IOException {
        return manager.getTotalBytes(StorageManager.UUID_DEFAULT);
    }

    public static long getAvailableBytes(StorageStatsManager manager) throws IOException {
        return manager.getFreeBytes(StorageManager.UUID_DEFAULT);
    }
}
