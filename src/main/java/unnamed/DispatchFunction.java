/*
 * Dispatches one-argument callbacks: a single class stands in for many different listeners. The
 * kind byte picks a branch of invoke, and target holds the object that branch acts on. Each branch
 * casts target and the argument to the types it expects, then updates views, edits model objects
 * or writes settings on that target. Every branch returns Unit except kind 0, which returns a
 * string, and kind 25, which returns the value of resolve. The class keeps no state of its own
 * besides the two final fields. All changes land on the target's fields.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.example.liquidglass.GlassState;
import com.example.liquidglass.LiquidGlassView;
import com.karumi.dexter.Dexter;
import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;
import com.zalvabex.ilock.os.custom.edit.ViewEditLockScreen;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;
import com.zalvabex.ilock.os.custom.view.ViewShowFragment;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.item.ItemSearchSetting;
import com.zalvabex.ilock.os.item.ItemStart;
import com.zalvabex.ilock.os.item.ItemTimePreview;
import com.zalvabex.ilock.os.item.ItemTimeShow;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.ViewIconBright;
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.WidgetItem;
import com.zalvabex.ilock.os.service.lockscreen.time.ViewDate;
import com.zalvabex.ilock.os.ui.ActivityCreatePass;
import com.zalvabex.ilock.os.ui.controlcenter.ColorSizeActivity;
import com.zalvabex.ilock.os.ui.controlcenter.PositionActivity;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;
import com.zalvabex.ilock.os.weather.SafeDoubleAdapter;
import com.sdk.myads.LayoutPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class DispatchFunction implements OnDelClickListener {
    /**
     * Chooses the branch in invoke and so fixes the runtime types of target and of the argument; a
     * mismatch fails with ClassCastException at the first cast.
     */
    public final byte kind;
    /**
     * The object the chosen branch works on, for example an activity, dialog, page or view.
     */
    public final Object target;

    /**
     * Fixes kind at 18, so invoke always calls onError(null) on the ContextElement and ignores its
     * argument.
     */
    public DispatchFunction(ContextElement target, HandlerTag tag) {
        this.kind = (byte) 18;
        this.target = target;
    }

    public DispatchFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.OnDelClickListener
    public final Object invoke(Object obj) {
        BaseLockView input;
        // Used only as the loop index in kind 10's duplicate scan.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                // Renders one element for a collection's string form; an element that is the
                // collection itself prints as "(this Collection)" instead of recursing into its
                // own toString.
                return obj == ((kotlin.collections.AbstractCollection) owner) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                ActivityCreatePass activityCreatePass = (ActivityCreatePass) owner;
                int intValue = ((Integer) obj).intValue();
                ScreenBinding binding = activityCreatePass.binding;
                // Kotlin lateinit pattern: binding must be set before this callback runs, or
                // UninitializedPropertyAccessException is thrown; every binding read below repeats
                // the check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewShowFragment viewShowFragment = (ViewShowFragment) binding.panel;
                ArrayList arrayList = viewShowFragment.pendingViews;
                // A visible panel is hidden with an animation and its pending views are dismissed;
                // a panel that is not marked visible is simply set to GONE.
                if (viewShowFragment.visible) {
                    viewShowFragment.visible = false;
                    Iterator it = arrayList.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        View view = (View) next;
                        if (view instanceof BindingPanelView) {
                            BindingPanelView panelView = (BindingPanelView) view;
                            View root = panelView.getBinding().getRoot();
                            root.getClass();
                            // Only roots that are currently visible animate: they fade to alpha 0
                            // and slide down by the screen height in pixels over 250 ms, and
                            // TaskRunnable2 kind 12 runs when the animation ends.
                            if (root.getVisibility() == View.VISIBLE) {
                                panelView.getBinding().getRoot().animate().alpha(0.0f).translationY(panelView.getContext().getResources().getDisplayMetrics().heightPixels).setDuration(250L).withEndAction(new TaskRunnable2(panelView, (byte) 12)).start();
                            }
                        }
                    }
                    // Cleared after the loop so the same views are not animated again on the next
                    // hide.
                    arrayList.clear();
                    viewShowFragment.animate().alpha(0.0f).setDuration(300L).start();
                    // The 300 ms delay matches the fade duration, so TaskRunnable2 kind 27 runs
                    // once the panel has faded out.
                    viewShowFragment.postDelayed(new TaskRunnable2(viewShowFragment, (byte) 27), 300L);
                } else {
                    viewShowFragment.setVisibility(View.GONE);
                }
                // A negative value finishes the activity. Otherwise the value becomes the step and
                // picks the input: 1 gives a number pad, 2 gives a gesture view, and any other
                // value, such as 0 or 3, gives a pattern view.
                if (intValue >= 0) {
                    activityCreatePass.step = intValue;
                    if (intValue != 1) {
                        input = intValue != 2 ? new PatternLockDialog(activityCreatePass) : new GestureLockDialog(activityCreatePass);
                    } else {
                        input = new LockNumberView(activityCreatePass);
                    }
                    // The callback and controller are set before the view is attached, so input
                    // events reach the activity from the start.
                    input.callback = activityCreatePass;
                    input.setDarkMode(true);
                    activityCreatePass.controller = input;
                    ScreenBinding clearBinding = activityCreatePass.binding;
                    if (clearBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) clearBinding.content).removeAllViews();
                    ScreenBinding addBinding = activityCreatePass.binding;
                    if (addBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) addBinding.content).addView(input.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int step = activityCreatePass.step;
                    // Step 2, for example, stores re_enter_gesture in titleRes for the
                    // confirmation pass and shows enter_new_gesture now; steps other than 1 and 2
                    // fall to the pattern strings.
                    int reEnterRes = step != 1 ? step != 2 ? R.string.re_enter_pattern : R.string.re_enter_gesture : R.string.re_enter_pass;
                    int enterRes = step != 1 ? step != 2 ? R.string.enter_new_pattern : R.string.enter_new_gesture : R.string.enter_new_passcode;
                    activityCreatePass.titleRes = reEnterRes;
                    input.setStatusText(enterRes);
                    int currentStep = activityCreatePass.step;
                    ScreenBinding titleBinding = activityCreatePass.binding;
                    // The title row is shown only for step 1. The cast of controller to
                    // LockNumberView below holds because step 1 built a LockNumberView above.
                    if (currentStep == 1) {
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) titleBinding.titleView).setVisibility(View.VISIBLE);
                        BaseLockView current = activityCreatePass.controller;
                        current.getClass();
                        // The pressed flag of the number pad picks the title text: f_6 when set,
                        // f_4 otherwise.
                        boolean pressed = ((LockNumberView) current).pressed;
                        ScreenBinding textBinding = activityCreatePass.binding;
                        if (pressed) {
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) textBinding.titleView).setText(R.string.f_6);
                        } else {
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) textBinding.titleView).setText(R.string.f_4);
                        }
                    } else {
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) titleBinding.titleView).setVisibility(View.GONE);
                    }
                } else {
                    activityCreatePass.finish();
                }
                return unit;
            case 2:
                // A new source string is stored after host.create() runs, and notifyDataSetChanged
                // then rebinds every row against it.
                PickerAdapter pickerAdapter = (PickerAdapter) owner;
                String str = (String) obj;
                str.getClass();
                ((UiActionTask) pickerAdapter.host).create();
                pickerAdapter.source = str;
                pickerAdapter.notifyDataSetChanged();
                return unit;
            case 3:
                ColorSizeActivity colorSizeActivity = (ColorSizeActivity) owner;
                // The picked color goes to three places: the ItemStart model, a preview swatch in
                // the content ImageView, and the saved settings.
                int color = ((Integer) obj).intValue();
                ItemStart itemStart = colorSizeActivity.itemStart;
                itemStart.setColorStart(color);
                ScreenBinding colorBinding = colorSizeActivity.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) colorBinding.content;
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The 150 by 150 size gives the preview swatch a fixed intrinsic size.
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setSize(150, 150);
                gradientDrawable.setColor(color);
                imageView.setImageDrawable(gradientDrawable);
                // The whole ItemStart is saved as JSON under "item_start" in the private
                // "app_setting" preferences, replacing any earlier value; apply writes
                // asynchronously.
                SharedPreferences sharedPreferences = colorSizeActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                sharedPreferences.getClass();
                itemStart.getClass();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                com.google.gson.GsonBuilder jsonBuilder = new com.google.gson.GsonBuilder();
                // The adapter is registered for both boxed and primitive doubles, so every double
                // field of ItemStart is serialized through SafeDoubleAdapter.
                jsonBuilder.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
                jsonBuilder.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
                edit.putString("item_start", jsonBuilder.create().toJson(itemStart));
                edit.apply();
                // The activity is closed through ContextUtil.finishWithDelay with 500, after the
                // preference write has been queued.
                ContextUtil.finishWithDelay(colorSizeActivity, 500);
                return unit;
            case 4:
                TimePreviewScreen timePreviewScreen = (TimePreviewScreen) owner;
                ItemTimePreview itemTimePreview = (ItemTimePreview) obj;
                itemTimePreview.getClass();
                AppCompatActivity appCompatActivity = timePreviewScreen.activity;
                ArrayList permissions = new ArrayList();
                // Only previews of type 4 need READ_CALENDAR; other types, or a permission already
                // granted, leave the list empty.
                if (itemTimePreview.getType() == 4 && !ContextUtil.hasPermission(appCompatActivity, Manifest.permission.READ_CALENDAR)) {
                    permissions.add(Manifest.permission.READ_CALENDAR);
                }
                // With a permission still missing, Dexter asks for it and PermissionResultListener
                // takes over; otherwise the preview is applied at once.
                if (!permissions.isEmpty()) {
                    Dexter.withContext(appCompatActivity).withPermissions(permissions).withListener(new PermissionResultListener(timePreviewScreen, itemTimePreview, (byte) 0)).check();
                } else {
                    timePreviewScreen.applyPreview(itemTimePreview);
                }
                return unit;
            case 5:
                ItemLockEditor lockEditor = (ItemLockEditor) owner;
                ItemLock itemLock = (ItemLock) obj;
                itemLock.getClass();
                // The editor's lock item is replaced before refresh, so the refresh draws the
                // newly chosen item.
                lockEditor.itemLock = itemLock;
                lockEditor.refresh();
                return unit;
            case 6:
                ValuePickerDialog pickerDialog = (ValuePickerDialog) owner;
                Integer num = (Integer) obj;
                num.getClass();
                // The chosen value is pushed to the progress target before the dialog is
                // cancelled.
                pickerDialog.progress.update(num);
                pickerDialog.cancel();
                return unit;
            case 7:
                ValueSetter setter = (ValueSetter) owner;
                // The value must be stored before execute, which runs with whatever value is set.
                setter.value = (Integer) obj;
                setter.execute();
                return unit;
            case 8:
                IconAnimationDialog nameEditor = (IconAnimationDialog) owner;
                String name = (String) obj;
                name.getClass();
                WidgetItem widgetItem = nameEditor.widget;
                // Renaming happens only when a widget is attached. The callback is told about the
                // change before the editor refreshes its own view.
                if (widgetItem != null) {
                    widgetItem.setName(name);
                    BooleanCallback changeListener = nameEditor.callback;
                    if (changeListener != null) {
                        changeListener.onChanged(widgetItem);
                    }
                    nameEditor.refresh();
                }
                return unit;
            case 9:
                AppDialog appDialog = (AppDialog) owner;
                LanguageOption languageOption = (LanguageOption) obj;
                languageOption.getClass();
                ((ColorSource) appDialog.binding).apply(languageOption.index);
                appDialog.cancel();
                return unit;
            case 10:
                CityPickerDialog timeEditor = (CityPickerDialog) owner;
                ItemTimeShow itemTimeShow = (ItemTimeShow) obj;
                itemTimeShow.getClass();
                WidgetItem timeWidget = timeEditor.widget;
                ArrayList timeShows = timeEditor.timeShows;
                if (timeWidget != null) {
                    // Widgets with style below 3 hold a single time, which is replaced outright.
                    // Styles 3 and up keep a list of at most three entries, and a new entry is
                    // appended only when no current entry matches it.
                    if (timeWidget.getStyle() < 3) {
                        timeWidget.setItemTime(ItemTimeShow.toItemTime(itemTimeShow));
                        BooleanCallback timeListener = timeEditor.callback;
                        if (timeListener != null) {
                            timeListener.onChanged(timeWidget);
                        }
                        timeEditor.refresh();
                    } else if (timeShows.size() < 3) {
                        if (!timeShows.isEmpty()) {
                            int size = timeShows.size();
                            while (i < size) {
                                Object entry = timeShows.get(i);
                                i++;
                                if (((ItemTimeShow) entry).matches(itemTimeShow)) {
                                    return unit;
                                }
                            }
                        }
                        // The append path for styles 3 and up does not notify the callback or
                        // refresh here, unlike the single-time path above.
                        timeEditor.addTimeShow(itemTimeShow);
                    }
                }
                return unit;
            case 11:
                PreferencesHolder preferencesHolder = (PreferencesHolder) owner;
                List list = (List) obj;
                list.getClass();
                // The argument must be a non-null List; it replaces the holder's items.
                preferencesHolder.setItems(list);
                return unit;
            case 12:
                EmojiEditView emojiEditView = (EmojiEditView) owner;
                String emoji = (String) obj;
                emoji.getClass();
                ItemLock emojiLock = emojiEditView.itemLock;
                // addTextEmoji reports whether the emoji was added. On failure a max_emoji toast
                // is shown and nothing is refreshed or notified.
                if (emojiLock.getBackgroundItem().addTextEmoji(emoji)) {
                    emojiEditView.refreshDisplay();
                    EditListener emojiListener = (EditListener) emojiEditView.delegate;
                    if (emojiListener != null) {
                        // The delegate is notified only after the display has been redrawn with
                        // the new emoji.
                        emojiListener.onAction();
                    }
                } else {
                    Toast.makeText(emojiEditView.context, R.string.max_emoji, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 13:
                LiquidGlassView liquidGlassView = (LiquidGlassView) owner;
                float floatValue = ((Float) obj).floatValue();
                boolean glassEnabled = LiquidGlassView.enabledFlag;
                // Maps the input so that 0.35 to 0.75 spans the full ramp: values at or below 0.35
                // give 0 and values at or above 0.75 give 1.
                float clamp = RangesKt.coerceIn((floatValue - 0.35f) / 0.4f, 0.0f, 1.0f);
                // smoothstep of the clamped progress
                float f = (3.0f - (clamp * 2.0f)) * (clamp * clamp);
                // Worked example: an input of 0.55 gives clamp 0.5 and f 0.5, so shade is 127 and
                // alpha is (0.04 + 0.14) * 255 = 45.9, truncated to 45. The ends are alpha 35 with
                // shade 255 at f 0, and alpha 56 with shade 0 at f 1.
                int shade = (int) ((1.0f - f) * 255.0f);
                liquidGlassView.tint = Color.argb((int) (((f * 0.08f) + 0.14f) * 255.0f), shade, shade, shade);
                GlassState glassState = liquidGlassView.glassState;
                if (glassState != null) {
                    boolean active = glassState.active;
                    // The listener fires only when the glass state's active flag differs from the
                    // last value seen, so repeated calls with the same state stay silent.
                    if (active != liquidGlassView.lastActive) {
                        liquidGlassView.lastActive = active;
                        Function1 onDelClickListener = liquidGlassView.listener;
                        if (onDelClickListener != null) {
                            onDelClickListener.invoke(active);
                        }
                    }
                }
                int tint = liquidGlassView.tint;
                // Redraws only when the computed tint changes, which skips invalidation for inputs
                // inside the flat ends of the ramp.
                if (tint != liquidGlassView.lastColor) {
                    liquidGlassView.lastColor = tint;
                    liquidGlassView.invalidate();
                }
                return unit;
            case 14:
                LiquidImageView liquidImageView = (LiquidImageView) owner;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ImageView liquidImage = liquidImageView.imageView;
                // true applies a fixed color filter to the image; false clears any filter.
                if (booleanValue) {
                    liquidImage.setColorFilter(-570425344);
                } else {
                    liquidImage.clearColorFilter();
                }
                return unit;
            case 15:
                LockScreenController lockScreenController = (LockScreenController) owner;
                // Only a value of 0 scrolls the lock screen to the top; any other value is
                // ignored.
                if (((Integer) obj).intValue() == 0) {
                    lockScreenController.scrollToTop();
                }
                return unit;
            case 16:
                MainActivity mainActivity = (MainActivity) owner;
                int topPadding = ((Integer) obj).intValue();
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MotionLayout) mainBinding.motionLayout).setPadding(0, topPadding, 0, 0);
                return unit;
            case 17:
                MusicLock musicLock = (MusicLock) owner;
                Long l = (Long) obj;
                l.getClass();
                // The listener must be a MultiDispatcher whose target is a ServiceAccessibility.
                // The Long value is passed to sendMusicBroadcast with null and 1, and nothing is
                // sent when no listener is set.
                MusicCallback musicListener = musicLock.callback;
                if (musicListener != null) {
                    ServiceAccessibility.sendMusicBroadcast((ServiceAccessibility) ((MultiDispatcher) musicListener).target, null, l, 1);
                }
                return unit;
            case 18:
                ((ContextElement) owner).onError(null);
                return unit;
            case 19:
                MyThemeActivity myThemeActivity = (MyThemeActivity) owner;
                ItemLock themeLock = (ItemLock) obj;
                int themeFlag = MyThemeActivity.THEME_FLAG;
                themeLock.getClass();
                MyThemeBinding themeBinding = myThemeActivity.binding;
                if (themeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewEditLockScreen) themeBinding.editView).show(new ThemeItemHolder(myThemeActivity, themeLock, new DispatchWrapper(myThemeActivity, (byte) 9)));
                return unit;
            case 20:
                ModePickerPage modePage = (ModePickerPage) owner;
                ItemMode itemMode = (ItemMode) obj;
                itemMode.getClass();
                // Modes of type 11 are passed on to the picker. Any other mode goes into the left
                // slot when locked is set and the right slot otherwise, and then the delegate
                // refreshes the selection.
                if (itemMode.getType() == 11) {
                    modePage.picker.onItemSelected(itemMode);
                } else {
                    boolean locked = modePage.locked;
                    ItemLock modeLock = modePage.itemLock;
                    if (locked) {
                        modeLock.setItemLeft(itemMode);
                    } else {
                        modeLock.setItemRight(itemMode);
                    }
                    EditListener modeListener = (EditListener) modePage.delegate;
                    if (modeListener != null) {
                        modeListener.refreshSelection();
                    }
                }
                return unit;
            case 21:
                AppPickerPage appPickerPage = (AppPickerPage) owner;
                AppInfo appInfo = (AppInfo) obj;
                appInfo.getClass();
                // Class name, display name and package are copied from the chosen app into the
                // page's mode before it is placed. Only the name is null-checked, through
                // getClass.
                appPickerPage.mode.setClassName(appInfo.className);
                ItemMode appMode = appPickerPage.mode;
                String appName = appInfo.name;
                appName.getClass();
                appMode.setName(appName);
                appPickerPage.mode.setPkg(appInfo.pkg);
                boolean loaded = appPickerPage.loaded;
                ItemLock appLock = appPickerPage.item;
                ItemMode selectedMode = appPickerPage.mode;
                // loaded picks the slot: true stores the mode as the left item, false as the right
                // item.
                if (loaded) {
                    appLock.setItemLeft(selectedMode);
                } else {
                    appLock.setItemRight(selectedMode);
                }
                EditListener appListener = (EditListener) appPickerPage.delegate;
                if (appListener != null) {
                    appListener.refreshSelection();
                }
                return unit;
            case 22:
                SearchSettingPage searchPage = (SearchSettingPage) owner;
                ItemSearchSetting itemSearchSetting = (ItemSearchSetting) obj;
                itemSearchSetting.getClass();
                // The search setting's action string is stored in the mode's package field, and
                // the left flag then picks the slot as in the other pickers.
                searchPage.mode.setPkg(itemSearchSetting.action);
                boolean left = searchPage.left;
                ItemLock searchLock = searchPage.itemLock;
                ItemMode searchMode = searchPage.mode;
                if (left) {
                    searchLock.setItemLeft(searchMode);
                } else {
                    searchLock.setItemRight(searchMode);
                }
                EditListener searchListener = (EditListener) searchPage.delegate;
                if (searchListener != null) {
                    searchListener.refreshSelection();
                }
                return unit;
            case 23:
                PositionActivity positionActivity = (PositionActivity) owner;
                int position = ((Integer) obj).intValue();
                ItemStart positionStart = positionActivity.itemStart;
                // itemStart is lateinit and is checked again before saving. This branch persists
                // under "item_start" in the same way as the color branch, with the location in
                // place of the color.
                if (positionStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemStart");
                    throw null;
                }
                positionStart.setLocStart(position);
                SharedPreferences positionPrefs = positionActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                positionPrefs.getClass();
                ItemStart savedStart = positionActivity.itemStart;
                if (savedStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemStart");
                    throw null;
                }
                SharedPreferences.Editor positionEdit = positionPrefs.edit();
                positionEdit.getClass();
                com.google.gson.GsonBuilder positionJsonBuilder = new com.google.gson.GsonBuilder();
                positionJsonBuilder.registerTypeAdapter(Double.class, new SafeDoubleAdapter());
                positionJsonBuilder.registerTypeAdapter(Double.TYPE, new SafeDoubleAdapter());
                positionEdit.putString("item_start", positionJsonBuilder.create().toJson(savedStart));
                positionEdit.apply();
                ContextUtil.finishWithDelay(positionActivity, 500);
                return unit;
            case 24:
                PremiumLibActivity premiumLibActivity = (PremiumLibActivity) owner;
                List<ProductDetails> products = (List) obj;
                products.getClass();
                PremiumBinding premiumBinding = premiumLibActivity.binding;
                if (premiumBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Go Premium button is enabled only when at least one product was returned.
                ViewAndCmacUtils.setEnabledWithAlpha((TextView) premiumBinding.tvGoPremium, !products.isEmpty());
                for (ProductDetails productInfo : products) {
                    String productId = productInfo.getProductId();
                    productId.getClass();
                    // Each product is routed by id to its price view. Two ids share the all-time
                    // view, so the later one in the list wins, and unknown ids are skipped.
                    switch (productId) {
                        case "com.zalvabex.ilock_pro":
                        case "com.zalvabex.ilock_three_month":
                            PremiumBinding lifetimeBinding = premiumLibActivity.binding;
                            if (lifetimeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LayoutPrice) lifetimeBinding.vAllTime).setPrice(productInfo);
                            break;
                        case "com.zalvabex.ilock_month":
                            PremiumBinding monthBinding = premiumLibActivity.binding;
                            if (monthBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LayoutPrice) monthBinding.vMonthly).setPrice(productInfo);
                            break;
                        case "com.zalvabex.ilock_year":
                            PremiumBinding yearBinding = premiumLibActivity.binding;
                            if (yearBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LayoutPrice) yearBinding.vYearly).setPrice(productInfo);
                            break;
                        default:
                            break;
                    }
                }
                return unit;
            case 25:
                ValueProvider provider = (ValueProvider) owner;
                // The argument must be non-null but is otherwise unused. This branch returns
                // resolve()'s value instead of Unit.
                obj.getClass();
                return provider.resolve();
            case 26:
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) owner;
                List colors = (List) obj;
                colors.getClass();
                // The color list is handed to ItemHelper.createGradientDrawable together with 5.
                LockScreenController overlay = serviceAccessibility.clockOverlay;
                // The gradient background is applied only when an overlay exists and the theme has
                // the weather background (type 1).
                if (overlay != null && overlay.lockContext.item.getBackgroundItem().getType() == 1) {
                    ((ConstraintLayout) overlay.views.root).setBackground(ItemHelper.createGradientDrawable(5, colors));
                }
                return unit;
            case 27:
                TimeAnimFragment animFragment = (TimeAnimFragment) owner;
                // The index is stored on the fragment, persisted as "timeChangeAnim" in
                // "app_setting", and only then is applyChange called.
                animFragment.animIndex = (Integer) obj;
                Context requireContext = animFragment.requireContext();
                requireContext.getClass();
                SharedPreferences animPrefs = requireContext.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                animPrefs.getClass();
                int animIndex = animFragment.animIndex;
                SharedPreferences.Editor animEdit = animPrefs.edit();
                animEdit.getClass();
                animEdit.putInt("timeChangeAnim", animIndex);
                animEdit.apply();
                animFragment.applyChange();
                return unit;
            case 28:
                BrightnessPanel brightnessPanel = (BrightnessPanel) owner;
                int progress = ((Integer) obj).intValue();
                ((ViewIconBright) brightnessPanel.bindings.fifth).setProgress(progress);
                PageResult progressListener = brightnessPanel.callback;
                if (progressListener != null) {
                    progressListener.onProgressChanged(progress, 2, 3);
                }
                return unit;
            default:
                // Every kind not listed above, including negative bytes, shows a date preview on a
                // ViewDate target.
                ViewDate.showPreview((ViewDate) owner, (ItemTimePreview) obj);
                return unit;
        }
    }
}
