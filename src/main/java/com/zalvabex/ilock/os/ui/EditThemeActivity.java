/*
 * Runs the lock screen theme editor. onCreate finds and binds the layout's views, then reads the
 * theme to edit as JSON from the data_status extra and finishes when it is missing or cannot be
 * parsed. The parsed ItemLock is the state that most methods read or change. The background type
 * sets the page count and which setting buttons show, and setEditMode changes the highlighted area
 * and the panel shown in vEdit. Widgets fill a four-slot row, with each WidgetItem kept in
 * itemLock and drawn by a WidgetView held in widgetViews. Background drawing and weather colours
 * go through one lazily built renderer, and saving shows a dialog and runs a coroutine, while
 * onThemeSaved closes the screen with RESULT_OK.
 */
package com.zalvabex.ilock.os.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.ViewResize;
import com.zalvabex.ilock.os.custom.ViewTabPage;
import com.zalvabex.ilock.os.custom.ViewTouchEditLock;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;
import com.zalvabex.ilock.os.custom.glass.LiquidLayoutEdit;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewBackground;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewObj;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewDate;
import com.zalvabex.ilock.os.weather.WeatherModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AcknowledgeParams;
import unnamed.ActivityHolder2;
import unnamed.AdLoader;
import unnamed.AdapterException;
import unnamed.Animated;
import unnamed.BackPressedCallback;
import unnamed.BackgroundSettingThemeDialog;
import unnamed.BitmapUtil;
import unnamed.BooleanCallback;
import unnamed.CityPickerDialog;
import unnamed.ClickListener;
import unnamed.ContextUtil;
import unnamed.SwitchCallback;
import unnamed.DispatchWrapper;
import unnamed.DisplayMode;
import unnamed.ActivityEditThemeBinding;
import unnamed.ErrorFactory;
import unnamed.FontLoader;
import unnamed.IconAnimationDialog;
import unnamed.AnimationMath;
import unnamed.LazyFactory;
import unnamed.LocationResultHandler;
import unnamed.LockTimeRenderer;
import unnamed.ModeIconCoroutine;
import unnamed.NotificationDialog;
import unnamed.PermissionListener;
import unnamed.PermissionsCheckListener;
import unnamed.EditResultCallback;
import unnamed.RewardedAdLoader;
import unnamed.SavingDialog;
import unnamed.ShowEditTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskContinuation;
import unnamed.ThemeCallback;
import unnamed.ThemeEditCoroutine;
import unnamed.TimeEditView;
import unnamed.TimePreviewScreen;
import unnamed.TimeTickReceiver;
import unnamed.TransitionListener;
import unnamed.ItemLockTypeToken;
import unnamed.TypedHolder;
import unnamed.ViewCallback;
import unnamed.ViewUtil;
import unnamed.WeatherLockscreenRenderer;
import unnamed.WidgetView;
import unnamed.WindowAttrs;

/**
 * Most methods dereference itemLock and binding, so they may be called only after onCreate has
 * found every view and parsed the theme; before that both are null.
 */
public final class EditThemeActivity extends AppCompatActivity {

   /**
    * Cast to RewardedAdLoader when read: onCreate calls loadAd on it, and onDestroy clears its ad
    * and listener and dismisses its dialog.
    */
   public final Lazy dialogLazy;
   public final Lazy textEditLazy;
   public final Lazy calendarLazy;
   public final Lazy weatherLazy;
   /**
    * Current page shown by the vDot indicator. onCreate sets it from the emoji type for background
    * type 0 or from the current image's filter for type 2; for other types it stays 0.
    */
   public int page;
   /**
    * Page count passed to vDot: 1 by default, 8 for background type 0 and 13 for type 2. It is
    * held in a byte, so values above 127 would wrap negative.
    */
   public byte maxPage;
   /**
    * One view per widget placed by addWidgetView, appended in the same order as the items in
    * itemLock's widget list; invalidateWidgets and the edit-mode branches walk this list.
    */
   public final ArrayList<WidgetView> widgetViews;
   /**
    * Last model passed to setWeather. It is null until the first call, and addWidgetView passes it
    * back to setWeather each time a widget is added.
    */
   public WeatherModel weatherModel;
   /**
    * Set to true by loadBackground just before the background bitmaps are requested.
    */
   public boolean pendingLoad;
   /**
    * Registered in onCreate for ACTION_TIME_TICK and ACTION_TIME_CHANGED and unregistered in
    * onDestroy. The two calls must stay paired, because unregistering a receiver that is not
    * registered throws IllegalArgumentException.
    */
   public final TimeTickReceiver timeReceiver;
   /**
    * GetContent launcher whose result goes to EditResultCallback with tag 0; requestLauncher below
    * sends StartActivityForResult results to the same class with tag 1.
    */
   public final ActivityResultLauncher pickImageLauncher;
   /**
    * Starts as MODE_DEFAULT and changes only through setEditMode. updateTransition and the vResize
    * visibility rule both read it.
    */
   public DisplayMode editMode;
   public static final int DEFAULT_VALUE = 0;
   /**
    * Theme being edited. It is null until onCreate parses the data_status extra, so each method
    * that reads it relies on onCreate having got that far.
    */
   public ItemLock itemLock;
   /**
    * Cast to AdLoader when read; onCreate starts its load.
    */
   public final Lazy adLoaderLazy;
   /**
    * Cast to TimePreviewScreen and shown by setEditMode for ordinal 1 when the time item is small.
    */
   public final Lazy imageEditorLazy;
   /**
    * Cast to TimeEditView and shown by setEditMode for ordinal 2, and for ordinal 1 when the time
    * item is not small.
    */
   public final Lazy colorEditorLazy;
   /**
    * Cast to ActivityHolder2. onCreate uses it to request location when the permission is already
    * held, and onDestroy reads it in every case, so it is built there even if nothing used it
    * earlier.
    */
   public final Lazy progressDialogLazy;
   public byte state;
   /**
    * Cast to LockTimeRenderer; updateDateAndResize passes it the time item and the background
    * manager.
    */
   public final Lazy dateUpdaterLazy;
   public String lastText;
   public final ActivityResultLauncher requestLauncher;
   /**
    * Side of one widget slot in pixels. The default 60 applies only until onCreate replaces it
    * with a size derived from the screen's shorter side.
    */
   public int itemSize;
   /**
    * SavingDialog that saveTheme fills with the saving text and shows before the save coroutine
    * starts.
    */
   public final Lazy savingDialogLazy;
   /**
    * Cast to BackgroundSettingThemeDialog and shown in vEdit by setEditMode for ordinal 3.
    */
   public final Lazy backgroundSettingLazy;
   public final Lazy widgetLazy;
   /**
    * A single WeatherLockscreenRenderer shared by vBg, vBgObj, each WidgetView and the time
    * renderer. Read it through getBackgroundManager so that all of them use the same instance.
    */
   public final Lazy backgroundManagerLazy;
   /**
    * Assigned in onCreate only once every required view has been found; if a view is missing,
    * onCreate throws before this is set.
    */
   public ActivityEditThemeBinding binding;

