package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for ML Kit's SubjectSegmentation client (ML Kit is not served, and its model runs only
 * on a device): this one finds no subject, so the foreground bitmap it gives, when asked for, is
 * fully transparent and of the image's size; otherwise the result is null.
 */
public final class ImageProcessors {
    private final ProcessorConfig config;

    private ImageProcessors(ProcessorConfig config) {
        this.config = config;
    }

    public static ImageProcessors getClient(ProcessorConfig config) {
        return new ImageProcessors(config);
    }

    public Task<Bitmap> process(VisionImage image) {
        if (!config.options.enabled) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(Bitmap.createBitmap(image.bitmap.getWidth(), image.bitmap.getHeight(), Bitmap.Config.ARGB_8888));
    }
}
