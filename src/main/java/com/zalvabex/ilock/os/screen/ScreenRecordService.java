/*
 * Runs screen recording as a foreground service. onCreate sizes a floating overlay window.
 * onStartCommand takes the screen-capture consent result (the resultCode and data extras), posts a
 * notification, turns the result into a MediaProjection and builds a MediaRecorder whose input
 * surface feeds a mirroring virtual display. The ScreenRecorder in recorder holds the projection,
 * output target, size and MediaRecorder, and both ACTION_STOP_RECORDING and onDestroy end it
 * through stopRecording. Setup follows a fixed order: foreground start, projection, recorder
 * configuration, prepare, virtual display, start, and finally the shared recording flag.
 */
package com.zalvabex.ilock.os.screen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemVideoConfig;

import java.io.File;
import java.io.FileDescriptor;

import unnamed.CameraCallback;
import unnamed.ContextCheck;
import unnamed.EndResultListener;
import unnamed.FloatingWindow;
import unnamed.GlobalState;
import unnamed.GradientPaths;
import unnamed.MediaRecorderFactory;
import unnamed.ProjectionCallback;
import unnamed.ReceiverCompat;
import unnamed.ScreenRecorder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskRunner;
import unnamed.VideoConfigType;


public final class ScreenRecordService extends Service {

    /**
     * Overlay size in pixels, set in onCreate. The width is a share of the smaller screen side,
     * and the height follows the real display aspect ratio.
     */
    public int overlayWidth;
    public int overlayHeight;
    /**
     * Stays null until the immediate path of onStartCommand sets up a recording, and goes back to
     * null when prepare fails. The stop action and onDestroy both test it before calling
     * stopRecording.
     */
    public ScreenRecorder recorder;
    public final CameraCallback recorderListener = new CameraCallback(this, (byte) 17);
    public MediaProjection projection;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public FloatingWindow floatingView;
    public boolean isOverlayShown;
    /**
     * Registered on the projection in onStartCommand and unregistered in onDestroy, so the same
     * instance must be used for both calls.
     */
    public final ProjectionCallback projectionCallback = new ProjectionCallback(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        Point realDisplaySize = new Point();
        windowManager.getDefaultDisplay().getRealSize(realDisplaySize);
        // Using the smaller of the two usable display sides gives the overlay the same size in
        // portrait and landscape.
        int minScreenSize = Math.min(
                getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels
        );
        // About 27 percent of the smaller side, computed with integer division; for a 1080-pixel
        // side, 1080*19/100 = 205 and 2160/25 = 86, which gives 291.
        int overlaySize = (minScreenSize * 19) / 100 + (minScreenSize << 1) / 25;
        overlayWidth = overlaySize;
        // Scales the width by the real height-to-width ratio and adds the same margin again; on a
        // 1080 by 2400 display, 291*2400/1080 = 646, plus 86, gives 732.
        overlayHeight = (overlaySize * realDisplaySize.y) / realDisplaySize.x + (minScreenSize << 1) / 25;

        layoutParams = new WindowManager.LayoutParams();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY, because the older system window
        // types are refused; FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Anchors the overlay to the bottom start corner, so x and y offsets are measured from
        // there.
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;

        floatingView = new FloatingWindow(this);
        floatingView.setShowEndResult(new EndResultListener(this, (byte) 14));
    }

    @Override
    public final void onDestroy() {
        // The callback is removed before recording stops, so the projection no longer reports to a
        // service that is going away.
        MediaProjection proj = projection;
        if (proj != null) {
            proj.unregisterCallback(projectionCallback);
        }
        ScreenRecorder rec = recorder;
        if (rec != null) {
            rec.stopRecording();
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The stop action is checked first, and it also ends the service when no recorder exists;
        // a null intent simply fails this comparison.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ACTION_STOP_RECORDING")) {
            ScreenRecorder rec = recorder;
            if (rec != null) {
                rec.stopRecording();
            } else {
                stopSelf();
            }
            return START_NOT_STICKY;
        }

        // The success paths return START_STICKY, so a restart after the process is killed can
        // deliver a null intent; without consent data nothing can be recorded, so the command just
        // returns.
        if (intent == null) return START_NOT_STICKY;

        // A missing data intent ends the command before the service goes foreground.
        int resultCode = intent.getIntExtra("resultCode", 0);
        Intent data = intent.getParcelableExtra("data");
        if (data == null) return START_NOT_STICKY;

        // Build notification
        String channelId = "screen_record_channel";
        // Notification channels exist only from API 26, and creating a channel with an existing id
        // does not duplicate it, so this step can repeat on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverCompat.noOp();
            CharSequence channelName = getString(R.string.channels);
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    (String) channelName,
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (nm != null) {
                nm.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getString(R.string.screen_record));
        builder.setSmallIcon(R.drawable.ic_camera_while);
        Notification notification = builder.build();
        // On API 29 and above the foreground start names the media-projection service type. Both
        // use the fixed id 12223.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(12223, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(12223, notification);
        }
        // The projection is requested only after startForeground, because recent Android versions
        // refuse a media projection unless a media-projection foreground service is already
        // running.
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

