/*
 * Runs as an accessibility service that hosts lock-screen and control-center overlays and carries
 * out the actions their items ask for. onCreate loads cached weather, registers a system broadcast
 * receiver and a settings observer, and records the current volume of each audio stream.
 * onServiceConnected computes grid cell sizes and shared shape paths into GradientPaths, builds
 * the overlay controllers, torch and Bluetooth handles, registers a local settings receiver and
 * starts coroutines on the service's supervisor scope. applyMode is the entry point for a tapped
 * item: it toggles some states in place (torch, ringer, sync, recording countdown) and otherwise
 * either launches through launchMode or goes through the lock screen's passcode check. onDestroy
 * cancels the scope and unregisters the receivers, observer and torch callback registered earlier.
 */
package com.zalvabex.ilock.os.service;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.screen.ScreenRecordService;
import com.zalvabex.ilock.os.screen.TranslucentActivity;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AppInfo;
import unnamed.AppResolver;
import unnamed.ContextUtil;
import unnamed.MultiDispatcher;
import unnamed.DispatchFunction;
import unnamed.FontLoader;
import unnamed.ForegroundHelper;
import unnamed.GlobalState;
import unnamed.GradientPaths;
import unnamed.LockScreenController;
import unnamed.LockScreenReceiver;
import unnamed.MultiRoleHolder;
import unnamed.ControlCenter;
import unnamed.PermissionListener;
import unnamed.ProductDetailsParams;
import unnamed.ProductParams;
import unnamed.RepositoryProvider;
import unnamed.ServiceSyncTask;
import unnamed.SettingsObserver;
import unnamed.CameraCallback;
import unnamed.StatusBarView;
import unnamed.TaskContinuation;
import unnamed.TaskRunnable2;
import unnamed.TorchController;
import unnamed.TimeChooserView;
import unnamed.WeatherModelToken;
import unnamed.VolumeRunnable2;
import unnamed.WeatherCallback;
import unnamed.WeatherLoader;
import unnamed.WeatherLockscreenRenderer;
import unnamed.WeatherRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class ServiceAccessibility extends AccessibilityService {
    public static final int defaultIndex;
    /**
     * Created in onCreate on the main looper and null before then, which is why applyMode checks
     * it before posting or removing the countdown runnable.
     */
    public Handler mainHandler;
    /**
     * Set in onCreate; applyMode's ringer toggle and the silent-mode sync in onServiceConnected
     * both guard against it being null.
     */
    public AudioManager audioManager;
    public SettingsObserver settingsObserver;
    public WeatherLoader weatherLoader;
    public StatusBarView touchHelper;
    public LockScreenController clockOverlay;
    public ProductDetailsParams lockController;
    public TorchController torchController;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * A SupervisorJob lets one failing child coroutine end without cancelling its siblings; the
     * scope is handed to both overlay controllers and cancelled as a whole in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    /**
     * Built lazily by RepositoryProvider on the first getRepository call, so the renderer does not
     * exist until something asks for it.
     */
    public final Lazy repositoryHolder;
    public int lastMode;
    public int lastDayOfYear;
    public final List<Integer> volumeStreams;
    /**
     * Filled in onCreate with one entry per stream in volumeStreams, keyed by the stream constant.
     */
    public final LinkedHashMap<Integer, Integer> streamVolumes;
    /**
     * Posted with a one-second delay when the recording countdown starts in applyMode, and removed
     * whenever the countdown is cancelled or recording is stopped.
     */
    public final VolumeRunnable2 longPressRunnable;
    /**
     * Registered with LocalBroadcastManager in onServiceConnected for the change-setting action,
     * while systemReceiver is registered with the context in onCreate; onDestroy unregisters both.
     */
    public final LockScreenReceiver localReceiver;
    public final LockScreenReceiver systemReceiver;

    static {
        defaultIndex = 0;
    }

    public ServiceAccessibility() {
        RepositoryProvider init = new RepositoryProvider(this, (byte) 0);
        repositoryHolder = LazyKt.lazy(init);
        lastMode = -1;
        // Six streams, in the order that onCreate follows when it records their volumes.
        volumeStreams = CollectionsKt.listOf(new Integer[]{AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL});
        streamVolumes = new LinkedHashMap<>();
        longPressRunnable = new VolumeRunnable2(this, (byte) 24);
        localReceiver = new LockScreenReceiver(this, (byte) 0);
        systemReceiver = new LockScreenReceiver(this, (byte) 1);
    }

    /**
     * Bits in mask null out arguments before the intent is built: bit 1 drops action and bit 2
     * drops progress. For example, action 3 with mask 2 sends only key_music_action=3. Only
     * non-null values become extras, and the broadcast goes through LocalBroadcastManager, so only
     * receivers inside this process see it.
     */
    public static void sendMusicBroadcast(ServiceAccessibility item, Integer action, Long progress, int mask) {
        if ((mask & 1) != 0) {
            action = null;
        }
        if ((mask & 2) != 0) {
            progress = null;
        }
        Intent intent = new Intent("com.zalvabex.ilock.os.action_music");
        if (action != null) {
            intent.putExtra("key_music_action", action.intValue());
        }
        if (progress != null) {
            intent.putExtra("key_music_progress", progress.longValue());
        }
        LocalBroadcastManager.getInstance(item.getApplicationContext()).sendBroadcast(intent);
    }

    public final WeatherLockscreenRenderer getRepository() {
        // The first call runs the lazy initializer; later calls get back the same renderer
        // instance.
        return (WeatherLockscreenRenderer) repositoryHolder.getValue();
    }

    public final void loadWeather() {
        WeatherLoader s = this.weatherLoader;
        // Does nothing while weatherLoader is null, so onCreate must create the loader before
        // calling this.
        if (s != null) {
            WeatherCallback listener = new MultiRoleHolder((Object) this, (byte) 14);

            SharedPreferences preferences = getSharedPreferences("app_setting", MODE_PRIVATE);

            // Defaults to 0 when no load has been recorded, which makes the time difference large
            // and forces a load.
            long previousTime = preferences.getLong("time_load_weathers", 0L);

            // Skip the reload when the weather was already loaded within the same hour of the same day
            if (Math.abs(System.currentTimeMillis() - previousTime) <= 7200000L) {
                // Example: last load at 10:05 and now 10:50 on the same day gives a skip. Now
                // 11:01 reloads even though less than two hours have passed, because the hour
                // differs.
                Calendar calendar = Calendar.getInstance();
                int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                calendar.setTimeInMillis(previousTime);
                int previousDay = calendar.get(Calendar.DAY_OF_YEAR);
                int previousHour = calendar.get(Calendar.HOUR_OF_DAY);
                if (currentDay == previousDay && currentHour == previousHour) {
                    return;
                }
            }
            // The callback is attached before the background task is started, so the result always
            // has a listener to go to.
            s.callback = listener;
            WeatherModel weatherItems = null;
            SharedPreferences preferences2 = getSharedPreferences("app_setting", MODE_PRIVATE);
            // Coordinates come only from the weather previously saved as JSON; a missing key or a
            // parse failure leaves weatherItems null and no request is made.
            if (preferences2.contains("item_weather")) {
                String json = preferences2.getString("item_weather", "");
                try {
                    // convert string to object
                    weatherItems = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
                } catch (Exception e) {
                    // do nothing
                }
            }

            if (weatherItems != null) {
                double latitude = weatherItems.getLocation().getLatitude();
                double longitude = weatherItems.getLocation().getLongitude();
                // Each call creates a new single-thread executor and runs the fetch off the main
                // thread with the stored latitude and longitude.
                Executors.newSingleThreadExecutor().execute(new WeatherRunnable(s, latitude, longitude, this));
            }
        }
    }

    /**
     * Type and style pick the behaviour. Some combinations act in place and return. Others, such
     * as type 2 style 2, type 2 style 1 while recording, non-zero type 3 styles, and type 9 styles
     * other than the handled ones, continue to the pin branch at the end, which either launches
     * the item or sends it through the lock screen.
     */
    public final void applyMode(ItemMode item, boolean pin) {
        int type = item.getType();
        if (type == 2) {
            int style = item.getStyle();
            if (style == 0) {
                return;
            }
            if (style == 2) {
                // Style 2 runs its task half a second later on a new main-looper handler, then
                // still continues to the pin branch.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(this, (byte) 17), 500L);
            } else if (style == 1) {
                boolean isRecording = (Boolean) GlobalState.recordingState.getValue();
                if (!isRecording) {
                    // Start a 3 second countdown, or cancel the one already running
                    if (((Number) GlobalState.countdownState.getValue()).intValue() == -1) {
                        GlobalState.countdownState.setValue(3);
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(longPressRunnable);
                        }
                        if (mainHandler != null) {
                            mainHandler.postDelayed(longPressRunnable, 1000L);
                        }
                        return;
                    }
                    GlobalState.resetCountdown();
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks(longPressRunnable);
                    }
                    return;
                }
                // While recording, the same tap stops it (key 3) and drops any pending tick, then
                // continues to the pin branch.
                handleRecording(3);
                if (mainHandler != null) {
                    mainHandler.removeCallbacks(longPressRunnable);
                }
            } else if (style == 4) {
                if (lockController != null) {
                    ControlCenter controlCenter = (ControlCenter) lockController.controlCenter;
                    if (controlCenter != null) {
                        // Style 4 switches the control center panel using the view from its lazy
                        // rotationHandler, then returns without launching anything.
                        ControlCenter.switchPanelWithDefaults(controlCenter, true, (TimeChooserView) controlCenter.rotationHandler.getValue(), 4);
                    }
                }
                return;
            }
        } else if (type == 3) {
            if (item.getStyle() == 0) {
                // flash
                TorchController torch = this.torchController;
                if (torch != null) {
                    CameraManager cameraManager = torch.cameraManager;
                    String cameraId = torch.flashCameraId;
                    if (cameraId != null) {
                        try {
                            // A lit torch is simply switched off; switching it on picks a strength
                            // level first where the device supports one.
                            if (torch.torchOn) {
                                cameraManager.setTorchMode(cameraId, false);
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                int level = torch.maxStrength;
                                // From API 33, when the flash supports more than one level, the
                                // saved strength is used, or the maximum when none is saved yet.
                                // Example: maxStrength 5 with torchStrength 0 stores 5 and lights
                                // at 5; torchStrength 2 lights at 2.
                                if (level > 1) {
                                    int strength = torch.torchStrength;
                                    if (strength <= 0) {
                                        torch.torchStrength = level;
                                    } else {
                                        level = strength;
                                    }
                                    cameraManager.turnOnTorchWithStrengthLevel(cameraId, level);
                                    return;
                                }
                            }
                            cameraManager.setTorchMode(cameraId, true);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                return;
            }
        } else if (type == 9) {
            // Before API 31, Bluetooth is toggled directly on the adapter; a null adapter changes
            // nothing. On newer APIs this style falls through and launchMode builds a request
            // intent instead.
            if (item.getStyle() == 4 && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                try {
                    if (this.bluetoothAdapter != null && !this.bluetoothAdapter.isEnabled()) {
                        if (this.bluetoothAdapter != null) {
                            this.bluetoothAdapter.enable();
                        }
                    } else {
                        if (this.bluetoothAdapter != null) {
                            this.bluetoothAdapter.disable();
                        }
                    }
                    if (lockController != null) {
                        ControlCenter controlCenter = (ControlCenter) lockController.controlCenter;
                        if (controlCenter != null) {
                            controlCenter.refreshWidgets();
                        }
                    }
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
                    return;
                } catch (Exception e) {
                    // do nothing
                }
            } else if (item.getStyle() == 5) {
                // Style 5 flips the global auto-sync flag and redraws the control center widgets
                // so the tile shows the new state.
                ContentResolver.setMasterSyncAutomatically(!ContentResolver.getMasterSyncAutomatically());
                if (lockController != null) {
                    ControlCenter controlCenter = (ControlCenter) lockController.controlCenter;
                    if (controlCenter != null) {
                        controlCenter.refreshWidgets();
                        return;
                    }
                }
                return;
            }
        } else if (type == 10) {
            AudioManager m = this.audioManager;
            if (m != null) {
                try {
                    // Silent becomes normal, and any other mode (normal or vibrate) becomes
                    // silent.
                    if (m.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                        m.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    } else {
                        m.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    }
                } catch (SecurityException e) {
                    // do nothing
                }
                // The mode is read back after the attempt, so GlobalState shows the real ringer
                // state even when the change threw a SecurityException.
                boolean silent = m.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
                GlobalState.silentModeEnabled.setValue(silent);
                return;
            }
            return;
        }

        // With pin set, the control center fades out and the item launches right away. Otherwise
        // the lock screen takes it: a non-empty passcode shows the password view first, and an
        // empty one hands the item straight to onItemSelected.
        if (pin) {
            if (this.lockController != null) {
                ControlCenter controlCenter = (ControlCenter) this.lockController.controlCenter;

                if (controlCenter != null) {
                    controlCenter.fadeOut();
                }
            }
            this.launchMode(item);
        } else {
            if (this.clockOverlay != null) {
                LockScreenController cpc = this.clockOverlay;
                if (cpc.statusLock.getPasscode().length() > 0) {
                    cpc.showPasswordView(item);
                } else {
                    cpc.onItemSelected(item);
                }
            }
        }
    }

    public final void launchMode(ItemMode item) {
        // Arrow cases in the inner switches do not fall through. Each launch that fails ends in a
        // toast, so the user always gets feedback.
        switch (item.getType()) {
            case 3: // tool
                switch (item.getStyle()) {
                    case 1 -> { // save battery
                        try {
                            Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                            Toast.makeText(this, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                        }
                    }
                    case 2 -> { // calculator
                        // Calculator, clock and recorder fall back to AppResolver.findApp, which
                        // is given search keywords; the resulting app is launched through
                        // ForegroundHelper.
                        AppInfo apps = AppResolver.findApp(this, "calculator");
                        if (apps != null) {
                            ForegroundHelper.launchApp(this, apps);
                        } else {
                            Toast.makeText(this, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                        }
                    }
                    case 3 -> { // QR code
                        ForegroundHelper.openCamera(this);
                    }
                }
                break;
            case 4: // camera and QR code
                ForegroundHelper.openCamera(this);
                break;
            case 5: // translate
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // An explicit translate component is tried first; if it is not installed, the
                    // translate website opens instead.
                    intent.setComponent(new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ForegroundHelper.openUrl(this, "https://translate.google.com");
                }
                break;
            case 6: // clock
                try {
                    Intent intent;
                    int style = item.getStyle();

                    // Style 0 opens set-alarm, style 1 opens the timer list on API 26 and up, and
                    // everything else opens the alarm list. Any failure falls back to an installed
                    // clock app.
                    if (style == 0) {
                        intent = new Intent(AlarmClock.ACTION_SET_ALARM);
                    } else if (style == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent(AlarmClock.ACTION_SHOW_TIMERS);
                    } else {
                        intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    }

                    intent.putExtra(AlarmClock.EXTRA_MESSAGE, "New Alarm");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                } catch (Exception e) {
                    AppInfo apps = AppResolver.findApp(this, "clock");
                    if (apps != null) {
                        ForegroundHelper.launchApp(this, apps);
                    } else {
                        Toast.makeText(this, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 7: // voice record
                try {
                    Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                } catch (Exception e) {
                    AppInfo apps = AppResolver.findApp(this, "recorder", "voice", "record");
                    if (apps != null) {
                        ForegroundHelper.launchApp(this, apps);
                    } else {
                        Toast.makeText(this, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 8: // note
                try {
                    // ACTION_CREATE_NOTE exists only from API 34. A successful start breaks out of
                    // the case; older devices, or a failed start, continue to the package lookup
                    // below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        Intent intent = new Intent(Intent.ACTION_CREATE_NOTE);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        this.startActivity(intent);
                        break;
                    }
                } catch (Exception e) {
                    // fall back to the notes app
                }
                AppInfo apps = AppResolver.findAppByPackage(this, "com.google.android.keep");
                if (apps != null) {
                    ForegroundHelper.launchApp(this, apps);
                } else {
                    Toast.makeText(this, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                }
                break;
            case 9: // network
                // Stays null when no style matches, and for style 4 below API 31 or without
                // BLUETOOTH_CONNECT, so nothing is started in those cases.
                Intent intent = null;
                switch (item.getStyle()) {
                    case 0 -> {
                        // open wifi
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            intent = new Intent(Settings.Panel.ACTION_WIFI);
                        } else {
                            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        }
                    }
                    case 1 -> {
                        intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    }
                    case 2 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // android 10
                            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                            intent = new Intent(Settings.ACTION_DATA_USAGE_SETTINGS);
                        } else {
                            // Before API 28 the data usage screen is reached by an explicit
                            // settings component instead of a settings action.
                            intent = new Intent();
                            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                        }
                    }
                    case 3 -> {
                        intent = new Intent(Intent.ACTION_MAIN, null);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
                    }
                    case 4 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // On API 31 and up, toggling Bluetooth needs BLUETOOTH_CONNECT. With
                            // it, the user is asked to disable or enable depending on the adapter
                            // state; without it, only the permission request runs on this tap.
                            if (ContextUtil.hasPermission(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                                if (this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled()) {
                                    intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISABLE");
                                } else {
                                    intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                }
                            } else {
                                // Request permission
                                PermissionListener oneChoose = new PermissionListener();
                                Dexter.withContext(this).withPermission(Manifest.permission.BLUETOOTH_CONNECT).withListener(oneChoose).check();
                            }
                        }
                    }
                    case 6 -> intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                }

                if (intent != null) {
                    // CLEAR_TOP together with NEW_TASK is needed because the service has no
                    // activity task of its own to start from.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    try {
                        startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 11: // other
                if (item.getStyle() == 0) {
                    // Style 0 treats the stored pkg value as an intent action string; if that
                    // fails, the general settings screen opens instead.
                    String pkg = item.getPkg();
                    try {
                        Intent actionIntent = new Intent(pkg);

                        actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(actionIntent);
                    } catch (Exception e) {
                        try {
                            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            this.startActivity(settingsIntent);
                        } catch (Exception e2) {
                            Toast.makeText(this, R.string.cancel_not_open, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    String pkg = item.getPkg();
                    String className = item.getClassName();

                    try {
                        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // pkg and className must both be non-null here, because requireNonNull
                        // throws before the launch, and only ActivityNotFoundException is caught.
                        launchIntent.setComponent(new ComponentName(Objects.requireNonNull(pkg), Objects.requireNonNull(className)));
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        this.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, R.string.not_app, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 14: // action
                // Styles 0 to 5 map to home, recents, back, notifications, lock screen and power
                // dialog. Lock screen needs API 28, and on older devices that style does nothing.
                if (item.getStyle() == 0) {
                    performGlobalAction(GLOBAL_ACTION_HOME);
                } else if (item.getStyle() == 1) {
                    performGlobalAction(GLOBAL_ACTION_RECENTS);
                } else if (item.getStyle() == 2) {
                    performGlobalAction(GLOBAL_ACTION_BACK);
                } else if (item.getStyle() == 3) {
                    performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
                } else if (item.getStyle() == 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
                    }
                } else if (item.getStyle() == 5) {
                    performGlobalAction(GLOBAL_ACTION_POWER_DIALOG);
                }
                break;
            default:
                break;
        }
    }

    public final void handleRecording(int key) {
        // The key is stored in GradientPaths.recordAction as a byte before the branch, so code
        // elsewhere can read which action was asked for.
        GradientPaths.recordAction = (byte) key;
        if (key == 3) {
            // service stop recording
            Intent serviceIntent = new Intent(this, ScreenRecordService.class);
            serviceIntent.setAction("ACTION_STOP_RECORDING");
            startService(serviceIntent);
            return;
        }
        // launch recording
        Intent intent = new Intent(this, TranslucentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        startActivity(intent);
    }

    /**
     * Each time event (the minute tick, a clock change) re-applies the Night Shift window, so the
     * tint follows its schedule.
     */
    public final void onTimeChanged() {
        // Does nothing until onServiceConnected has created lockController and its control center.
        if (this.lockController != null) {
            ControlCenter controlCenter = (ControlCenter) this.lockController.controlCenter;
            if (controlCenter != null) {
                controlCenter.windowHolder.applySettings();
            }
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come before loadWeather, which returns immediately while weatherLoader is null.
        this.weatherLoader = new WeatherLoader();

        this.loadWeather();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The flag overload exists only from API 33, so older versions use the two-argument
        // register call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(systemReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(systemReceiver, filter);
        }

        // The handler is created here, so tapping the recording countdown before onCreate has no
        // handler to post to.
        this.mainHandler = new Handler(this.getMainLooper());
        Object systemService = this.getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = (AudioManager) systemService;
        // Snapshots the current volume of each stream in volumeStreams order. The LinkedHashMap
        // keeps that order, with the music stream first.
        for (Integer streamId : this.volumeStreams) {
            int value = streamId.intValue();
            streamVolumes.put(streamId, this.audioManager.getStreamVolume(value));
        }

        Handler handler = new Handler(Looper.getMainLooper());
        this.settingsObserver = new SettingsObserver(this, handler);
        // With notifyForDescendants true, a change to any URI under the system settings reaches
        // the observer, not only the root URI.
        this.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true,
                settingsObserver);
    }

    @Override
    public final void onDestroy() {
        // Cancelling the scope also stops coroutines started by the overlay controllers, since
        // both were given this scope.
        CoroutineScopeKt.cancel(this.scope, null);

        // torchController is only created in onServiceConnected, so it can still be null here.
        if (this.torchController != null) {
            TorchController controller = this.torchController;
            controller.cameraManager.unregisterTorchCallback(controller.torchCallback);
        }
        // systemReceiver was registered in onCreate; localReceiver was registered through
        // LocalBroadcastManager and has to be removed through it too.
        unregisterReceiver(this.systemReceiver);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(this.localReceiver);

        if (this.settingsObserver != null) {
            getContentResolver().unregisterContentObserver(settingsObserver);
        }

        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        if (event != null) {
            event.getKeyCode();
            event.getAction();
        }
        return super.onKeyEvent(event);
    }

    @Override
    public final void onServiceConnected() {
        // Sent twice with mask 2, at the start and at the end of setup, so only the action extra
        // is included and never a progress value.
        Integer musicAction = 3;
        super.onServiceConnected();
        GradientPaths.strokePaint.setTypeface(FontLoader.load(this));
        GradientPaths.sizeTop = this.getResources().getDimension(R.dimen.size_top);
        float screenWidth = ContextUtil.getScreenWidth(this);
        float screenHeight = ContextUtil.getScreenHeight(this);

        // Usable width is the screen width minus the dot margin on both sides; usable height
        // removes the top size and the bottom reserve.
        float realWidth = screenWidth - this.getResources().getDimension(R.dimen.size_view_dot) * 2.0F;
        float realHeight = screenHeight - GradientPaths.sizeTop - this.getResources().getDimension(R.dimen.size_bot);
        // height needed by the grid when it fills the available width
        float requiredHeight = realWidth * 1033.0F / 506.0F;

        // If the grid does not fit the height, a second bottom reserve is tried before the layout
        // switches to height-bound.
        if (realHeight < requiredHeight) {
            realHeight = screenHeight - GradientPaths.sizeTop - this.getResources().getDimension(R.dimen.size_bot_over);
        }

        // Height-bound: eight items and seven gaps fill realHeight, and four items with three gaps
        // are centred across the screen. Example: realHeight 1800 gives itemSize 216.07, sizeK
        // 12.20, gap (1800 - 1728.56) / 7 = 10.21, and with screenWidth 1080 a start margin of
        // (1080 - 864.28 - 30.62) / 2 = 92.55.
        if (realHeight < requiredHeight) {
            float itemSize = 124.0F * realHeight / 1033.0F;
            GradientPaths.widthA = itemSize;
            GradientPaths.sizeK = realHeight * 7.0F / 1033.0F;
            GradientPaths.widthB = (realHeight - 8.0F * itemSize) / 7.0F;
            GradientPaths.marginStart = (screenWidth - itemSize * 4.0F - GradientPaths.widthB * 3.0F) / 2.0F;
        } else {
            // Width-bound: four items and three gaps fill realWidth exactly, with the dot margin
            // at the left. Example: realWidth 1000 gives itemSize 245.06, sizeK 13.83 and gap
            // (1000 - 980.24) / 3 = 6.59.
            float itemSize = 124.0F * realWidth / 506.0F;
            GradientPaths.widthA = itemSize;
            GradientPaths.sizeK = 7.0F * realWidth / 506.0F;
            GradientPaths.widthB = (realWidth - itemSize * 4.0F) / 3.0F;
            GradientPaths.marginStart = this.getResources().getDimension(R.dimen.size_view_dot);
        }

        float itemSize = GradientPaths.widthA;
        float itemGap = GradientPaths.widthB;
        // Spans of two, four and six cells, each counting the gaps between its cells. With item
        // 245.06 and gap 6.59 they come to 496.71, 1000 and 1503.31. tallSize scales the six-cell
        // span by a fixed ratio.
        float twoCellSize = itemSize * 2.0F + itemGap;
        float fourCellSize = 3.0F * itemGap + 4.0F * itemSize;
        float sixCellSize = itemGap * 5.0F + 6.0F * itemSize;
        float tallSize = 901.0F * sixCellSize / 769.0F;

        Path.Direction direction = Path.Direction.CW;
        float padding = GradientPaths.sizeK;
        float circleEnd = itemSize - padding;
        // Each shape is inset by sizeK on every side. Pill corners use half the item size, so the
        // short ends are fully round.
        GradientPaths.circlePath.addOval(padding, padding, circleEnd, circleEnd, direction);
        GradientPaths.verticalPillPath.addRoundRect(padding, padding, itemSize - padding, twoCellSize - padding,
                itemSize / 2.0F, itemSize / 2.0F, direction);
        GradientPaths.horizontalPillPath.addRoundRect(padding, padding, twoCellSize - padding, itemSize - padding,
                itemSize / 2.0F, itemSize / 2.0F, direction);
        GradientPaths.widePillPath.addRoundRect(padding, padding, fourCellSize - padding, itemSize - padding,
                itemSize / 2.0F, itemSize / 2.0F, direction);

        // Each shared path gets a span width and height from above with the same sizeK inset, so
        // block shapes line up with the grid cells.
        GradientPaths.fitPathToBox(GradientPaths.squarePath, twoCellSize, twoCellSize, GradientPaths.sizeK);
        GradientPaths.fitPathToBox(GradientPaths.wideRectPath, fourCellSize, twoCellSize, GradientPaths.sizeK);
        GradientPaths.fitPathToBox(GradientPaths.largeSquarePath, fourCellSize, fourCellSize, GradientPaths.sizeK);
        GradientPaths.fitPathToBox(GradientPaths.tallRectPath, fourCellSize, sixCellSize, GradientPaths.sizeK);
        GradientPaths.fitPathToBox(GradientPaths.tallestRectPath, fourCellSize, tallSize, GradientPaths.sizeK);

        float gradientSize = GradientPaths.widthA;
        // Stroke is 2% and corner radius 30% of one item. The true and false sets below build two
        // gradient families over the same five sizes, from a single cell up to tallSize.
        float strokeSize = 0.02F * gradientSize;
        float cornerRadius = 0.3F * gradientSize;

        GradientPaths.topLeftGradient = GradientPaths.createGradient(gradientSize, strokeSize, cornerRadius, true);
        GradientPaths.topRightGradient = GradientPaths.createGradient(twoCellSize, strokeSize, cornerRadius, true);
        GradientPaths.bottomLeftGradient = GradientPaths.createGradient(fourCellSize, strokeSize, cornerRadius, true);
        GradientPaths.bottomRightGradient = GradientPaths.createGradient(sixCellSize, strokeSize, cornerRadius, true);
        GradientPaths.sideGradient = GradientPaths.createGradient(tallSize, strokeSize, cornerRadius, true);

        GradientPaths.leftGradient = GradientPaths.createGradient(GradientPaths.widthA, strokeSize, cornerRadius, false);
        GradientPaths.rightGradient = GradientPaths.createGradient(twoCellSize, strokeSize, cornerRadius, false);
        GradientPaths.topGradient = GradientPaths.createGradient(fourCellSize, strokeSize, cornerRadius, false);
        GradientPaths.bottomGradient = GradientPaths.createGradient(sixCellSize, strokeSize, cornerRadius, false);
        GradientPaths.centerGradient = GradientPaths.createGradient(tallSize, strokeSize, cornerRadius, false);

        this.touchHelper = new StatusBarView(this);
        BluetoothAdapter adapter;

        // From API 31 the adapter comes from BluetoothManager, and older versions use the default
        // adapter. It can be null on hardware without Bluetooth, which the toggles in applyMode
        // and launchMode allow for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object bluetoothManager = this.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = ((BluetoothManager) bluetoothManager).getAdapter();
        } else {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        this.bluetoothAdapter = adapter;
        CameraCallback cc = new CameraCallback(this, (byte) 18);

        this.torchController = new TorchController(this, cc);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        WeatherLockscreenRenderer repo = getRepository();
        MultiDispatcher dispatchFunction = new MultiDispatcher(this, (byte) 14);
        CoroutineScope currentScope = this.scope;

        // applyMode and onTimeChanged reach these two controllers, which are only set here, so
        // before this point those methods skip their overlay work.
        this.clockOverlay = new LockScreenController(this, currentScope, windowManager, repo, dispatchFunction);
        StatusBarView sv = this.touchHelper;
        ProductParams cp = new ProductParams(this);

        this.lockController = new ProductDetailsParams(this, currentScope, windowManager, sv, cp);
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this.getApplicationContext());
        IntentFilter filter = new IntentFilter("com.zalvabex.ilock.os.action_change_setting");

        lbm.registerReceiver(this.localReceiver, filter);

        sendMusicBroadcast(this, musicAction, null, 2);

        // Starting the bitmap load is the first getRepository call in this method, so it also
        // builds the lazy renderer if nothing else has.
        getRepository().loadBitmaps(this, false, new RepositoryProvider(this, (byte) 1));
        LockScreenController clockController = this.clockOverlay;
        if (clockController != null) {
            clockController.refreshWidgets();
        }
        SharedPreferences sp = getSharedPreferences("app_setting", MODE_PRIVATE);
        WeatherModel weather;

        // Same JSON read as in loadWeather; a missing key or a parse error passes null to
        // updateColors.
        if (sp.contains("item_weather")) {
            String json = sp.getString("item_weather", "");

            try {
                weather = (WeatherModel) new Gson().fromJson(json, new WeatherModelToken().getType());
            } catch (Exception e) {
                weather = null;
            }
        } else {
            weather = null;
        }

        getRepository().updateColors(weather, new DispatchFunction(this, (byte) 26));
        Object powerService = this.getSystemService(Context.POWER_SERVICE);

        // The animation starts only when the screen is interactive at connect time.
        if (((PowerManager) powerService).isInteractive()) {
            getRepository().startAnimation();
        }

        // The calendar sync coroutine starts only when READ_CALENDAR is granted; the second task
        // starts in every case.
        if (ContextUtil.hasPermission(this, Manifest.permission.READ_CALENDAR)) {
            ServiceSyncTask task = new ServiceSyncTask(this, null, (byte) 0);
            BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
        ServiceSyncTask task2 = new ServiceSyncTask(this, null, (byte) 1);
        BuildersKt.launch(currentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2);
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // Sets the initial silent flag the same way the ringer toggle in applyMode does after
            // it changes the mode.
            boolean val = audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
            GlobalState.silentModeEnabled.setValue(val);
        }

        TaskContinuation flow = new TaskContinuation(this, null, (byte) 12);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, flow);
        sendMusicBroadcast(this, musicAction, null, 2);
    }
}