   /**
    * Only lazy holders and launchers are created here. Each LazyFactory gets this activity and a
    * tag, and Kotlin's lazy runs it once, on the first getValue, with synchronized access by
    * default. Both launchers are registered here because registerForActivityResult must be called
    * before the activity reaches STARTED.
    */
   public EditThemeActivity() {
      this.backgroundManagerLazy = LazyKt.lazy(new LazyFactory(this, (byte)11));
      this.progressDialogLazy = LazyKt.lazy(new LazyFactory(this, (byte)17));
      // Edit mode and page count start at their defaults; onCreate adjusts the page count once the
      // background type is known.
      this.editMode = DisplayMode.MODE_DEFAULT;
      this.maxPage = 1;
      this.imageEditorLazy = LazyKt.lazy(new LazyFactory(this, (byte)0));
      this.colorEditorLazy = LazyKt.lazy(new LazyFactory(this, (byte)1));
      this.backgroundSettingLazy = LazyKt.lazy(new LazyFactory(this, (byte)2));
      this.textEditLazy = LazyKt.lazy(new LazyFactory(this, (byte)3));
      this.widgetLazy = LazyKt.lazy(new LazyFactory(this, (byte)4));
      this.calendarLazy = LazyKt.lazy(new LazyFactory(this, (byte)5));
      this.weatherLazy = LazyKt.lazy(new LazyFactory(this, (byte)6));
      this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new EditResultCallback(this, (byte)0));
      this.requestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditResultCallback(this, (byte)1));
      this.itemSize = 60;
      this.widgetViews = new ArrayList<>();
      this.savingDialogLazy = LazyKt.lazy(new LazyFactory(this, (byte)13));
      this.dateUpdaterLazy = LazyKt.lazy(new LazyFactory(this, (byte)14));
      this.adLoaderLazy = LazyKt.lazy(new LazyFactory(this, (byte)15));
      this.dialogLazy = LazyKt.lazy(new LazyFactory(this, (byte)16));
      // The receiver exists from construction, but it gets broadcasts only between
      // registerReceiver in onCreate and unregisterReceiver in onDestroy.
      this.timeReceiver = new TimeTickReceiver(this, (byte)2);
   }

   /**
    * Creates the view for one widget and appends it to the llContent row. fromSaved is true when
    * restoring items that already sit in itemLock's widget list: the item is then not appended a
    * second time and no calendar prompt is shown. Each new view starts in edit mode, and onCreate
    * switches restored ones out of it after its loop.
    */
   public final void addWidgetView(WidgetItem item, boolean fromSaved) {
      if (!fromSaved) {
         this.itemLock.getWidgets().add(item);
      }

      WidgetView widgetView = new WidgetView(this);
      widgetView.setEditMode(true);
      widgetView.setItemWidget(item);
      widgetView.setBackgroundManager(this.getBackgroundManager());
      // setWeather recolours from the stored model and invalidates the views already in
      // widgetViews. This view is not in that list yet, so it gets its own invalidate two lines
      // below.
      this.setWeather(this.weatherModel);
      // The widget is painted in the clock's colour, read from the time item at the moment it is
      // created.
      int color = this.itemLock.getTimeItem().getColor();
      widgetView.paint.setColor(color);
      widgetView.invalidate();
      widgetView.setOnDelClick(new SwitchCallback(this, widgetView, (byte)2));
      this.widgetViews.add(widgetView);
      int margin = this.getResources().getDimensionPixelOffset(com.zalvabex.ilock.os.R.dimen.mar_item_widget);
      WidgetItem itemWidget = widgetView.getItemWidget();
      // A big widget is itemSize * 34 / 15 wide, using integer division, and every other widget is
      // square. For example, itemSize 60 gives 2040 / 15 = 136 pixels wide against 60; a null item
      // gets the square width.
      int width = itemWidget != null && itemWidget.isBig() ? this.itemSize * 34 / 15 : this.itemSize;
      ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(width, this.itemSize);
      // Margins are horizontal only, matching the two margins per slot that onCreate subtracts
      // when it sizes itemSize.
      params.setMargins(margin, 0, margin, 0);
      this.binding.llContent.addView(widgetView, params);
      // Type 2 widgets need READ_CALENDAR. The permission is asked for only when the user adds
      // such a widget now, not when a saved one is restored.
      if (!fromSaved && item.getType() == 2 && !ContextUtil.hasPermission(this, Manifest.permission.READ_CALENDAR)) {
         Dexter.withContext(this).withPermission(Manifest.permission.READ_CALENDAR).withListener(new PermissionListener(this, (byte)0)).check();
      }
   }

   /**
    * Checks slot space, then routes by type: type 0 goes through CityPickerDialog, type 3 through
    * IconAnimationDialog, and any other type is added at once. Each dialog is given the result of
    * WidgetItem.copy(item) and a BooleanCallback, and nothing is added here on those two paths.
    */
   public final void addWidget(WidgetItem item) {
      // Big widgets take two of the four slots, the others one
      int needed = item.isBig() ? 2 : 1;
      ArrayList widgets = this.itemLock.getWidgets();
      int size = widgets.size();
      // Sums the slots in use. For example, one big and one normal widget use 3, so another normal
      // one fits (3 + 1 = 4) but a big one (3 + 2 = 5) is refused.
      int used = 0;
      int index = 0;
      while (index < size) {
         Object widget = widgets.get(index);
         index++;
         used += ((WidgetItem)widget).isBig() ? 2 : 1;
      }

      // More than four slots shows an explanation dialog and adds nothing; exactly four is still
      // accepted.
      if (needed + used > 4) {
         new NotificationDialog(this, Objects.requireNonNull(this.getString(com.zalvabex.ilock.os.R.string.remove_widget)),
                 Objects.requireNonNull(this.getString(com.zalvabex.ilock.os.R.string.remove_widget_content)), null,
                 null).show();
         return;
      }

      int type = item.getType();
      if (type != 0) {
         if (type != 3) {
            this.addWidgetView(item, false);
            return;
         }
         WidgetItem.copy(item);
         IconAnimationDialog iconDialog = new IconAnimationDialog();
         iconDialog.callback = new BooleanCallback(this, (byte)6);
         iconDialog.widget = WidgetItem.copy(item);
         iconDialog.show(this.getSupportFragmentManager(), "DialogIconAnimation");
         return;
      }

      WidgetItem.copy(item);
      CityPickerDialog cityDialog = new CityPickerDialog();
      cityDialog.callback = new BooleanCallback(this, (byte)5);
      cityDialog.widget = WidgetItem.copy(item);
      cityDialog.timeShows.clear();
      cityDialog.show(this.getSupportFragmentManager(), "DialogPickCity");
   }

   /**
    * External storage permission is needed only below Android 10 (API 29). There, READ and WRITE
    * must both be granted; if either is missing, both are requested and this call returns without
    * saving. From Android 10 on, saving goes straight to the dialog.
    */
   public final void saveTheme() {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (!ContextUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) || !ContextUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
         Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionsCheckListener(this, (byte)0)).check();
         return;
      }

      SavingDialog savingDialog = (SavingDialog)this.savingDialogLazy.getValue();
      String saving = this.getString(com.zalvabex.ilock.os.R.string.saving);
      savingDialog.message = saving;
      ((MyText)savingDialog.binding.tvMessage).setText(saving);
      savingDialog.show();
      // The save runs in the activity's lifecycle scope, so it is cancelled if the activity is
      // destroyed before it completes.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeEditCoroutine(this, null, (byte)1));
   }

   /**
    * The first call builds the shared renderer through LazyFactory tag 11; later calls return that
    * same instance.
    */
   public final WeatherLockscreenRenderer getBackgroundManager() {
      return (WeatherLockscreenRenderer)this.backgroundManagerLazy.getValue();
   }

   /**
    * Called from onCreate and again whenever the window regains focus. On API 30 and later it uses
    * the insets controller, and if that controller is null the bars are left as they are.
    */
   public final void hideSystemUi() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         // Lets content draw behind the system bars, so the preview fills the whole screen.
         this.getWindow().setDecorFitsSystemWindows(false);
         WindowInsetsController insetsController = this.getWindow().getInsetsController();
         if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            // A swipe from the edge brings the bars back only for a short time over the content,
            // after which they hide again.
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
         }
         return;
      }
      // On older versions: immersive sticky fullscreen.
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
   }

   /**
    * Requests the background bitmaps from the shared renderer, with LazyFactory tag 8 as its last
    * argument.
    */
   public final void loadBackground() {
      this.pendingLoad = true;
      this.getBackgroundManager().loadBitmaps(this, true, new LazyFactory(this, (byte)8));
   }

   /**
    * Re-shows the edit screen for the current itemLock. If background objects are shown, the
    * widget row is made interactive first; then vEdit runs a ShowEditTask that carries the lock,
    * the animate flag and a ThemeCallback.
    */
   public final void updateScreen(boolean animate) {
      if (this.itemLock.getBackgroundItem().isObjectShown()) {
         ViewUtil.setInteractive(this.binding.llContent, true);
      }

      ViewEditLockScreen editScreen = this.binding.vEdit;
      ItemLock lock = this.itemLock;
      ThemeCallback callback = new ThemeCallback(this, animate);
      editScreen.show(new ShowEditTask(this, lock, animate, callback));
   }

   /**
    * Redraws the background, the object layer only while its show flag is set, and every widget
    * view; no state is changed.
    */
   public final void refreshViews() {
      this.binding.vBg.invalidate();
      ViewObj bgObj = this.binding.vBgObj;
      if (bgObj.show) {
         bgObj.invalidate();
      }

      this.invalidateWidgets();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On API 28 and later, the window attributes pass through WindowAttrs.applyLayout before any
      // content is set.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         WindowAttrs.applyLayout(this.getWindow().getAttributes());
      }

      // Each required view is looked up in turn, with missingId set to its id just before the
      // lookup. The first lookup that returns null falls through every nested if to the throw at
      // the end, which then names that id. ll_setting, ll_time, ll_widget and rl_edit are only
      // checked for presence and are not kept in the binding.
      View view = this.getLayoutInflater().inflate(com.zalvabex.ilock.os.R.layout.activity_edit_lock, null, false);
      int missingId = com.zalvabex.ilock.os.R.id.im_cancel;
      LiquidImageView cancelButton = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.im_cancel);
      if (cancelButton != null) {
         missingId = com.zalvabex.ilock.os.R.id.im_done;
         LiquidImageView doneButton = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.im_done);
         if (doneButton != null) {
            missingId = com.zalvabex.ilock.os.R.id.im_setting_left;
            LiquidImageView settingLeft = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.im_setting_left);
            if (settingLeft != null) {
               missingId = com.zalvabex.ilock.os.R.id.im_setting_right;
               LiquidImageView settingRight = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.im_setting_right);
               if (settingRight != null) {
                  missingId = com.zalvabex.ilock.os.R.id.layout_time;
                  RelativeLayout layoutTime = (RelativeLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.layout_time);
                  if (layoutTime != null) {
                     missingId = com.zalvabex.ilock.os.R.id.ll_content;
                     LinearLayout llContent = (LinearLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.ll_content);
                     if (llContent != null) {
                        missingId = com.zalvabex.ilock.os.R.id.ll_setting;
                        if ((LinearLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.ll_setting) != null) {
                           missingId = com.zalvabex.ilock.os.R.id.ll_time;
                           if ((LinearLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.ll_time) != null) {
                              missingId = com.zalvabex.ilock.os.R.id.ll_widget;
                              if ((LinearLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.ll_widget) != null) {
                                 missingId = com.zalvabex.ilock.os.R.id.rl_bg;
                                 ConstraintLayout bgLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.rl_bg);
                                 if (bgLayout != null) {
                                    missingId = com.zalvabex.ilock.os.R.id.rl_edit;
                                    if ((RelativeLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.rl_edit) != null) {
                                       missingId = com.zalvabex.ilock.os.R.id.tv_date;
                                       ViewDate dateView = (ViewDate)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.tv_date);
                                       if (dateView != null) {
                                          missingId = com.zalvabex.ilock.os.R.id.tv_pinch;
                                          MyText tvPinch = (MyText)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.tv_pinch);
                                          if (tvPinch != null) {
                                             missingId = com.zalvabex.ilock.os.R.id.v_1;
                                             View v1 = ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_1);
                                             if (v1 != null) {
                                                missingId = com.zalvabex.ilock.os.R.id.v_2;
                                                View v2 = ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_2);
                                                if (v2 != null) {
                                                   missingId = com.zalvabex.ilock.os.R.id.v_bg;
                                                   ViewBackground vBg = (ViewBackground)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_bg);
                                                   if (vBg != null) {
                                                      missingId = com.zalvabex.ilock.os.R.id.v_bg_obj;
                                                      ViewObj vBgObj = (ViewObj)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_bg_obj);
                                                      if (vBgObj != null) {
                                                         missingId = com.zalvabex.ilock.os.R.id.v_dot;
                                                         ViewTabPage vDot = (ViewTabPage)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_dot);
                                                         if (vDot != null) {
                                                            missingId = com.zalvabex.ilock.os.R.id.v_edit;
                                                            ViewEditLockScreen vEdit = (ViewEditLockScreen)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_edit);
                                                            if (vEdit != null) {
                                                               missingId = com.zalvabex.ilock.os.R.id.v_left;
                                                               LiquidImageView leftButton = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_left);
                                                               if (leftButton != null) {
                                                                  missingId = com.zalvabex.ilock.os.R.id.v_remove_left;
                                                                  LiquidImageView removeLeftButton = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_remove_left);
                                                                  if (removeLeftButton != null) {
                                                                     missingId = com.zalvabex.ilock.os.R.id.v_remove_right;
                                                                     LiquidImageView removeRightButton = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_remove_right);
                                                                     if (removeRightButton != null) {
                                                                        missingId = com.zalvabex.ilock.os.R.id.v_resize;
                                                                        ViewResize vResize = (ViewResize)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_resize);
                                                                        if (vResize != null) {
                                                                           missingId = com.zalvabex.ilock.os.R.id.v_right;
                                                                           LiquidImageView rightButton = (LiquidImageView)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_right);
                                                                           if (rightButton != null) {
                                                                              missingId = com.zalvabex.ilock.os.R.id.v_time;
                                                                              LinearLayout vTime = (LinearLayout)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_time);
                                                                              if (vTime != null) {
                                                                                 missingId = com.zalvabex.ilock.os.R.id.v_touch;
                                                                                 ViewTouchEditLock vTouch = (ViewTouchEditLock)ViewBindings.findChildViewById(view, com.zalvabex.ilock.os.R.id.v_touch);
                                                                                 if (vTouch != null) {
                                                                                    MotionLayout root = (MotionLayout)view;
                                                                                    this.binding = new ActivityEditThemeBinding(root, cancelButton, doneButton, settingLeft, settingRight, layoutTime, llContent, bgLayout, dateView, tvPinch, v1, v2, vBg, vBgObj, vDot, vEdit, leftButton, removeLeftButton, removeRightButton, vResize, rightButton, vTime, vTouch);
                                                                                    this.setContentView(root);
                                                                                    // Immersive mode is applied once the content is set,
                                                                                    // and onWindowFocusChanged applies it again later.
                                                                                    this.hideSystemUi();
                                                                                    // The result starts as cancelled, so leaving the
                                                                                    // screen without saving reports no change.
                                                                                    this.setResult(RESULT_CANCELED);
                                                                                    // Minute ticks and manual clock changes reach
                                                                                    // timeReceiver from here until onDestroy unregisters
                                                                                    // it.
                                                                                    IntentFilter filter = new IntentFilter();
                                                                                    filter.addAction(Intent.ACTION_TIME_TICK);
                                                                                    filter.addAction(Intent.ACTION_TIME_CHANGED);
                                                                                    this.registerReceiver(this.timeReceiver, filter);
                                                                                    // Each of the eight glass buttons is given bgLayout
                                                                                    // as its root.
                                                                                    this.binding.cancelButton.setRoot(this.binding.bgLayout);
                                                                                    this.binding.doneButton.setRoot(this.binding.bgLayout);
                                                                                    this.binding.settingLeft.setRoot(this.binding.bgLayout);
                                                                                    this.binding.settingRight.setRoot(this.binding.bgLayout);
                                                                                    this.binding.removeLeftButton.setRoot(this.binding.bgLayout);
                                                                                    this.binding.removeRightButton.setRoot(this.binding.bgLayout);
                                                                                    this.binding.leftButton.setRoot(this.binding.bgLayout);
                                                                                    this.binding.rightButton.setRoot(this.binding.bgLayout);
                                                                                    int minSide = Math.min(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels);
                                                                                    int padding = this.getResources().getDimensionPixelOffset(com.zalvabex.ilock.os.R.dimen.pa_all);
                                                                                    int widgetMargin = this.getResources().getDimensionPixelOffset(com.zalvabex.ilock.os.R.dimen.mar_item_widget);
                                                                                    // Four slots share the shorter screen side after
                                                                                    // subtracting the padding on both sides and two
                                                                                    // widget margins per slot (margin << 3 is eight
                                                                                    // margins). For example, a 1080 px side, 32 px
                                                                                    // padding and 8 px margin give (1080 - 64 - 64) / 4
                                                                                    // = 238.
                                                                                    this.itemSize = (minSide - (padding << 1) - (widgetMargin << 3)) / 4;
                                                                                    // The row is one slot tall plus top and bottom
                                                                                    // margins, for example 238 + 16 = 254 px.
                                                                                    this.binding.llContent.getLayoutParams().height = this.itemSize + (widgetMargin << 1);
                                                                                    this.binding.root.setTransitionListener(new TransitionListener(this, (byte)5));
                                                                                    this.binding.vResize.setCallback(new ViewCallback(this, (byte)0));
                                                                                    // The theme arrives as JSON in data_status. A
                                                                                    // missing, empty or unparsable value ends up as
                                                                                    // null; Gson also returns null for the JSON literal
                                                                                    // null, and any parse exception is swallowed, not
                                                                                    // shown.
                                                                                    String dataStatus = this.getIntent().getStringExtra("data_status");
                                                                                    ItemLock parsedLock;
                                                                                    if (dataStatus != null && dataStatus.length() != 0) {
                                                                                       try {
                                                                                          parsedLock = (ItemLock)new Gson().fromJson(dataStatus, new ItemLockTypeToken().getType());
                                                                                       } catch (Exception e) {
                                                                                          parsedLock = null;
                                                                                       }
                                                                                    } else {
                                                                                       parsedLock = null;
                                                                                    }

                                                                                    // With no theme the activity finishes, but finish
                                                                                    // only schedules the close: the location, calendar
                                                                                    // and ad steps after this if/else run in both
                                                                                    // branches.
                                                                                    if (parsedLock == null) {
                                                                                       this.finish();
                                                                                    } else {
                                                                                       this.itemLock = parsedLock;
                                                                                       // Both background layers share the renderer, and the
                                                                                       // weather setting is placed on it before the first
                                                                                       // bitmap load starts.
                                                                                       this.binding.vBg.setBackgroundManager(this.getBackgroundManager());
                                                                                       this.binding.vBgObj.setBackgroundManager(this.getBackgroundManager());
                                                                                       this.getBackgroundManager().settings = new TypedHolder(this, (byte)13).loadWeatherSetting();
                                                                                       this.loadBackground();
                                                                                       this.updateDateAndResize(true);
                                                                                       this.updateModeIcons();
                                                                                       // Tying the callback to this activity's lifecycle
                                                                                       // removes it when the activity is destroyed.
                                                                                       this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, (byte)0));
                                                                                       // The background type sets the page range and the
                                                                                       // setting buttons. Type 0 gives 8 pages indexed by
                                                                                       // emoji type, the emoji picker on the left and a
                                                                                       // colour swatch on the right. Type 1 hides the dots
                                                                                       // and both setting buttons. Type 2 gives 13 pages
                                                                                       // indexed by the image filter, photo and more icons,
                                                                                       // the pinch hint, and the object layer as stored.
                                                                                       // Type 3 hides the dots and the left button and
                                                                                       // keeps the swatch. Any other value keeps 1 page at
                                                                                       // index 0.
                                                                                       int mode = this.itemLock.getBackgroundItem().getType();
                                                                                       if (mode != 0) {
                                                                                          if (mode != 1) {
                                                                                             if (mode != 2) {
                                                                                                if (mode == 3) {
                                                                                                   this.binding.vDot.setVisibility(View.GONE);
                                                                                                   this.binding.settingLeft.setVisibility(View.GONE);
                                                                                                   this.binding.vBgObj.setShow(false);
                                                                                                   this.binding.settingRight.setPaddingImage(this.getResources().getDimensionPixelOffset(com.zalvabex.ilock.os.R.dimen.pa_image_setting));
                                                                                                   this.binding.settingRight.setImageColor(ArraysKt.asList(this.itemLock.getBackgroundItem().getColorArray()));
                                                                                                }
                                                                                             } else {
                                                                                                this.maxPage = 13;
                                                                                                this.page = this.itemLock.getBackgroundItem().getCurrentImage().getFilter();
                                                                                                this.binding.settingLeft.setImage(com.zalvabex.ilock.os.R.drawable.ic_photo);
                                                                                                this.binding.settingRight.setImage(com.zalvabex.ilock.os.R.drawable.ic_more);
                                                                                                this.binding.tvPinch.setTypeface(FontLoader.load(this));
                                                                                                this.binding.tvPinch.setVisibility(View.VISIBLE);
                                                                                                String pinchText = ErrorFactory.concat("\udbc0\udf73 ", this.getString(com.zalvabex.ilock.os.R.string.pinch_to_crop));
                                                                                                this.binding.tvPinch.setText(pinchText);
                                                                                                this.binding.vBgObj.setShow(this.itemLock.getBackgroundItem().isShowObject());
                                                                                             }
                                                                                          } else {
                                                                                             this.binding.vDot.setVisibility(View.GONE);
                                                                                             this.binding.settingLeft.setVisibility(View.GONE);
                                                                                             this.binding.settingRight.setVisibility(View.GONE);
                                                                                             this.binding.vBgObj.setShow(false);
                                                                                          }
                                                                                       } else {
                                                                                          this.maxPage = 8;
                                                                                          this.page = this.itemLock.getBackgroundItem().getTypeEmoji();
                                                                                          this.binding.settingLeft.setImage(com.zalvabex.ilock.os.R.drawable.ic_emoji_pick);
                                                                                          this.binding.settingRight.setPaddingImage(this.getResources().getDimensionPixelOffset(com.zalvabex.ilock.os.R.dimen.pa_image_setting));
                                                                                          this.binding.settingRight.setImageColor(ArraysKt.asList(this.itemLock.getBackgroundItem().getColorArray()));
                                                                                          this.binding.vBgObj.setShow(false);
                                                                                       }

                                                                                       // The fraction is stored on the view first. The
                                                                                       // handle height then comes from
                                                                                       // AnimationMath.interpolate, given maxHeight,
                                                                                       // minHeight, the fraction and minHeight again, with
                                                                                       // edgePadding added to the result.
                                                                                       ViewResize resize = this.binding.vResize;
                                                                                       float fraction = resize.fraction = this.itemLock.getTimeItem().getFraction();
                                                                                       ViewGroup.LayoutParams layoutParams = resize.getLayoutParams();
                                                                                       float minHeight = resize.minHeight;
                                                                                       layoutParams.height = (int)(AnimationMath.interpolate(resize.maxHeight, minHeight, fraction, minHeight) + resize.edgePadding);
                                                                                       resize.setLayoutParams(layoutParams);
                                                                                       // Set after the type switch so the dots show that
                                                                                       // type's page count and starting page.
                                                                                       this.binding.vDot.setMaxPage(this.maxPage);
                                                                                       this.binding.vDot.setPage(this.page);
                                                                                       // Each tappable view gets its own ClickListener tag:
                                                                                       // 0 cancel, 1 done, 2 date, 3 time, 4 widget row, 5
                                                                                       // and 6 the setting buttons, 7 and 8 the remove
                                                                                       // buttons, and 9 and 10 the left and right mode
                                                                                       // buttons.
                                                                                       this.binding.cancelButton.setOnClickListener(new ClickListener(this, (byte)0));
                                                                                       // The touch layer and the edit screen are handed the
                                                                                       // same ItemLock reference that this activity holds,
                                                                                       // and vTouch reports its results through TypedHolder
                                                                                       // tag 8.
                                                                                       this.binding.vTouch.setItemLock(this.itemLock);
                                                                                       this.binding.vTouch.setOnViewTouchResult(new TypedHolder((Object) this, (byte)8));
                                                                                       this.binding.vEdit.setItemLock(this.itemLock);
                                                                                       ViewEditLockScreen editScreen = this.binding.vEdit;
                                                                                       ConstraintLayout editRoot = this.binding.bgLayout;
                                                                                       editScreen.callback = new DispatchWrapper(this, (byte)5);
                                                                                       ((LiquidLayoutEdit)editScreen.viewHolder.child).setRoot(editRoot);
                                                                                       this.binding.dateView.setOnClickListener(new ClickListener(this, (byte)2));
                                                                                       this.binding.layoutTime.setOnClickListener(new ClickListener(this, (byte)3));
                                                                                       this.binding.llContent.setOnClickListener(new ClickListener(this, (byte)4));
                                                                                       this.binding.settingLeft.setOnClickListener(new ClickListener(this, (byte)5));
                                                                                       this.binding.settingRight.setOnClickListener(new ClickListener(this, (byte)6));
                                                                                       this.binding.removeLeftButton.setOnClickListener(new ClickListener(this, (byte)7));
                                                                                       this.binding.removeRightButton.setOnClickListener(new ClickListener(this, (byte)8));
                                                                                       this.binding.leftButton.setOnClickListener(new ClickListener(this, (byte)9));
                                                                                       this.binding.rightButton.setOnClickListener(new ClickListener(this, (byte)10));
                                                                                       this.binding.doneButton.setOnClickListener(new ClickListener(this, (byte)1));
                                                                                       // The MotionLayout state for the parsed theme is
                                                                                       // applied before the widgets are restored.
                                                                                       this.updateTransition();
                                                                                       // Restored widgets are created with fromSaved true,
                                                                                       // so they are not appended to itemLock again and
                                                                                       // trigger no calendar prompt. All views are then
                                                                                       // switched out of the edit mode that addWidgetView
                                                                                       // turned on.
                                                                                       if (!parsedLock.getWidgets().isEmpty()) {
                                                                                          Iterator widgetIterator = parsedLock.getWidgets().iterator();
                                                                                          while (widgetIterator.hasNext()) {
                                                                                             this.addWidgetView((WidgetItem)widgetIterator.next(), true);
                                                                                          }

                                                                                          Iterator viewIterator = this.widgetViews.iterator();
                                                                                          while (viewIterator.hasNext()) {
                                                                                             ((WidgetView)viewIterator.next()).setEditMode(false);
                                                                                          }
                                                                                       }
                                                                                    }

                                                                                    // Without location permission, a dialog explains the
                                                                                    // request and its button goes to BooleanCallback tag
                                                                                    // 1. With the permission, a request starts at once
                                                                                    // and its result goes to a LocationResultHandler.
                                                                                    if (!ContextUtil.hasLocationPermission(this)) {
                                                                                       new NotificationDialog(this,
                                                                                               Objects.requireNonNull(this.getString(com.zalvabex.ilock.os.R.string.location)),
                                                                                               Objects.requireNonNull(this.getString(com.zalvabex.ilock.os.R.string.location_request_per)),
                                                                                               this.getString(com.zalvabex.ilock.os.R.string.request_per),
                                                                                               new BooleanCallback(this, (byte)1)).show();
                                                                                    } else {
                                                                                       ((ActivityHolder2)this.progressDialogLazy.getValue()).request(new LocationResultHandler(this));
                                                                                    }

                                                                                    // Calendar data is loaded in a lifecycle coroutine
                                                                                    // only when READ_CALENDAR is already granted;
                                                                                    // otherwise addWidgetView asks for it when a type 2
                                                                                    // widget is added.
                                                                                    if (ContextUtil.hasPermission(this, Manifest.permission.READ_CALENDAR)) {
                                                                                       BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeEditCoroutine(this, null, (byte)2));
                                                                                    }

                                                                                    ((AdLoader)this.adLoaderLazy.getValue()).load();
                                                                                    ((RewardedAdLoader)this.dialogLazy.getValue()).loadAd();
                                                                                    return;
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above returned null; the message carries the resource name of
      // missingId.
      AcknowledgeParams.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroy() {
      // Reading the lazy here builds the holder even if it was never used, so its dialog exists.
      // An IllegalArgumentException from cancel is ignored so that the rest of teardown still
      // runs.
      Dialog dialog = ((ActivityHolder2)this.progressDialogLazy.getValue()).dialog;

      try {
         if (dialog.isShowing()) {
            dialog.cancel();
         }
      } catch (IllegalArgumentException e) {
      }

      // Pairs with the registerReceiver call in onCreate.
      this.unregisterReceiver(this.timeReceiver);
      // The rewarded loader drops its ad, dismisses its dialog and clears its listener before
      // super.onDestroy runs.
      RewardedAdLoader rewardedLoader = (RewardedAdLoader)this.dialogLazy.getValue();
      rewardedLoader.ad = null;
      rewardedLoader.dialog.dismiss();
      rewardedLoader.listener = null;
      super.onDestroy();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Stops a running background animation while the screen is paused; onResume restarts it
      // through startAnimation.
      Animated animator = this.getBackgroundManager().animator;
      if (animator != null && animator.obtainAnimator().isRunning()) {
         animator.obtainAnimator().cancel();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Each resume launches ThemeEditCoroutine tag 3 in the lifecycle scope, and then restarts
      // the background animation that onPause cancelled.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeEditCoroutine(this, null, (byte)3));
      this.getBackgroundManager().startAnimation();
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Focus comes back after dialogs and other windows close, so immersive mode is applied again
      // at that point; losing focus changes nothing.
      if (hasFocus) {
         this.hideSystemUi();
      }
   }

   /**
    * Each side shows its mode's icon, or the add icon when that side has no mode. The remove
    * buttons are only faded to alpha 0, not hidden, so they keep their place in the layout and can
    * still receive clicks. Further icon work continues in ModeIconCoroutine with both modes.
    */
   public final void updateModeIcons() {
      ItemMode leftMode = this.itemLock.getItemLeft();
      ItemMode rightMode = this.itemLock.getItemRight();
      int rightIcon = com.zalvabex.ilock.os.R.drawable.ic_add_action;
      int leftIcon = leftMode != null ? BitmapUtil.iconRes(leftMode.getType(), leftMode.getStyle(), false) : com.zalvabex.ilock.os.R.drawable.ic_add_action;
      this.binding.leftButton.setImage(leftIcon);
      if (rightMode != null) {
         rightIcon = BitmapUtil.iconRes(rightMode.getType(), rightMode.getStyle(), false);
      }

      this.binding.rightButton.setImage(rightIcon);
      this.binding.removeLeftButton.setAlpha(leftMode == null ? 0.0F : 1.0F);
      this.binding.removeRightButton.setAlpha(rightMode == null ? 0.0F : 1.0F);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeIconCoroutine(this, leftMode, rightMode, null, (byte)1));
   }

   /**
    * Pushes the time item to the date view and the time renderer, and hides layoutTime for a small
    * time item.
    */
   public final void updateDateAndResize(boolean animate) {
      ViewDate.applyItem(this.binding.dateView, this.itemLock.getTimeItem(), LifecycleOwnerKt.getLifecycleScope(this));
      LockTimeRenderer timeRenderer = (LockTimeRenderer)this.dateUpdaterLazy.getValue();
      timeRenderer.updateTime(animate, this.itemLock.getTimeItem(), this.getBackgroundManager());
      ViewUtil.visibleIf(this.binding.layoutTime, !this.itemLock.getTimeItem().isSmall());
      // vResize shows only for the font_change_height font in MODE_DEFAULT. setEditMode applies
      // the same rule, so a change to it belongs in both places.
      ViewUtil.setVisible(this.binding.vResize, Intrinsics.areEqual(this.itemLock.getTimeItem().getFontTime(), "font_change_height") && this.editMode == DisplayMode.MODE_DEFAULT);
   }

   public final void updateTransition() {
      // Themes with a custom layout animate to the MotionLayout end state unless the mode is
      // WIDGET. Every other case jumps to the start state at progress 0 without animating.
      if (this.itemLock.hasCustomLayout() && this.editMode != DisplayMode.WIDGET) {
         this.binding.root.transitionToEnd();
         return;
      }

      this.binding.root.setProgress(0.0F);
   }

   /**
    * Branches on the enum's ordinal, so reordering the DisplayMode constants changes which branch
    * runs, and any ordinal above 3 throws AdapterException. The vResize rule is applied before the
    * branch, as in updateDateAndResize.
    */
   public final void setEditMode(DisplayMode mode) {
      this.editMode = mode;
      ViewUtil.setVisible(this.binding.vResize, Intrinsics.areEqual(this.itemLock.getTimeItem().getFontTime(), "font_change_height") && mode == DisplayMode.MODE_DEFAULT);
      Iterator viewIterator;
      switch (mode.ordinal()) {
         // Ordinal 0 highlights the date, time and widget row together, locks the widget row,
         // takes widgets out of edit mode and re-runs the layout transition.
         case 0:
            this.binding.layoutTime.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            this.binding.dateView.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            this.binding.llContent.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            ViewUtil.setInteractive(this.binding.llContent, false);
            viewIterator = this.widgetViews.iterator();
            while (viewIterator.hasNext()) {
               ((WidgetView)viewIterator.next()).setEditMode(false);
            }

            this.updateTransition();
            return;
         // Ordinal 1 highlights only the date. A normal time item gets the TimeEditView panel and
         // a small one the TimePreviewScreen panel; the widget row becomes interactive only when
         // background objects are shown.
         case 1:
            this.binding.dateView.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            this.binding.layoutTime.setBackgroundColor(0);
            this.binding.llContent.setBackgroundColor(0);
            if (!this.itemLock.getTimeItem().isSmall()) {
               this.binding.vEdit.show((TimeEditView)this.colorEditorLazy.getValue());
            } else {
               this.binding.vEdit.show((TimePreviewScreen)this.imageEditorLazy.getValue());
            }

            if (this.itemLock.getBackgroundItem().isObjectShown()) {
               ViewUtil.setInteractive(this.binding.llContent, true);
            }
            return;
         // Ordinal 2 highlights the date for a normal time item, or the time area for a small one.
         // It always shows the TimeEditView panel and makes the widget row interactive for custom
         // layouts.
         case 2:
            this.binding.llContent.setBackgroundColor(0);
            if (!this.itemLock.getTimeItem().isSmall()) {
               this.binding.dateView.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            } else {
               this.binding.dateView.setBackgroundColor(0);
               this.binding.layoutTime.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            }

            this.binding.vEdit.show((TimeEditView)this.colorEditorLazy.getValue());
            if (this.itemLock.hasCustomLayout()) {
               ViewUtil.setInteractive(this.binding.llContent, true);
            }
            return;
         // Ordinal 3 highlights only the widget row, shows the background settings panel and puts
         // every widget view into edit mode before re-running the transition.
         case 3:
            this.binding.layoutTime.setBackgroundColor(0);
            this.binding.dateView.setBackgroundColor(0);
            this.binding.llContent.setBackgroundResource(com.zalvabex.ilock.os.R.drawable.bg_select_edit);
            this.binding.vEdit.show((BackgroundSettingThemeDialog)this.backgroundSettingLazy.getValue());
            viewIterator = this.widgetViews.iterator();
            while (viewIterator.hasNext()) {
               ((WidgetView)viewIterator.next()).setEditMode(true);
            }

            this.updateTransition();
            return;
         default:
            throw new AdapterException((byte)5);
      }
   }

   /**
    * Stores the model for later widget additions, has the renderer recolour from it with
    * BooleanCallback tag 3, and then redraws the widget views. A null model is stored as it is.
    */
   public final void setWeather(WeatherModel model) {
      this.weatherModel = model;
      this.getBackgroundManager().updateColors(model, new BooleanCallback(this, (byte)3));
      this.invalidateWidgets();
   }

   /**
    * Only schedules redraws; it neither rebuilds views nor re-reads the widget items.
    */
   public final void invalidateWidgets() {
      Iterator viewIterator = this.widgetViews.iterator();
      while (viewIterator.hasNext()) {
         ((WidgetView)viewIterator.next()).invalidate();
      }
   }

   /**
    * Stores the theme with the captured preview as its thumbnail (TaskContinuation stage 4):
    * arr_theme_lock and item_lock. Runs off the main thread.
    */
   public final void saveImage(Bitmap bitmap) {
      new TaskContinuation(this, bitmap, null, (byte)4).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   /**
    * The answer of the "apply now" dialog. Applying tells the service to load the saved theme
    * (data_status 12). Either way the theme is saved, so the caller is told to read its themes
    * again.
    */
   public final void onThemeSaved(Boolean apply) {
      // apply is a boxed Boolean, so a null answer throws NullPointerException when it is unboxed
      // here.
      if (apply) {
         ContextUtil.notifyThemeChanged(this, 12);
      }
      // RESULT_OK replaces the RESULT_CANCELED set in onCreate before the activity closes.
      this.setResult(RESULT_OK);
      this.finish();
   }
}