        MediaProjection proj = projectionManager.getMediaProjection(resultCode, data);
        projection = proj;
        if (proj != null) {
            proj.registerCallback(projectionCallback, null);
        }

        // Any other recordAction value falls through to the immediate MediaRecorder setup below.
        if (GradientPaths.recordAction == 1) {
            // In this mode the recorder starts after a short delay
            ScreenRecorder r = new ScreenRecorder(this, recorderListener, (byte) 1);
            // In this mode the recorder's mediaRecord field is cast to a Handler, which posts a
            // TaskRunner carrying the projection after 700 ms. This recorder lives only in a local
            // variable, not in the recorder field, and the MediaRecorder setup below is skipped.
            MediaProjection delayedProjection = (MediaProjection) (r.projection = projection);
            ((Handler) r.mediaRecord).postDelayed(new TaskRunner(r, delayedProjection, (byte) 15), 700L);
            return START_STICKY;
        }

        recorder = new ScreenRecorder(this, recorderListener, (byte) 0);
        ScreenRecorder rec = recorder;
        MediaProjection currentProjection = projection;
        ContextCheck.verify(this);
        rec.projection = currentProjection;

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Point realSize = new Point();
        wm.getDefaultDisplay().getRealSize(realSize);
        // The recording size is the full real display, system bars included; a 1080 by 2400 screen
        // records at 1080 by 2400, and setVideoSize and the virtual display both use these values.
        rec.recordingWidth = realSize.x;
        rec.recordingHeight = realSize.y;

