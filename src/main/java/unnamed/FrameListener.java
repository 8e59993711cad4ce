package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

/**
 * Takes the screenshot from the first frame the image reader delivers: the frame becomes a bitmap
 * of the screen size, which is saved off the main thread (TaskRunner kind 16); then the projection
 * is stopped (TaskRunnable2 kind 15), since nothing more is captured.
 */
public final class FrameListener implements ImageReader.OnImageAvailableListener {
    public final ScreenRecorder recorder;

    public FrameListener(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        // The listener is removed at once, so later frames never give a second screenshot.
        reader.setOnImageAvailableListener(null, null);
        Bitmap bitmap;
        try {
            // Rows may be longer than the image is wide: the bitmap takes whole rows, then is
            // cut to the image's width.
            Image.Plane plane = image.getPlanes()[0];
            int pixelStride = plane.getPixelStride();
            // Width 1080, 4 bytes per pixel and row stride 4352 give 32 bytes of padding, or 8
            // extra pixels in each row.
            int rowPadding = plane.getRowStride() - pixelStride * image.getWidth();
            Bitmap rows = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(), Bitmap.Config.ARGB_8888);
            rows.copyPixelsFromBuffer(plane.getBuffer());
            bitmap = Bitmap.createBitmap(rows, 0, 0, image.getWidth(), image.getHeight());
        } finally {
            // The image is closed even if the copy throws, which gives its buffer back to the
            // reader.
            image.close();
        }
        // Saving runs on a new thread, and stopping is posted to the recorder's handler
        // (mediaRecord must be a Handler).
        new Thread(new TaskRunner(this.recorder, bitmap, (byte) 16)).start();
        ((Handler) this.recorder.mediaRecord).post(new TaskRunnable2(this.recorder, (byte) 15));
    }
}
