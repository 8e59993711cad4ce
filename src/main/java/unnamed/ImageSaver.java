package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a screenshot as a PNG beside the screen recordings: in the media store under
 * Pictures/RecordScreen from API 29 on, else as a file in DCIM/RecordScreen made known to the
 * media scanner. Returns where it was saved, or null when it could not be.
 */
public final class ImageSaver {

    public static Uri save(Context context, Bitmap bitmap, String name) {
        try {
            // From API 29 the media store takes a relative path and writes for the app. Older
            // versions need a real file in public storage and then a media scan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "RecordScreen");
                ContentResolver resolver = context.getContentResolver();
                // insert returns null when the provider refuses the row. Nothing has been written
                // at that point.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // PNG is lossless, so Bitmap.compress ignores the quality value 100.
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        // Removes the empty row, so a failed write leaves no blank entry in the
                        // gallery.
                        resolver.delete(uri, null, null);
                        return null;
                    }
                }
                return uri;
            }
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "RecordScreen");
            // mkdirs is tried only when the folder is absent. It returns false if the folder could
            // not be made.
            if (!directory.exists() && !directory.mkdirs()) {
                return null;
            }
            File file = new File(directory, name + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return null;
                }
            }
            // Without the scan the file would not show in the gallery until the media store next
            // finds it on its own.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