        // From API 31 the recorder comes from MediaRecorderFactory; older versions use the
        // deprecated no-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rec.mediaRecord = MediaRecorderFactory.createRecorder(this);
        } else {
            rec.mediaRecord = new MediaRecorder();
        }

        // Both targets are cleared so that the branch below alone chooses between a file path and
        // a MediaStore URI; setOutputFile later uses the path only while outputUri is null.
        if (rec.outputUri != null) {
            rec.outputUri = null;
        }
        if (rec.outputPath != null) {
            rec.outputPath = null;
        }

        // Below API 29 the recorder prepares a file itself. From API 29 a MediaStore row is
        // inserted in Movies/RecordScreen, named video_ plus the current milliseconds, and its URI
        // is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            rec.prepareOutputFile();
        } else {
            String fileName = "video_" + System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "RecordScreen");
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

            rec.outputUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        SharedPreferences preferences = getSharedPreferences("app_setting", MODE_PRIVATE);

        ItemVideoConfig config = null;
        // config stays null when the key is absent, when the JSON cannot be parsed or when Gson
        // yields null, and then the defaults below apply.
        if (preferences.contains("video_config")) {
            String json = preferences.getString("video_config", "");
            try {
                config = (ItemVideoConfig) new Gson().fromJson(json, new VideoConfigType().getType());
            } catch (Exception e) {
                // unreadable settings fall back to the defaults below
            }
        }
        if (config == null) {
            config = new ItemVideoConfig(false, 0, false, 0, 0, 0, 0, 0, 255, null);
        }

        // Preset mode takes only the bitrate and frame rate from a CamcorderProfile and writes
        // 3GPP with AMR narrowband audio; custom mode takes every value from the config and writes
        // MPEG-4 with AAC audio.
        if (!config.isCustom()) {
            CamcorderProfile profile;
            try {
                // An unsupported quality makes CamcorderProfile.get throw, and QUALITY_HIGH is
                // used instead.
                profile = CamcorderProfile.get(config.getQuality());
            } catch (RuntimeException ex) {
                profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
            }
            // MediaRecorder requires the sources before the output format and the encoders after
            // it, so the audio flag is tested twice to keep that order.
            if (config.isRecordAudio()) {
                ((MediaRecorder) rec.mediaRecord).setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            ((MediaRecorder) rec.mediaRecord).setVideoSource(MediaRecorder.VideoSource.SURFACE);
            ((MediaRecorder) rec.mediaRecord).setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            ((MediaRecorder) rec.mediaRecord).setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (config.isRecordAudio()) {
                ((MediaRecorder) rec.mediaRecord).setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            ((MediaRecorder) rec.mediaRecord).setVideoEncodingBitRate(profile.videoBitRate);
            ((MediaRecorder) rec.mediaRecord).setVideoFrameRate(profile.videoFrameRate);
        } else {
            // Audio channels, audio bitrate and sample rate are set only when audio is recorded.
            if (config.isRecordAudio()) {
                ((MediaRecorder) rec.mediaRecord).setAudioSource(MediaRecorder.AudioSource.MIC);
                ((MediaRecorder) rec.mediaRecord).setAudioChannels(config.getAudioChannels());
            }
            ((MediaRecorder) rec.mediaRecord).setVideoSource(MediaRecorder.VideoSource.SURFACE);
            ((MediaRecorder) rec.mediaRecord).setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            ((MediaRecorder) rec.mediaRecord).setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            ((MediaRecorder) rec.mediaRecord).setVideoEncodingBitRate(config.getVideoBitrate());
            ((MediaRecorder) rec.mediaRecord).setVideoFrameRate(config.getFrameRate());
            if (config.isRecordAudio()) {
                ((MediaRecorder) rec.mediaRecord).setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                ((MediaRecorder) rec.mediaRecord).setAudioEncodingBitRate(config.getAudioBitrate());
                ((MediaRecorder) rec.mediaRecord).setAudioSamplingRate(config.getSampleRate());
            }
        }

        // Set video size
        ((MediaRecorder) rec.mediaRecord).setVideoSize(rec.recordingWidth, rec.recordingHeight);

        // Set output file
        if (rec.outputUri == null) {
            ((MediaRecorder) rec.mediaRecord).setOutputFile((String) rec.outputPath);
        } else {
            ContentResolver resolver = getContentResolver();
            try {
                // The MediaStore row is opened read-write. A null descriptor falls back to a file
                // path from prepareOutputFile, and so does any exception, including the
                // NullPointerException thrown when the ParcelFileDescriptor itself is null.
                FileDescriptor fd = resolver.openFileDescriptor((Uri) rec.outputUri, "rw").getFileDescriptor();
                if (fd != null) {
                    ((MediaRecorder) rec.mediaRecord).setOutputFile(fd);
                } else {
                    rec.prepareOutputFile();
                    ((MediaRecorder) rec.mediaRecord).setOutputFile((String) rec.outputPath);
                }
            } catch (Exception ignored) {
                rec.prepareOutputFile();
                ((MediaRecorder) rec.mediaRecord).setOutputFile((String) rec.outputPath);
            }
        }

        // A failed prepare shows a toast, releases the recorder and stops the service.
        try {
            ((MediaRecorder) rec.mediaRecord).prepare();
        } catch (Exception e) {
            // Releasing the MediaRecorder and nulling recorder means a later stop action calls
            // stopSelf, and onDestroy skips stopRecording, for a recorder that never started.
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            ((MediaRecorder) rec.mediaRecord).release();
            recorder = null;
            stopSelf();
            return START_NOT_STICKY;
        }

        // Create virtual display
        int density = getResources().getDisplayMetrics().densityDpi;
        String name = ScreenRecorder.class.getSimpleName();
        int width = rec.recordingWidth;
        int height = rec.recordingHeight;
        // The virtual display mirrors the screen at the recording size and screen density straight
        // into the MediaRecorder input surface, which can only be fetched after prepare.
        Surface surface = ((MediaRecorder) rec.mediaRecord).getSurface();
        VirtualDisplay vd = ((MediaProjection) rec.projection).createVirtualDisplay(
                name,
                width,
                height,
                density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                surface,
                null,
                null
        );
        rec.virtualDisplay = vd;

        ((MediaRecorder) rec.mediaRecord).start();
        // The shared recordingState flag turns true only after start has returned without
        // throwing.
        GlobalState.recordingState.setValue(Boolean.TRUE);
        return START_STICKY;
    }
}
