package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.screen.ScreenRecordService;

import java.io.File;

public final class ScreenRecorder {

   public Object outputPath;
   public int recordingWidth;
   public int recordingHeight;
   public final Object service;
   public Object reader;
   public Object projection;
   public Object virtualDisplay;
   public Object mediaRecord;
   public Object outputUri;

   public ScreenRecorder(ScreenRecordService service, CameraCallback callback, byte mode) {
      switch (mode) {
         default:
            this.service = service;
            this.reader = callback;
            break;
         case 1:
            this.service = service;
            this.mediaRecord = new Handler(new RecordHandlerCallback(service, callback));
            this.outputUri = new FrameListener(this);
      }
   }

   public ScreenRecorder(int width, int height) {
      this.recordingWidth = width;
      this.recordingHeight = height;
      this.service = new SparseArray();
      this.reader = new SparseArray();
      this.projection = new SparseArray();
      this.virtualDisplay = new SparseArray();
      this.mediaRecord = new SparseArray();
   }

   public final void startCapture() {
      ScreenRecordService context = (ScreenRecordService)this.service;
      WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
      Point size = new Point();
      windowManager.getDefaultDisplay().getRealSize(size);
      int width = size.x;
      this.recordingWidth = width;
      int height = size.y;
      this.recordingHeight = height;
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      ImageReader imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
      this.reader = imageReader;
      this.virtualDisplay = ((MediaProjection)this.projection).createVirtualDisplay("SC_iControl", width, height, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), (VirtualDisplay.Callback)null, (Handler)this.mediaRecord);
      ((ImageReader)this.reader).setOnImageAvailableListener((FrameListener)this.outputUri, (Handler)this.mediaRecord);
   }

   public final void prepareOutputFile() {
      ScreenRecordService context = (ScreenRecordService)this.service;
      StringBuilder base = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
      String separator = File.separator;
      String directoryPath = ErrorFactory.concat(base, separator, "RecordScreen");
      if (!"mounted".equals(Environment.getExternalStorageState())) {
         Toast.makeText(context, R.string.error_sd, Toast.LENGTH_SHORT).show();
      } else {
         File directory = new File(directoryPath);
         boolean ready = true;
         if (!directory.exists() ? !directory.mkdir() : false) {
            ready = false;
         }

         if (ready) {
            this.outputPath = ErrorFactory.startBuilder(directoryPath, separator, "video_").append(System.currentTimeMillis()).append(".mp4").toString();
         } else {
            Toast.makeText(context, R.string.error_record, Toast.LENGTH_SHORT).show();
         }
      }
   }

   public final void stopRecording() {
      CameraCallback callback = (CameraCallback)this.reader;
      ScreenRecordService context = (ScreenRecordService)this.service;
      if ((Boolean)GlobalState.recordingState.getValue()) {
         ForegroundHelper.stopForeground(context);
         GlobalState.clear();
         try {
            MediaRecorder mediaRecorder = (MediaRecorder)this.mediaRecord;
            if (mediaRecorder != null) {
               mediaRecorder.stop();
               ((MediaRecorder)this.mediaRecord).reset();
               this.mediaRecord = null;
            }
         } catch (RuntimeException e) {
         }

         VirtualDisplay display = (VirtualDisplay)this.virtualDisplay;
         if (display != null) {
            display.release();
         }

         MediaProjection mediaProjection = (MediaProjection)this.projection;
         if (mediaProjection != null) {
            mediaProjection.stop();
            this.projection = null;
         }

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = (Uri)this.outputUri;
            if (uri != null) {
               callback.showOverlay(uri, true);
            } else {
               String path = (String)this.outputPath;
               if (path != null) {
                  callback.showOverlay(Uri.parse(path), true);
               }
            }
         } else {
            MediaScannerConnection.scanFile(context, new String[]{(String)this.outputPath}, null, null);
            callback.showOverlay(Uri.parse((String)this.outputPath), true);
         }

      }
   }
}
