/*
 * Single listener class that stands in for thirteen different callbacks across the lock-screen
 * editor, theme list, mode pickers, location lookup and video settings. The constructor captures
 * two objects, first and second, along with caseId. invoke casts them and its argument to the
 * types the chosen branch expects and acts on them. Most branches remove an item from both its
 * data list and its view, close a dialog with a ModeAction, or save a setting as JSON to the
 * app_setting preferences. invoke returns Unit whenever no branch throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.ViewVideoSetting;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemSearchSetting;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.item.ItemVideoConfig;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.ui.EditThemeActivity;
import com.zalvabex.ilock.os.ui.controlcenter.VideoSettingActivity;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;
import com.zalvabex.ilock.os.weather.SafeDoubleAdapter;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchCallback implements OnDelClickListener {
    public final byte caseId;
    public final Object first;
    public final Object second;

    public SwitchCallback(Object obj, Object obj2, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        boolean isSelected;
        // caseId selects which callback this instance stands for
        switch (this.caseId) {
            case 0:
                HandlerHolder handlerHolder = (HandlerHolder) obj3;
                DelayedTask delayedTask = (DelayedTask) obj2;
                // The Throwable argument is never read; this branch only cancels the pending task
                // on the handler.
                Throwable th = (Throwable) obj;
                handlerHolder.handler.removeCallbacks(delayedTask);
                break;
            case 1:
                CityPickerDialog ownerView = (CityPickerDialog) obj3;
                TimeShowHolder childView = (TimeShowHolder) obj2;
                ItemTimeShow itemTimeShow = (ItemTimeShow) obj;
                // getClass() on the argument throws NullPointerException for a null item before
                // any list or view is touched. The same guard recurs in later branches.
                itemTimeShow.getClass();
                // The item leaves timeShows before the view is touched, so a missing binding
                // throws only after the data has changed.
                ownerView.timeShows.remove(itemTimeShow);
                PriceTextBinding priceTextBinding = ownerView.binding;
                if (priceTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((LinearLayout) priceTextBinding.first).indexOfChild(childView) != -1) {
                    PriceTextBinding priceTextBinding2 = ownerView.binding;
                    if (priceTextBinding2 != null) {
                        ((LinearLayout) priceTextBinding2.first).removeView(childView);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                EditThemeActivity editThemeActivity = (EditThemeActivity) obj3;
                WidgetView widgetView = (WidgetView) obj2;
                WidgetItem widgetItem = (WidgetItem) obj;
                widgetItem.getClass();
                // A missing itemLock throws before anything changes. A missing binding throws only
                // after the widget has already left both the lock's widgets and widgetViews.
                ItemLock itemLock = editThemeActivity.itemLock;
                if (itemLock != null) {
                    itemLock.getWidgets().remove(widgetItem);
                    editThemeActivity.widgetViews.remove(widgetView);
                    ActivityEditThemeBinding editThemeBinding = editThemeActivity.binding;
                    if (editThemeBinding != null) {
                        if (editThemeBinding.llContent.indexOfChild(widgetView) != -1) {
                            ActivityEditThemeBinding editThemeBinding2 = editThemeActivity.binding;
                            if (editThemeBinding2 != null) {
                                editThemeBinding2.llContent.removeView(widgetView);
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                throw null;
            case 3:
                EditThemeActivity editThemeActivity2 = (EditThemeActivity) obj3;
                WidgetItem widgetItem2 = (WidgetItem) obj2;
                isSelected = ((Boolean) obj).booleanValue();
                // true adds the widget and false shows a short error toast. In both cases the
                // lazily held loader then loads another ad.
                if (isSelected) {
                    editThemeActivity2.addWidget(widgetItem2);
                } else {
                    Toast.makeText(editThemeActivity2, R.string.video_ads_error, Toast.LENGTH_SHORT).show();
                }
                RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) editThemeActivity2.dialogLazy.getValue();
                rewardedAdLoader.loadAd();
                break;
            case 4:
                androidx.fragment.app.Fragment fragmentHost = (androidx.fragment.app.Fragment) obj3;
                ActivityResultLauncher resultLauncher = (ActivityResultLauncher) obj2;
                ItemLock itemLock3 = (ItemLock) obj;
                // Nothing happens for a null item, a fragment not attached to its host or a
                // missing context. Otherwise the item is sent as Gson JSON under data_status to
                // EditThemeActivity through the result launcher.
                if (itemLock3 != null && fragmentHost.isAdded()) {
                    Context context = fragmentHost.getContext();
                    if (context != null) {
                        Intent intent = new Intent(context, EditThemeActivity.class);
                        intent.putExtra("data_status", new Gson().toJson(itemLock3));
                        resultLauncher.launch(intent, null);
                        break;
                    }
                }
                break;
            case 5:
                MyThemeActivity myThemeActivity = (MyThemeActivity) obj3;
                ArrayList list = myThemeActivity.themes;
                ItemLock itemLock2 = (ItemLock) obj2;
                // Only the confirm (TRUE, the dialog's Delete action) deletes; cancel (FALSE)
                // leaves the list untouched. An item not in the list also does nothing.
                if (((Boolean) obj).booleanValue()) {
                    // The index is taken before removal so the adapter can be told which row
                    // disappeared; for example, deleting the third theme calls
                    // notifyItemRangeRemoved(2, 1).
                    int indexOf = list.indexOf(itemLock2);
                    if (indexOf != -1) {
                        // remove(Object) drops the first element equal to the item, which is the
                        // same one indexOf located.
                        list.remove(itemLock2);
                        ((ThemeAdapter) myThemeActivity.adapterLazy.getValue()).notifyItemRangeRemoved(indexOf, 1);
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(myThemeActivity);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The removed item is handed to a coroutine on the IO dispatcher within
                        // the activity's lifecycle scope. That work is therefore cancelled with
                        // the activity, and launch returns at once rather than blocking this
                        // callback.
                        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskLambda(itemLock2, null, (byte) 8));
                        SharedPreferences sharedPreferences = myThemeActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                        sharedPreferences.getClass();
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.getClass();
                        // The remaining list is rewritten whole under arr_theme_lock.
                        // SafeDoubleAdapter is registered for both Double and double so that every
                        // double value goes through it, and apply() saves asynchronously.
                        com.google.gson.GsonBuilder typeAdapterRegistry = new com.google.gson.GsonBuilder();
                        typeAdapterRegistry.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
                        typeAdapterRegistry.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
                        edit.putString("arr_theme_lock", typeAdapterRegistry.create().toJson(list));
                        edit.apply();
                        MyThemeBinding myThemeBinding = myThemeActivity.binding;
                        if (myThemeBinding != null) {
                            MyText myText = (MyText) myThemeBinding.emptyText;
                            // The empty-state text becomes visible once the last theme has been
                            // deleted.
                            isSelected = list.isEmpty();
                            ViewUtil.setVisible(myText, isSelected);
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 6:
                ControlCenterPages controlCenterPages = (ControlCenterPages) obj3;
                ItemModeHandler itemModeHandler = (ItemModeHandler) obj2;
                ItemMode itemMode = (ItemMode) obj;
                itemMode.getClass();
                // Closes the pages with a ModeAction that wraps the handler and the chosen mode,
                // tagged 1.
                controlCenterPages.close(new ModeAction(itemModeHandler, itemMode, (byte) 1));
                break;
            case 7:
                LauncherHost launcherHost = (LauncherHost) obj3;
                ItemModeHandler itemModeHandler2 = (ItemModeHandler) obj2;
                AppInfo appInfo = (AppInfo) obj;
                appInfo.getClass();
                ItemMode itemMode2 = launcherHost.itemMode;
                // Without an itemMode on the host, the chosen app is ignored and close is never
                // called. Otherwise the app's class name, name and package overwrite the mode
                // before closing with tag 2.
                if (itemMode2 != null) {
                    itemMode2.setClassName(appInfo.className);
                    String str = appInfo.name;
                    str.getClass();
                    itemMode2.setName(str);
                    itemMode2.setPkg(appInfo.pkg);
                    launcherHost.close(new ModeAction(itemModeHandler2, itemMode2, (byte) 2));
                    break;
                }
                break;
            case 8:
                ModeDialog searchHost = (ModeDialog) obj3;
                ItemModeHandler itemModeHandler3 = (ItemModeHandler) obj2;
                ItemSearchSetting itemSearchSetting = (ItemSearchSetting) obj;
                itemSearchSetting.getClass();
                ItemMode itemMode3 = searchHost.itemMode;
                // The search action is stored as the package only when a mode exists, but the host
                // closes either way. This ModeAction wraps the host and the handler rather than a
                // mode.
                if (itemMode3 != null) {
                    itemMode3.setPkg(itemSearchSetting.action);
                }
                searchHost.close(new ModeAction(searchHost, itemModeHandler3, (byte) 3));
                break;
            case 9:
                ItemModeHandler itemModeHandler4 = (ItemModeHandler) obj3;
                OptionsDialog itemSink = (OptionsDialog) obj2;
                ItemMode itemMode4 = (ItemMode) obj;
                itemMode4.getClass();
                // The handler receives a fresh ItemMode seeded with the selected type and name and
                // then filled by copyFrom, so it gets a separate object rather than the selected
                // instance. The dialog then closes with no action.
                ItemMode itemMode5 = new ItemMode(itemMode4.getType(), 0, 0, 0, 0, 0, null, null, itemMode4.getName(), 0L, false, 1790, null);
                itemMode5.copyFrom(itemMode4);
                itemModeHandler4.invoke(itemMode5);
                itemSink.close(null);
                break;
            case 10:
                PreviewDialog actionSink = (PreviewDialog) obj3;
                ItemModeHandler itemModeHandler5 = (ItemModeHandler) obj2;
                ItemMode itemMode6 = (ItemMode) obj;
                itemMode6.getClass();
                actionSink.close(new ModeAction(itemModeHandler5, itemMode6, (byte) 4));
                break;
            case 11:
                LocationState locationState = (LocationState) obj3;
                LocationResultHandler loadOptions = (LocationResultHandler) obj2;
                Location location = (Location) obj;
                // Once locationState.finished is set, late results are ignored. Otherwise the
                // timeout callback is removed first so that it no longer runs for this lookup.
                if (!locationState.finished) {
                    locationState.handler.removeCallbacks(locationState.timeoutTask);
                    // A null location reports error code 2. A real fix starts LocationTask with
                    // its latitude and longitude on a new single-thread executor, off the calling
                    // thread.
                    if (location == null) {
                        loadOptions.onError(2);
                    } else {
                        double[] coordinates = {location.getLatitude(), location.getLongitude()};
                        LocationState state = loadOptions.state;
                        Context context2 = loadOptions.context;
                        Executors.newSingleThreadExecutor().execute(new LocationTask(state, coordinates[0], coordinates[1], context2));
                    }
                }
                break;
            default:
                View view = (View) obj3;
                VideoSettingActivity videoSettingActivity = (VideoSettingActivity) obj2;
                // Reached for caseId 12 and any other value outside 0 to 11. The captured view is
                // matched by identity against the binding's setting views to pick which config
                // field changes.
                int intValue = ((Integer) obj).intValue();
                ViewVideoSetting setting = (ViewVideoSetting) view;
                VideoSettingBinding binding = videoSettingActivity.binding;
                // The binding and the config are both checked before the config changes, so if
                // either is missing the branch throws with nothing altered.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ItemVideoConfig itemVideoConfig = videoSettingActivity.itemVideoConfig;
                if (itemVideoConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemVideoConfig");
                    throw null;
                }
                if (setting == (ViewVideoSetting) binding.settingSpeed) {
                    itemVideoConfig.setFrameRate(intValue);
                } else if (setting == (ViewVideoSetting) binding.settingVolume) {
                    itemVideoConfig.setAudioBitrate(intValue);
                } else if (setting == (ViewVideoSetting) binding.settingBrightness) {
                    itemVideoConfig.setVideoBitrate(intValue);
                } else if (setting == (ViewVideoSetting) binding.settingBlur) {
                    itemVideoConfig.setQuality(intValue);
                } else if (setting == (ViewVideoSetting) binding.settingZoom) {
                    itemVideoConfig.setSampleRate(intValue);
                } else {
                    itemVideoConfig.setAudioChannels(intValue);
                }
                SharedPreferences sharedPreferences2 = videoSettingActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                sharedPreferences2.getClass();
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.getClass();
                com.google.gson.GsonBuilder typeAdapterRegistry2 = new com.google.gson.GsonBuilder();
                typeAdapterRegistry2.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
                typeAdapterRegistry2.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
                // The whole config is saved as JSON under video_config with the same double
                // adapters, and updateViews runs only after the new value is stored.
                edit2.putString("video_config", typeAdapterRegistry2.create().toJson(itemVideoConfig));
                edit2.apply();
                videoSettingActivity.updateViews();
                break;
        }
        return unit;
    }
}
