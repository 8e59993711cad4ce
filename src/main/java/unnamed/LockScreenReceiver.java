/*
 * Broadcast receiver bound to the accessibility service; its kind byte selects one of two
 * handlers. Kind 0 reads the data_status int extra the app sends and applies the matching change:
 * weather setting (200), unlockNow flag (201), lock item and background (12), lock status (13),
 * single notification posts and removals (14, 15), a notification batch (16), or control center
 * panels (500 to 502). Any other kind handles system actions for screen, time, power, wifi,
 * bluetooth and airplane mode. Overlay objects on the service are null-checked, so a broadcast
 * that arrives before they exist skips those steps.
 */
package unnamed;

import android.Manifest;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SortedList;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.custom.view_lock.ViewPassword;
import com.zalvabex.ilock.os.item.ItemStatusLock;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.ViewStatusBar;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewBackground;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.weather.ItemSettingWeather;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LockScreenReceiver extends BroadcastReceiver {
    /**
     * Selects the handler in onReceive: 0 for the app's own status broadcasts, any other value for
     * system broadcasts.
     */
    public final byte kind;
    /**
     * Service whose overlays, repository, preferences and coroutine scope both handlers read and
     * update.
     */
    public final ServiceAccessibility service;

    public LockScreenReceiver(ServiceAccessibility serviceAccessibility, byte b) {
        super();
        this.kind = b;
        this.service = serviceAccessibility;
    }

    /**
     * Longer work, such as building notification groups, handling notification batches and
     * syncing, is launched as coroutines on the service's scope instead of being done inside
     * onReceive.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ServiceAccessibility serviceAccessibility = this.service;
        switch (this.kind) {
            case 0:
                // status updates sent by the app itself
                if (intent != null) {
                    // A missing extra yields -1, which matches no case and ends in the inner
                    // default branch with no effect.
                    int intExtra = intent.getIntExtra("data_status", -1);
                    // Codes 200 and 201 are tested before the switch; everything else goes through
                    // the switch on the same value.
                    if (intExtra != 200) {
                        if (intExtra != 201) {
                            switch (intExtra) {
                                case 12: {
                                    int i = ServiceAccessibility.defaultIndex;
                                    WeatherLockscreenRenderer repository = serviceAccessibility.getRepository();
                                    // The lock item is stored as JSON under item_lock in the
                                    // app_setting preferences.
                                    SharedPreferences sharedPreferences = serviceAccessibility.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                                    ItemLock itemLock;
                                    // A missing key, a null parse result and a parse exception all
                                    // fall back to TypedHolder.createDefaultLock, so a bad stored
                                    // value does not stop the reload.
                                    if (sharedPreferences.contains("item_lock")) {
                                        String string = sharedPreferences.getString("item_lock", "");
                                        try {
                                            // ItemLockTypeToken supplies the Type that Gson needs
                                            // to build an ItemLock from the JSON string.
                                            itemLock = (ItemLock) new Gson().fromJson(string, new ItemLockTypeToken().getType());
                                            if (itemLock == null) {
                                                itemLock = TypedHolder.createDefaultLock();
                                            }
                                        } catch (Exception e) {
                                            itemLock = TypedHolder.createDefaultLock();
                                        }
                                    } else {
                                        itemLock = TypedHolder.createDefaultLock();
                                    }
                                    repository.item = itemLock;
                                    serviceAccessibility.getRepository().loadBitmaps(serviceAccessibility, false, new RepositoryProvider(serviceAccessibility, (byte) 1));
                                    LockScreenController clockOverlay = serviceAccessibility.clockOverlay;
                                    if (clockOverlay != null) {
                                        clockOverlay.refreshWidgets();
                                    }
                                    // Only background type 1 also reloads colors from the stored
                                    // weather; other background types end after the widget
                                    // refresh.
                                    if (serviceAccessibility.getRepository().item.getBackgroundItem().getType() == 1) {
                                        SharedPreferences weatherPreferences = serviceAccessibility.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                                        // weatherModel stays null when item_weather is absent or
                                        // cannot be parsed, and updateColors is still called, with
                                        // null.
                                        WeatherModel weatherModel = null;
                                        if (weatherPreferences.contains("item_weather")) {
                                            String string = weatherPreferences.getString("item_weather", "");
                                            try {
                                                weatherModel = (WeatherModel) new Gson().fromJson(string, new WeatherModelToken().getType());
                                            } catch (Exception e) {
                                                // an unreadable stored value leaves the weather unset
                                            }
                                        }
                                        serviceAccessibility.getRepository().updateColors(weatherModel, new DispatchFunction(serviceAccessibility, (byte) 26));
                                    }
                                    break;
                                }
                                case 13: {
                                    LockScreenController clockOverlay2 = serviceAccessibility.clockOverlay;
                                    if (clockOverlay2 != null) {
                                        ItemStatusLock itemStatusLock = clockOverlay2.statusLock;
                                        if (itemStatusLock != null) {
                                            // copyFrom updates the overlay's existing status
                                            // object in place with the freshly loaded values, so
                                            // holders of that object see the change.
                                            itemStatusLock.copyFrom(new TypedHolder(serviceAccessibility, (byte) 13).loadStatusLock());
                                        }
                                    }
                                    // The password view is set up again from the updated status,
                                    // together with the background layout.
                                    LockScreenController clockOverlay3 = serviceAccessibility.clockOverlay;
                                    if (clockOverlay3 != null) {
                                        LockScreenBinding viewBinding = clockOverlay3.views;
                                        ((ViewPassword) viewBinding.layoutPass).setupInput(clockOverlay3.statusLock, (ConstraintLayout) viewBinding.rlBg);
                                    }
                                    break;
                                }
                                case 14:
                                case 15: {
                                    // 14: a notification was posted, 15: a notification was removed
                                    Bundle extras = intent.getExtras();
                                    if (extras != null) {
                                        // From API level TIRAMISU the typed getParcelable overload
                                        // is used; older levels use the untyped call with a cast.
                                        StatusBarNotification statusBarNotification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? extras.getParcelable("data_notification", StatusBarNotification.class) : (StatusBarNotification) extras.getParcelable("data_notification");
                                        if (statusBarNotification != null) {
                                            LockScreenController clockOverlay4 = serviceAccessibility.clockOverlay;
                                            if (clockOverlay4 != null) {
                                                // Codes 14 and 15 share this block, and posted
                                                // selects between adding to a group and removing
                                                // from it.
                                                boolean posted = intExtra == 14;
                                                // One callback is created for both paths; each path
                                                // gives it the list size after changing the list, or
                                                // passes it to the loader when a new group is
                                                // needed.
                                                DispatchFunction dispatchFunction2 = new DispatchFunction(clockOverlay4, (byte) 15);
                                                if (posted) {
                                                    NotificationAdapter adapter = clockOverlay4.getAdapter();
                                                    ServiceAccessibility overlayService = clockOverlay4.service;
                                                    CoroutineScope serviceScope = clockOverlay4.settingsHolder;
                                                    // The sorted list holds ItemGroup entries; type 2
                                                    // marks an app's notification group, matched by
                                                    // package name.
                                                    SortedList listState = adapter.itemList;
                                                    // size is read once before the scan; the loop stops
                                                    // at its first match, so the list never changes
                                                    // while it is being indexed.
                                                    int size = listState.size();
                                                    int position = 0;
                                                    while (true) {
                                                        if (position >= size) {
                                                            // no group for this app yet, build one in the background
                                                            BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationIconLoader(overlayService, statusBarNotification, adapter, dispatchFunction2, null));
                                                            break;
                                                        }
                                                        // Both conditions must hold, so a group of another
                                                        // type is skipped even when its pkg equals the
                                                        // notification's package.
                                                        if (((ItemGroup) listState.get(position)).type == 2 && Intrinsics.areEqual(((ItemGroup) listState.get(position)).pkg, statusBarNotification.getPackageName())) {
                                                            ItemGroup itemGroup = (ItemGroup) listState.get(position);
                                                            ArrayList arrayList = itemGroup.arrNotification;
                                                            // The group's time only moves forward: a group time
                                                            // of 1000 with a post time of 1500 becomes 1500,
                                                            // while a post time of 800 keeps 1000.
                                                            long time = itemGroup.time;
                                                            long postTime = statusBarNotification.getPostTime();
                                                            itemGroup.time = time < postTime ? postTime : time;
                                                            // Entries that NotificationMatcher in mode 1 matches
                                                            // against the incoming notification are dropped
                                                            // before it is appended, so a matched earlier entry
                                                            // is replaced rather than kept beside it.
                                                            CollectionsKt.removeAll(arrayList, new NotificationMatcher(statusBarNotification, (byte) 1));
                                                            arrayList.add(statusBarNotification);
                                                            // A single entry needs no sorting; with two or more,
                                                            // ParticleComparator in mode 6 orders the list.
                                                            if (arrayList.size() > 1) {
                                                                CollectionsKt.sortWith(arrayList, new ParticleComparator((byte) 6));
                                                            }
                                                            listState.updateItemAt(position, itemGroup);
                                                            // The group is put back in sorted order after its time
                                                            // changed. The move callback fires only when its
                                                            // position actually changes.
                                                            listState.recalculatePositionOfItemAt(position);
                                                            dispatchFunction2.accept(listState.size());
                                                            break;
                                                        }
                                                        position++;
                                                    }
                                                } else {
                                                    NotificationAdapter adapter2 = clockOverlay4.getAdapter();
                                                    SortedList listState2 = adapter2.itemList;
                                                    // size is read once; each path that removes an item
                                                    // breaks out right after, so the loop never indexes
                                                    // past the shortened list.
                                                    int size = listState2.size();
                                                    int position = 0;
                                                    // Only the first type 2 group for the package is
                                                    // handled; the loop ends after it whether or not
                                                    // anything was removed.
                                                    while (position < size) {
                                                        if (((ItemGroup) listState2.get(position)).type != 2 || !Intrinsics.areEqual(((ItemGroup) listState2.get(position)).pkg, statusBarNotification.getPackageName())) {
                                                            position++;
                                                            continue;
                                                        }
                                                        ItemGroup itemGroup2 = (ItemGroup) listState2.get(position);
                                                        ArrayList arrayList2 = itemGroup2.arrNotification;
                                                        // removeAll returns true only when
                                                        // NotificationMatcher in mode 0 matched something;
                                                        // otherwise the group and the list stay as they
                                                        // were.
                                                        if (CollectionsKt.removeAll(arrayList2, new NotificationMatcher(statusBarNotification, (byte) 0))) {
                                                            if (arrayList2.isEmpty()) {
                                                                // Once the group has no notifications left, its icon
                                                                // reference is cleared before the group is dropped.
                                                                // The bitmap is ThemeLoader's cached icon, handed out
                                                                // again for the app, so it is not recycled.
                                                                Bitmap bitmap = itemGroup2.icon;
                                                                if (bitmap != null) {
                                                                    itemGroup2.icon = null;
                                                                }
                                                                // When only the title row would be left, the emptied group
                                                                // is removed together with the first type 1 item,
                                                                // inside a single batch. With more items, only the
                                                                // group is removed.
                                                                if (listState2.size() <= 2) {
                                                                    // Batching makes the adapter receive the removal of
                                                                    // the group and of the type 1 entry as one update.
                                                                    listState2.beginBatchedUpdates();
                                                                    listState2.removeItemAt(position);
                                                                    // The size is read again after the group is removed,
                                                                    // so the search runs over the shifted list; for
                                                                    // example, [type 1, group] becomes [type 1], and the
                                                                    // entry at index 0 is removed.
                                                                    int count = listState2.size();
                                                                    for (int index = 0; index < count; index++) {
                                                                        if (((ItemGroup) listState2.get(index)).type == 1) {
                                                                            listState2.removeItemAt(index);
                                                                            break;
                                                                        }
                                                                    }
                                                                    listState2.endBatchedUpdates();
                                                                    // This break leaves the scan loop, so the single
                                                                    // removal below is skipped.
                                                                    break;
                                                                }
                                                                // With more than two entries, only the emptied group
                                                                // is removed and the type 1 entry stays.
                                                                listState2.removeItemAt(position);
                                                            } else {
                                                                // While notifications remain, the group is only
                                                                // updated in place; its position is not recalculated
                                                                // on removal.
                                                                listState2.updateItemAt(position, itemGroup2);
                                                            }
                                                        }
                                                        break;
                                                    }
                                                    // Runs after the scan even when no group matched, so
                                                    // on removal the callback always gets the current
                                                    // size.
                                                    dispatchFunction2.accept(listState2.size());
                                                }
                                                // The count passed on is the list size minus one;
                                                // for example, a list of three entries reports 2.
                                                clockOverlay4.updateNotificationCount(clockOverlay4.getAdapter().itemList.size() - 1);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 16: {
                                    Bundle extras2 = intent.getExtras();
                                    if (extras2 != null) {
                                        // A null or empty array is ignored; otherwise
                                        // NotificationBatchTask handles the notifications on the
                                        // service scope.
                                        Object[] notifications = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? extras2.getParcelableArray("data_notification", StatusBarNotification.class) : extras2.getParcelableArray("data_notification");
                                        if (notifications != null && notifications.length != 0) {
                                            BuildersKt.launch(serviceAccessibility.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationBatchTask(notifications, serviceAccessibility, null));
                                        }
                                    }
                                    break;
                                }
                                default:
                                    // Codes outside 12 to 16 are checked again for the control
                                    // center actions 500 to 502; any other value is ignored.
                                    switch (intExtra) {
                                        case 500: {
                                            // Each of 500 to 502 needs the service's lock
                                            // controller; when it is null, the code does nothing.
                                            ProductDetailsParams controlCenterHolder = serviceAccessibility.lockController;
                                            if (controlCenterHolder != null) {
                                                ((FloatingTextPanel) controlCenterHolder.panel).applyLayoutParams();
                                            }
                                            break;
                                        }
                                        case 501: {
                                            ProductDetailsParams controlCenterHolder2 = serviceAccessibility.lockController;
                                            if (controlCenterHolder2 != null) {
                                                ((ControlCenter) controlCenterHolder2.controlCenter).applyBackground();
                                            }
                                            break;
                                        }
                                        case 502: {
                                            ProductDetailsParams controlCenterHolder3 = serviceAccessibility.lockController;
                                            if (controlCenterHolder3 != null) {
                                                // For 502, each link from the controller to the
                                                // control center to its window holder is
                                                // null-checked before the settings are applied.
                                                ControlCenter controlCenter = (ControlCenter) controlCenterHolder3.controlCenter;
                                                if (controlCenter != null) {
                                                    OverlayHolder overlayHolder = controlCenter.windowHolder;
                                                    if (overlayHolder != null) {
                                                        overlayHolder.applySettings();
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            // 201 copies the stored unlockNow flag onto the overlay; a missing key
                            // gives true. On screen on, the flag decides whether the deferred task
                            // is posted.
                            LockScreenController clockOverlay5 = serviceAccessibility.clockOverlay;
                            if (clockOverlay5 != null) {
                                SharedPreferences sharedPreferences = clockOverlay5.service.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                                clockOverlay5.unlockNow = sharedPreferences.getBoolean("unlockNow", true);
                            }
                        }
                    } else {
                        int i10 = ServiceAccessibility.defaultIndex;
                        WeatherLockscreenRenderer repository2 = serviceAccessibility.getRepository();
                        // 200 replaces the repository's weather setting with one loaded again
                        // through TypedHolder in mode 13.
                        ItemSettingWeather loadWeatherAppRam2 = new TypedHolder(serviceAccessibility, (byte) 13).loadWeatherSetting();
                        repository2.settings = loadWeatherAppRam2;
                    }
                }
                return;
            default: {
                // system broadcasts
                CoroutineScope serviceScope2 = serviceAccessibility.scope;
                // A null intent, a null action or an action not listed below has no effect.
                if (intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        // The labelled blocks route several actions to shared code: break
                        // powerChanged jumps to the power handling at the end, break
                        // connectivityChanged to the wifi, bluetooth and airplane handling, and a
                        // plain break out of the switch to the time handling just after it.
                        powerChanged: {
                            connectivityChanged: {
                                switch (action) {
                                    case Intent.ACTION_SCREEN_OFF: {
                                        int i = ServiceAccessibility.defaultIndex;
                                        Animated animatorHolder = serviceAccessibility.getRepository().animator;
                                        // The repository animation is stopped while the screen is
                                        // off; screen on restarts it with startAnimation.
                                        if (animatorHolder != null && animatorHolder.obtainAnimator().isRunning()) {
                                            animatorHolder.obtainAnimator().cancel();
                                        }
                                        LockScreenController clockOverlay = serviceAccessibility.clockOverlay;
                                        if (clockOverlay != null) {
                                            // With the lock enabled, the lock view is shown so it
                                            // is in place at the next screen on; otherwise the
                                            // overlay is dismissed.
                                            if (clockOverlay.statusLock.isEnable()) {
                                                LockScreenBinding views = clockOverlay.views;
                                                clockOverlay.hideContent(false);
                                                // isShowing keeps the same view from being added to
                                                // the window manager a second time.
                                                if (!clockOverlay.isShowing) {
                                                    clockOverlay.currentMode = null;
                                                    // The root view is made visible and fully opaque
                                                    // before it is added with the overlay's layout
                                                    // params.
                                                    View lockView = (ConstraintLayout) views.root;
                                                    lockView.setVisibility(View.VISIBLE);
                                                    lockView.setAlpha(1.0f);
                                                    clockOverlay.isShowing = true;
                                                    try {
                                                        clockOverlay.windowManager.addView(lockView, clockOverlay.layoutParams);
                                                    } catch (Exception e) {
                                                        // failures to attach the lock view are ignored
                                                    }
                                                }
                                            } else {
                                                clockOverlay.dismiss();
                                            }
                                            // refreshState and the removal of deferredTask run
                                            // whether the lock view was shown or dismissed.
                                            clockOverlay.refreshState();
                                            // Removes a deferredTask posted at screen on that has
                                            // not run yet, so it cannot run after the screen has
                                            // turned off again.
                                            clockOverlay.handler.removeCallbacks(clockOverlay.deferredTask);
                                        }
                                        ProductDetailsParams controlCenterHolder = serviceAccessibility.lockController;
                                        if (controlCenterHolder != null) {
                                            ControlCenter controlCenter = (ControlCenter) controlCenterHolder.controlCenter;
                                            // A control center that is showing is made transparent
                                            // and then dismissed when the screen turns off.
                                            if (controlCenter != null && controlCenter.isShowing) {
                                                ((RelativeLayout) controlCenter.binding.root).setAlpha(0.0f);
                                                controlCenter.dismiss();
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    case Intent.ACTION_POWER_DISCONNECTED:
                                        break powerChanged;
                                    case WifiManager.WIFI_STATE_CHANGED_ACTION:
                                        break connectivityChanged;
                                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                                        break connectivityChanged;
                                    // Time tick and time changed only break out of the switch and
                                    // land on the time handling that follows it.
                                    case Intent.ACTION_TIME_TICK:
                                        break;
                                    case Intent.ACTION_SCREEN_ON: {
                                        // The status bar renderer is refreshed on screen on, as it
                                        // is for connectivity changes.
                                        StatusBarView renderer = serviceAccessibility.touchHelper;
                                        if (renderer != null) {
                                            renderer.refreshState();
                                        }
                                        serviceAccessibility.getRepository().startAnimation();
                                        LockScreenController clockOverlay = serviceAccessibility.clockOverlay;
                                        if (clockOverlay != null) {
                                            KeyguardManager keyguardManager = clockOverlay.keyguardManager;
                                            // Every widget view is invalidated so that it redraws
                                            // when the screen comes on.
                                            Iterator iterator = clockOverlay.widgetViews.iterator();
                                            while (iterator.hasNext()) {
                                                Object view = iterator.next();
                                                ((WidgetView) view).invalidate();
                                            }
                                            // currentMode is cleared before refreshState, as
                                            // screen off does when it adds the lock view.
                                            clockOverlay.currentMode = null;
                                            clockOverlay.refreshState();
                                            // deferredTask is posted 300 ms later only when the
                                            // lock view is showing, unlockNow is set, and the
                                            // device is both secure and locked; screen off removes
                                            // it again.
                                            if (clockOverlay.isShowing && clockOverlay.unlockNow && keyguardManager.isDeviceSecure() && keyguardManager.isDeviceLocked()) {
                                                clockOverlay.handler.postDelayed(clockOverlay.deferredTask, 300L);
                                            }
                                        }
                                        ProductDetailsParams controlCenterHolder = serviceAccessibility.lockController;
                                        if (controlCenterHolder != null) {
                                            ControlCenter controlCenter = (ControlCenter) controlCenterHolder.controlCenter;
                                            // On screen on, only the control center's status bar
                                            // is invalidated.
                                            if (controlCenter != null) {
                                                ((ViewStatusBar) controlCenter.binding.statusBar).invalidate();
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    case Intent.ACTION_AIRPLANE_MODE_CHANGED:
                                        break connectivityChanged;
                                    case Intent.ACTION_TIME_CHANGED:
                                        break;
                                    case Intent.ACTION_POWER_CONNECTED:
                                        break powerChanged;
                                    // Other actions end here with no effect.
                                    default:
                                        return;
                                }
                                // time changed
                                LockScreenController clockOverlay = serviceAccessibility.clockOverlay;
                                if (clockOverlay != null) {
                                    clockOverlay.refreshTime(false);
                                }
                                serviceAccessibility.onTimeChanged();
                                // DAY_OF_YEAR from the default calendar is compared with the
                                // stored day to detect a new day.
                                Calendar instance = Calendar.getInstance();
                                // A new day is stored once: with a stored day of 45 and today 46,
                                // the field becomes 46 and the calendar sync may start.
                                if (instance.get(Calendar.DAY_OF_YEAR) != serviceAccessibility.lastDayOfYear) {
                                    serviceAccessibility.lastDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
                                    // ServiceSyncTask mode 0 runs only with READ_CALENDAR granted;
                                    // without it the day is still stored, so the sync is not tried
                                    // again until the next day.
                                    if (ContextCompat.checkSelfPermission(serviceAccessibility, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                                        BuildersKt.launch(serviceScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncTask(serviceAccessibility, null, (byte) 0));
                                    }
                                }
                                // ServiceSyncTask mode 1 runs on every time tick and time change,
                                // and on power changes as well.
                                BuildersKt.launch(serviceScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncTask(serviceAccessibility, null, (byte) 1));
                                return;
                            }
                            // wifi, bluetooth or airplane mode changed
                            LockScreenController clockOverlay = serviceAccessibility.clockOverlay;
                            if (clockOverlay != null) {
                                // dirtyBounds stays null when there is no renderer, which skips
                                // the partial redraw.
                                RectF dirtyBounds = null;
                                StatusBarView renderer = serviceAccessibility.touchHelper;
                                if (renderer != null) {
                                    renderer.refreshState();
                                    dirtyBounds = renderer.rectF;
                                }
                                // The status bar is read again, then only the renderer's dirty
                                // area is redrawn. Without a renderer or dirty bounds, nothing is
                                // redrawn.
                                if (dirtyBounds != null) {
                                    ((ViewBackground) clockOverlay.views.vBg).postInvalidate((int) dirtyBounds.left, (int) dirtyBounds.top, (int) dirtyBounds.right, (int) dirtyBounds.bottom);
                                }
                            }
                            // The control center widgets are refreshed whether or not the lock
                            // overlay exists.
                            ProductDetailsParams controlCenterHolder = serviceAccessibility.lockController;
                            if (controlCenterHolder != null) {
                                ControlCenter controlCenter = (ControlCenter) controlCenterHolder.controlCenter;
                                if (controlCenter != null) {
                                    controlCenter.refreshWidgets();
                                    return;
                                }
                            }
                            return;
                        }
                        // power connected or disconnected
                        int i = ServiceAccessibility.defaultIndex;
                        // Power connected and disconnected only start ServiceSyncTask mode 1, the
                        // same task that the time handling launches.
                        BuildersKt.launch(serviceScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceSyncTask(serviceAccessibility, null, (byte) 1));
                    }
                }
                return;
            }
        }
    }
}
