package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.zalvabex.ilock.os.service.ServiceAccessibility;

/**
 * Tracks the back camera's torch. maxStrength stays at 100 unless the device reports its own
 * maximum.
 */
public final class TorchController {
    public int torchStrength = -1;
    public final CameraCallback callback;
    public final CameraManager cameraManager;
    public final TorchCallback torchCallback;
    public boolean torchOn;
    public int maxStrength = 100;
    public String flashCameraId = null;

    public TorchController(ServiceAccessibility accessibility, CameraCallback stateCallback) {
        torchCallback = new TorchCallback(this);

        callback = stateCallback;


        // This can return null, in which case the calls below throw, some of them outside the try
        // block.
        cameraManager = accessibility.getSystemService(CameraManager.class);


        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String cameraId : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

                // Picks the first back-facing camera that has a flash. Nullable characteristics
                // are checked before unboxing.
                if (isFlashAvailable != null && isFlashAvailable && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    flashCameraId = cameraId;

                    // The strength-level key only exists from API 33 onward, so older devices keep
                    // the default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Integer maxLevel = characteristics.get(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL);
                        if (maxLevel != null) {
                            maxStrength = maxLevel;
                        }
                    }
                    break;
                }
            }
        } catch (Exception ignored) {
        }

        // A null handler delivers torch callbacks on the calling thread's looper.
        cameraManager.registerTorchCallback(torchCallback, null);
    }

}
