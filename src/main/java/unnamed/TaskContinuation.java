/*
 * Runs eighteen small coroutine bodies in one class, with the byte stage choosing which one.
 * create builds a fresh instance that binds a receiver and a payload. invoke calls create and then
 * invokeSuspend with Unit. invokeSuspend does the chosen stage's work at once, with no suspension
 * point. The work covers loading an app icon and building notification groups; decoding a photo
 * scaled to the screen; saving a lock theme, its thumbnail and the current item to shared
 * preferences; refreshing lock-screen and control-center views; listing launcher apps; checking
 * preference keys; and editing the entries map of an AppState.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.RectF;
import android.os.Build;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.gson.Gson;
import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.item.ItemTimePreview;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.control.custom.ViewStatusBar;
import com.zalvabex.ilock.os.service.lockscreen.background.ViewBackground;
import com.zalvabex.ilock.os.service.lockscreen.custom.MusicLock;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemPhoto;
import com.zalvabex.ilock.os.service.lockscreen.time.GlassTextPrototypeView;
import com.zalvabex.ilock.os.ui.EditThemeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance is a two-argument suspend lambda, the 2 passed to super. create, invoke and
 * invokeSuspend all switch on the same stage value, so a stage must be handled the same way in all
 * three. A stage's payload and receiver types must also match the casts made in create.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 16 each have their own
     * case. Any other value reaches the default branch, and create stamps the new instance with
     * 17.
     */
    public final byte stage;
    /**
     * The value bound when the block is built, cast differently per stage. For example it is an
     * AppInfo in stage 0, a Bitmap to save in stage 4, and the set of wanted key names in stage
     * 15.
     */
    public final Object payload;
    /**
     * Left mutable because for stages 3, 6, 7, 12, 15, 16 and the default, create fills it after
     * construction with its first argument. That argument is the value passed to invoke, such as a
     * Preferences, an AppState or a CoroutineScope. Other stages bind it in the four-argument
     * constructor.
     */
    public Object receiver;

    /**
     * Leaves receiver null. Used only by stages whose receiver create assigns right after
     * construction.
     */
    public TaskContinuation(Object obj, Continuation continuation2, byte b2) {
        super(2, continuation2);
        this.stage = b2;
        this.payload = obj;
    }

    /**
     * Binds both the receiver and the payload for stages whose body needs a fixed owner, such as
     * an activity, a view or the accessibility service.
     */
    public TaskContinuation(Object receiver, Object obj, Continuation continuation2, byte b2) {
        super(2, continuation2);
        this.stage = b2;
        this.receiver = receiver;
        this.payload = obj;
    }

    /**
     * Copies this block's payload into a new instance with the same stage. For stages 3, 6, 7, 12,
     * 15, 16 and the default, the receiver becomes obj. For the others it is carried over from
     * this.receiver and obj is ignored. Each call returns a new object, so one template can be run
     * several times without sharing receiver state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Object obj2 = this.payload;
        switch (this.stage) {
            case 0:
                HomeItemAdapter homeItemAdapter = (HomeItemAdapter) this.receiver;
                AppInfo appInfo = (AppInfo) obj2;
                TaskContinuation taskContinuation = new TaskContinuation(homeItemAdapter, appInfo, continuation2, (byte) 0);
                return taskContinuation;
            case 1:
                TaskContinuation taskContinuation2 = new TaskContinuation((Context) this.receiver, (StatusBarNotification) obj2, continuation2, (byte) 1);
                return taskContinuation2;
            case 2:
                ItemPhoto itemPhoto = (ItemPhoto) this.receiver;
                ContextWrapper contextWrapper = (ContextWrapper) obj2;
                TaskContinuation taskContinuation3 = new TaskContinuation(itemPhoto, contextWrapper, continuation2, (byte) 2);
                return taskContinuation3;
            case 3:
                // Here the Ranked value passed to invoke becomes the receiver, so invokeSuspend
                // compares that value against the Ranked bound as the payload.
                TaskContinuation taskContinuation4 = new TaskContinuation((Ranked) obj2, continuation2, (byte) 3);
                taskContinuation4.receiver = obj;
                return taskContinuation4;
            case 4:
                TaskContinuation taskContinuation5 = new TaskContinuation((EditThemeActivity) this.receiver, (Bitmap) obj2, continuation2, (byte) 4);
                return taskContinuation5;
            case 5:
                GlassTextPrototypeView glassTextPrototypeView = (GlassTextPrototypeView) this.receiver;
                BitmapShader bitmapShader = (BitmapShader) obj2;
                TaskContinuation taskContinuation6 = new TaskContinuation(glassTextPrototypeView, bitmapShader, continuation2, (byte) 5);
                return taskContinuation6;
            case 6:
                TaskContinuation taskContinuation7 = new TaskContinuation((PreferenceTransform) obj2, continuation2, (byte) 6);
                taskContinuation7.receiver = obj;
                return taskContinuation7;
            case 7:
                TaskContinuation taskContinuation8 = new TaskContinuation((OwnerHolder) obj2, continuation2, (byte) 7);
                taskContinuation8.receiver = (CoroutineScope) obj;
                return taskContinuation8;
            case 8:
                DispatchFunction dispatchFunction = (DispatchFunction) this.receiver;
                ItemTimePreview itemTimePreview = (ItemTimePreview) obj2;
                TaskContinuation taskContinuation9 = new TaskContinuation(dispatchFunction, itemTimePreview, continuation2, (byte) 8);
                return taskContinuation9;
            case 9:
                TaskContinuation taskContinuation10 = new TaskContinuation((Context) this.receiver, (ArrayList) obj2, continuation2, (byte) 9);
                return taskContinuation10;
            case 10:
                TaskContinuation taskContinuation11 = new TaskContinuation((ServiceAccessibility) this.receiver, (ItemMonitor) obj2, continuation2, (byte) 10);
                return taskContinuation11;
            case 11:
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) this.receiver;
                MusicItem musicItem = (MusicItem) obj2;
                TaskContinuation taskContinuation12 = new TaskContinuation(serviceAccessibility, musicItem, continuation2, (byte) 11);
                return taskContinuation12;
            case 12:
                TaskContinuation taskContinuation13 = new TaskContinuation((ServiceAccessibility) obj2, continuation2, (byte) 12);
                taskContinuation13.receiver = (CoroutineScope) obj;
                return taskContinuation13;
            case 13:
                ServiceAccessibility serviceAccessibility2 = (ServiceAccessibility) this.receiver;
                List list = (List) obj2;
                TaskContinuation taskContinuation14 = new TaskContinuation(serviceAccessibility2, list, continuation2, (byte) 13);
                return taskContinuation14;
            case 14:
                TaskContinuation taskContinuation15 = new TaskContinuation((Object[]) this.receiver, (ServiceAccessibility) obj2, continuation2, (byte) 14);
                return taskContinuation15;
            case 15:
                TaskContinuation taskContinuation16 = new TaskContinuation((Set) obj2, continuation2, (byte) 15);
                taskContinuation16.receiver = obj;
                return taskContinuation16;
            case 16:
                TaskContinuation taskContinuation17 = new TaskContinuation((String) obj2, continuation2, (byte) 16);
                taskContinuation17.receiver = obj;
                return taskContinuation17;
            // Any stage value not listed above, including 17, lands here. It builds an ItemInfo
            // block, and its receiver is the AppState given to invoke.
            default:
                TaskContinuation taskContinuation18 = new TaskContinuation((ItemInfo) obj2, continuation2, (byte) 17);
                taskContinuation18.receiver = obj;
                return taskContinuation18;
        }
    }

    /**
     * Casts the first argument to the type that stage's create expects, builds a fresh instance
     * and runs its body at once with Unit. Stages 0 to 3, 9, 14, 15, 16 and the default return the
     * body's result, such as an icon, a Boolean, a list or a new AppState. The other stages return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                TaskContinuation taskContinuation = (TaskContinuation) create(coroutineScope, (Continuation) obj2);
                return taskContinuation.invokeSuspend(unit);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                TaskContinuation taskContinuation2 = (TaskContinuation) create(coroutineScope2, (Continuation) obj2);
                return taskContinuation2.invokeSuspend(unit);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                TaskContinuation taskContinuation3 = (TaskContinuation) create(coroutineScope3, (Continuation) obj2);
                return taskContinuation3.invokeSuspend(unit);
            case 3:
                Ranked ranked = (Ranked) obj;
                TaskContinuation taskContinuation4 = (TaskContinuation) create(ranked, (Continuation) obj2);
                return taskContinuation4.invokeSuspend(unit);
            case 4:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                TaskContinuation taskContinuation5 = (TaskContinuation) create(coroutineScope4, (Continuation) obj2);
                // The body's own result is dropped here. Callers of these stages only ever receive
                // Unit.
                taskContinuation5.invokeSuspend(unit);
                return unit;
            case 5:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                TaskContinuation taskContinuation6 = (TaskContinuation) create(coroutineScope5, (Continuation) obj2);
                taskContinuation6.invokeSuspend(unit);
                return unit;
            case 6:
                Preferences preferences = (Preferences) obj;
                TaskContinuation taskContinuation7 = (TaskContinuation) create(preferences, (Continuation) obj2);
                taskContinuation7.invokeSuspend(unit);
                return unit;
            case 7:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                TaskContinuation taskContinuation8 = (TaskContinuation) create(coroutineScope6, (Continuation) obj2);
                taskContinuation8.invokeSuspend(unit);
                return unit;
            case 8:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                TaskContinuation taskContinuation9 = (TaskContinuation) create(coroutineScope7, (Continuation) obj2);
                taskContinuation9.invokeSuspend(unit);
                return unit;
            case 9:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                TaskContinuation taskContinuation10 = (TaskContinuation) create(coroutineScope8, (Continuation) obj2);
                return taskContinuation10.invokeSuspend(unit);
            case 10:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                TaskContinuation taskContinuation11 = (TaskContinuation) create(coroutineScope9, (Continuation) obj2);
                taskContinuation11.invokeSuspend(unit);
                return unit;
            case 11:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                TaskContinuation taskContinuation12 = (TaskContinuation) create(coroutineScope10, (Continuation) obj2);
                taskContinuation12.invokeSuspend(unit);
                return unit;
            case 12:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                TaskContinuation taskContinuation13 = (TaskContinuation) create(coroutineScope11, (Continuation) obj2);
                taskContinuation13.invokeSuspend(unit);
                return unit;
            case 13:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                TaskContinuation taskContinuation14 = (TaskContinuation) create(coroutineScope12, (Continuation) obj2);
                taskContinuation14.invokeSuspend(unit);
                return unit;
            case 14:
                CoroutineScope coroutineScope13 = (CoroutineScope) obj;
                TaskContinuation taskContinuation15 = (TaskContinuation) create(coroutineScope13, (Continuation) obj2);
                return taskContinuation15.invokeSuspend(unit);
            case 15:
                Preferences preferences2 = (Preferences) obj;
                TaskContinuation taskContinuation16 = (TaskContinuation) create(preferences2, (Continuation) obj2);
                return taskContinuation16.invokeSuspend(unit);
            case 16:
                AppState appState = (AppState) obj;
                TaskContinuation taskContinuation17 = (TaskContinuation) create(appState, (Continuation) obj2);
                return taskContinuation17.invokeSuspend(unit);
            default:
                AppState appState2 = (AppState) obj;
                TaskContinuation taskContinuation18 = (TaskContinuation) create(appState2, (Continuation) obj2);
                return taskContinuation18.invokeSuspend(unit);
        }
    }

    /**
     * Performs the stage's work synchronously on the calling thread and returns its value
     * directly. No branch returns a suspension marker.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.stage) {
            case 0: {
                // Every branch starts with throwOnFailure, which rethrows when the coroutine was
                // resumed with a failed Result. An earlier failure therefore surfaces before any
                // work is done.
                ResultKt.throwOnFailure(obj);
                // The adapter's primary field is used as the Context for loading the icon of the
                // bound app's package.
                Context context = (Context) ((HomeItemAdapter) this.receiver).primary;
                String packageName = ((AppInfo) payload).packageName;
                return ThemeLoader.loadAppIcon(context, packageName);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Wraps the single bound notification in a one-element list, so the resulting
                // group holds exactly that notification.
                ItemGroup itemGroup = new ItemGroup((Context) this.receiver, CollectionsKt.listOf((StatusBarNotification) payload));
                return itemGroup;
            }
            case 2: {
                ContextWrapper contextWrapper = (ContextWrapper) payload;
                ResultKt.throwOnFailure(obj);
                ItemPhoto itemPhoto = (ItemPhoto) this.receiver;
                Bitmap bitmap;
                // Photos stored under the asset folder are opened through the asset manager after
                // the URI prefix is removed. All other paths are decoded from the file system with
                // down-sampling.
                if (StringsKt.contains(itemPhoto.getPhoto(), "android_asset", false)) {
                    bitmap = ContextUtil.loadAssetBitmap(contextWrapper,
                            StringsKt.replace(itemPhoto.getPhoto(), "file:///android_asset/", "", false));
                } else {
                    String path = itemPhoto.getPhoto();
                    DisplayMetrics screenMetrics = contextWrapper.getResources().getDisplayMetrics();
                    int screenWidth = screenMetrics.widthPixels;
                    int screenHeight = screenMetrics.heightPixels;
                    DisplayMetrics displayMetrics = contextWrapper.getResources().getDisplayMetrics();
                    // Physical size in inches is pixels divided by the per-axis dpi. For example,
                    // 1080 px at 420 xdpi is about 2.57 inches, and 2340 px at 420 ydpi is about
                    // 5.57 inches, giving a diagonal of about 6.14 inches.
                    float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
                    float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
                    float diagonalInches = (float) Math.sqrt((float) Math.pow(widthInches, 2.0d) + (float) Math.pow(heightInches, 2.0d));
                    int densityDpi = displayMetrics.densityDpi;
                    // Upper decode size chosen from the screen diagonal, enlarged on dense screens
                    int maxWidth;
                    int maxHeight;
                    // Screens over 7 inches get 1920x1080 and those over 4.5 inches get 1280x720;
                    // smaller ones get 800x600. The 6.14-inch example takes the middle tier.
                    if (diagonalInches > 7.0f) {
                        maxWidth = 1920;
                        maxHeight = 1080;
                    } else if (diagonalInches > 4.5d) {
                        maxWidth = 1280;
                        maxHeight = 720;
                    } else {
                        maxWidth = 800;
                        maxHeight = 600;
                    }
                    // On screens denser than 240 dpi both caps are raised by half, so 1280x720
                    // becomes 1920x1080 and 800x600 becomes 1200x900.
                    if (densityDpi > 240) {
                        maxWidth = (int) (maxWidth * 1.5d);
                        maxHeight = (int) (maxHeight * 1.5d);
                    }
                    // The screen size is clamped to the caps, one axis at a time. A 1080x2340
                    // screen with 1920x1080 caps keeps width 1080 and has its height cut to 1080.
                    int[] maxSize = new int[]{maxWidth, maxHeight};
                    int limitWidth = maxSize[0];
                    if (screenWidth > limitWidth) {
                        screenWidth = limitWidth;
                    }
                    int limitHeight = maxSize[1];
                    if (screenHeight > limitHeight) {
                        screenHeight = limitHeight;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass only fills outWidth and outHeight and allocates no pixels.
                    // The real decode below reuses the same Options object.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    int sampleSize;
                    // When the image fits the clamped screen, the sample size is 0. Otherwise each
                    // axis ratio is rounded and the smaller ratio is kept. A 3000x4000 image
                    // against 1080x1080 gives min(round(2.78)=3, round(3.70)=4) = 3.
                    if (outHeight <= screenHeight && outWidth <= screenWidth) {
                        sampleSize = 0;
                    } else {
                        sampleSize = (int) Math.min((double) MathKt.roundToInt((float) outHeight / screenHeight),
                                (double) MathKt.roundToInt((float) outWidth / screenWidth));
                    }
                    // Odd values are bumped to the next even number, so 3 becomes 4 and 1 becomes
                    // 2, while 0 stays 0. BitmapFactory treats any sample size of 1 or less as no
                    // scaling.
                    while (sampleSize % 2 != 0) {
                        sampleSize++;
                    }
                    options.inSampleSize = sampleSize;
                    options.inJustDecodeBounds = false;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = BitmapFactory.decodeFile(path, options);
                    // getClass throws NullPointerException when decodeFile returned null, for
                    // example for an unreadable path, so no null bitmap is returned from this
                    // branch.
                    bitmap.getClass();
                }
                return bitmap;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                Ranked current = (Ranked) this.receiver;
                // True only when the receiver is a StoreValue and its rank is no greater than the
                // payload's rank. Any other Ranked type yields false whatever its rank.
                return !(current instanceof StoreValue) || current.rank > ((Ranked) payload).rank ? false : true;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) payload;
                ResultKt.throwOnFailure(obj);
                EditThemeActivity activity = (EditThemeActivity) this.receiver;
                // Loads the saved theme list from JSON. A missing key, a JSON null or any parse
                // exception each fall back to an empty list, so the steps below never see null.
                SharedPreferences preferences = ContextUtil.prefsHolder(activity);
                ArrayList themes;
                if (preferences.contains("arr_theme_lock")) {
                    String string = preferences.getString("arr_theme_lock", "");
                    try {
                        themes = (ArrayList) new Gson().fromJson(string, new ThemeTypeToken().getType());
                        if (themes == null) {
                            themes = new ArrayList();
                        }
                    } catch (Exception unused) {
                        themes = new ArrayList();
                    }
                } else {
                    themes = new ArrayList();
                }
                int size = themes.size();
                Object found = null;
                // Finds the first stored theme whose id equals the activity's itemLock id. Each
                // access to itemLock throws if that lateinit property was never set.
                for (int index = 0; index < size; index++) {
                    Object candidate = themes.get(index);
                    int id = ((ItemLock) candidate).getId();
                    ItemLock itemLock = activity.itemLock;
                    if (itemLock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                        throw null;
                    }
                    if (id == itemLock.getId()) {
                        found = candidate;
                        break;
                    }
                }
                ItemLock existing = (ItemLock) found;
                // A theme not yet stored gets the id one past the highest stored id and is
                // appended. Stored ids 3 and 7 give 8; an empty list gives 1.
                if (existing == null) {
                    Iterator iterator = themes.iterator();
                    int maxId = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int id = ((ItemLock) next).getId();
                        if (maxId < id) {
                            maxId = id;
                        }
                    }
                    ItemLock itemLock = activity.itemLock;
                    if (itemLock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                        throw null;
                    }
                    itemLock.setId(maxId + 1);
                    ItemLock added = activity.itemLock;
                    if (added == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                        throw null;
                    }
                    themes.add(added);
                } else {
                    // A stored theme is replaced by the activity's itemLock at the same index. The
                    // file named by itemLock's current thumb path is then deleted before a new
                    // thumbnail path is assigned below.
                    int indexOf = themes.indexOf(existing);
                    themes.remove(existing);
                    ItemLock itemLock = activity.itemLock;
                    if (itemLock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                        throw null;
                    }
                    themes.add(indexOf, itemLock);
                    ItemLock replaced = activity.itemLock;
                    if (replaced == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                        throw null;
                    }
                    String oldThumbnail = replaced.getThumb();
                    if (oldThumbnail != null) {
                        new File(oldThumbnail).delete();
                    }
                }
                // Lists with more than one entry are reordered with ParticleComparator stage 4
                // before saving, so stored order can differ from insertion order.
                if (themes.size() > 1) {
                    CollectionsKt.sortWith(themes, new ParticleComparator((byte) 4));
                }
                String dataDir = ItemHelper.dataDir(activity);
                String str = File.separator;
                // Builds the thumbnail directory under the data directory with a trailing
                // separator, creating it and any missing parents when absent.
                String thumbDir = ErrorFactory.concat(dataDir, str, "thumb", str);
                File file = new File(thumbDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                ItemLock itemLock = activity.itemLock;
                if (itemLock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                    throw null;
                }
                int id = itemLock.getId();
                long currentTimeMillis = System.currentTimeMillis();
                // The file name joins the theme id and the current time in milliseconds, for
                // example thumb/8_<millis>.png, so each save writes a new file instead of
                // overwriting the old one.
                String sb = new StringBuilder(thumbDir).append(id).append("_").append(currentTimeMillis).append(".png").toString();
                // Thumbnail width is a third of the screen width, and its height keeps the aspect
                // ratio using integer math. For a 1080 px screen and a 1080x2340 bitmap that gives
                // 360x780.
                int thumbWidth = ContextUtil.screenWidth(activity) / 3;
                Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, thumbWidth, bitmap.getHeight() * thumbWidth / bitmap.getWidth(), false);
                thumbnail.getClass();
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(sb);
                    // PNG is lossless, so the quality argument 95 does not change the output.
                    // Write errors are swallowed, and the stream is closed in finally when it was
                    // opened.
                    thumbnail.compress(Bitmap.CompressFormat.PNG, 95, fileOutputStream);
                } catch (Exception unused2) {
                    // a missing thumbnail does not stop the theme from being saved
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException unused3) {
                        }
                    }
                }
                // Both the thumbnail and the bitmap bound as the payload are recycled, so the
                // caller must not draw or read that bitmap after this block runs.
                thumbnail.recycle();
                bitmap.recycle();
                ItemLock saved = activity.itemLock;
                if (saved == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                    throw null;
                }
                // The theme list holds this same itemLock object in both the add and the replace
                // path. Setting the thumb here is therefore included in the JSON written next.
                saved.setThumb(sb);
                // Writes the whole theme list under arr_theme_lock and the current theme under
                // item_lock in the app_setting file. apply commits to disk asynchronously.
                SharedPreferences settings = activity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                settings.getClass();
                SharedPreferences.Editor editor = settings.edit();
                editor.getClass();
                editor.putString("arr_theme_lock", TypedHolder.toJson(themes));
                editor.apply();
                SharedPreferences settings2 = activity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
                settings2.getClass();
                ItemLock current = activity.itemLock;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemLock");
                    throw null;
                }
                SharedPreferences.Editor editor2 = settings2.edit();
                editor2.getClass();
                editor2.putString("item_lock", TypedHolder.toJson(current));
                editor2.apply();
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                GlassTextPrototypeView view = (GlassTextPrototypeView) this.receiver;
                // Recycles and drops the old shadow bitmap before installing the new shader, so a
                // stale shadow is not drawn with the new text fill.
                ShadowBitmap shadowBitmap = view.shadowBitmap;
                if (shadowBitmap != null) {
                    shadowBitmap.bitmap.recycle();
                }
                view.shadowBitmap = null;
                // requestLayout re-measures the view for the new shader, and invalidate schedules
                // a redraw.
                view.shader = (BitmapShader) payload;
                view.requestLayout();
                view.invalidate();
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                Preferences preferences = (Preferences) this.receiver;
                PreferenceTransform preferenceTransform = (PreferenceTransform) payload;
                // Hands the Preferences passed to invoke to the bound transform. Whatever it
                // changes is the only effect of this stage.
                preferenceTransform.apply(preferences);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                OwnerHolder holder = (OwnerHolder) payload;
                Lifecycle registry = holder.registry;
                // Lifecycle states are ordered DESTROYED before INITIALIZED. Any state other than
                // DESTROYED registers the holder as an observer, and a destroyed lifecycle cancels
                // the scope's job instead.
                if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    registry.addObserver(holder);
                } else {
                    Job job = coroutineScope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                DispatchFunction dispatchFunction = (DispatchFunction) this.receiver;
                // Passes the bound preview to the dispatch function, which is all this stage does.
                dispatchFunction.invoke((ItemTimePreview) payload);
                return unit;
            }
            case 9: {
                Context context = (Context) this.receiver;
                ResultKt.throwOnFailure(obj);
                ArrayList apps;
                // From API 26, launchable activities are gathered from every user profile through
                // LauncherApps, so apps in other profiles are included.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Object systemService = context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    systemService.getClass();
                    LauncherApps launcherApps = (LauncherApps) systemService;
                    List<UserHandle> profiles = launcherApps.getProfiles();
                    profiles.getClass();
                    apps = new ArrayList();
                    for (UserHandle userHandle : profiles) {
                        // A null package name asks for all launchable activities of that profile.
                        // Each becomes an AppInfo of package, class name and label.
                        List<LauncherActivityInfo> activityList = launcherApps.getActivityList(null, userHandle);
                        activityList.getClass();
                        ArrayList profileApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityList, 10));
                        for (LauncherActivityInfo info : activityList) {
                            profileApps.add(new AppInfo(info.getComponentName().getPackageName(), info.getName(),
                                    info.getLabel().toString()));
                        }
                        CollectionsKt.addAll(apps, profileApps);
                    }
                } else {
                    // Before API 26, the package manager is queried for activities that handle
                    // MAIN with the LAUNCHER category, for the current user only.
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
                    queryIntentActivities.getClass();
                    apps = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryIntentActivities, 10));
                    for (ResolveInfo info : queryIntentActivities) {
                        ActivityInfo activityInfo = info.activityInfo;
                        apps.add(new AppInfo(activityInfo.packageName, activityInfo.name,
                                info.loadLabel(context.getPackageManager()).toString()));
                    }
                }
                // Appends to the bound list without clearing it, so running the stage twice adds
                // duplicates. Returns addAll's Boolean, which is false when no app was found.
                return ((ArrayList) payload).addAll((Collection) CollectionsKt.toList(apps));
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) this.receiver;
                LockScreenController lockScreenController = serviceAccessibility.clockOverlay;
                if (lockScreenController != null) {
                    RectF rectF = null;
                    StatusBarView touchHelper = serviceAccessibility.touchHelper;
                    if (touchHelper != null) {
                        touchHelper.refreshState();
                        rectF = touchHelper.rectF;
                    }
                    // The status bar (battery, network) is read again; only its rectangle of the
                    // background is redrawn, and only when a touch helper and bounds exist.
                    if (rectF != null) {
                        ((ViewBackground) lockScreenController.views.vBg)
                                .postInvalidate((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                    }
                }
                // Widgets are refreshed whenever the overlay exists, even when there is no touch
                // helper or rectangle to redraw.
                LockScreenController overlay = serviceAccessibility.clockOverlay;
                if (overlay != null) {
                    overlay.invalidateWidgets();
                }
                ProductDetailsParams lockController = serviceAccessibility.lockController;
                if (lockController != null) {
                    ControlCenter controlCenter = (ControlCenter) lockController.controlCenter;
                    if (controlCenter != null) {
                        HomeItemAdapter pagerAdapter = controlCenter.pagerAdapter;
                        ItemMonitor monitor = (ItemMonitor) payload;
                        ((ViewStatusBar) controlCenter.binding.statusBar).invalidate();
                        ItemMonitor current = (ItemMonitor) pagerAdapter.tertiary;
                        // The difference is measured before copyFrom updates the adapter's monitor
                        // in place. The pager is re-bound only when the new monitor differs from
                        // what was already shown.
                        boolean changed = current.differsFrom(monitor);
                        current.copyFrom(monitor);
                        if (changed) {
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return unit;
            }
            case 11: {
                MusicItem musicItem = (MusicItem) payload;
                ResultKt.throwOnFailure(obj);
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) this.receiver;
                LockScreenController lockScreenController = serviceAccessibility.clockOverlay;
                if (lockScreenController != null) {
                    BackgroundPresenter backgroundPresenter = lockScreenController.backgroundPresenter;
                    // A null music item is still stored on the presenter. In that case, or when
                    // there is no music view, the music view is hidden with argument 0.
                    backgroundPresenter.music = musicItem;
                    View lockView = backgroundPresenter.musicLock;
                    if (lockView != null && musicItem != null) {
                        lockView.setVisibility(View.VISIBLE);
                        MusicLock musicLock = backgroundPresenter.musicLock;
                        if (musicLock != null) {
                            musicLock.setMusic(musicItem);
                        }
                        View postTarget = backgroundPresenter.musicLock;
                        if (postTarget != null) {
                            // The TaskRunner with stage 9 is posted to the view's message queue,
                            // so it runs later on the UI thread and not within this call.
                            postTarget.post(new TaskRunner(backgroundPresenter, postTarget, (byte) 9));
                        }
                    } else {
                        backgroundPresenter.hideMusic(0);
                    }
                }
                ProductDetailsParams lockController = serviceAccessibility.lockController;
                if (lockController != null) {
                    ControlCenter controlCenter = (ControlCenter) lockController.controlCenter;
                    if (controlCenter != null) {
                        LeftPanel panelHandler = controlCenter.leftPanelHandler;
                        if (panelHandler != null) {
                            panelHandler.updateMusic(musicItem);
                        }
                        // Visits every page index and skips pages that findPageView returns as
                        // null. Only item views of type ItemView receive the new music item.
                        int size = controlCenter.pages.size();
                        for (int index = 0; index < size; index++) {
                            PageView pageView = controlCenter.findPageView(index, false);
                            if (pageView != null) {
                                Iterator iterator = pageView.itemViews.iterator();
                                while (iterator.hasNext()) {
                                    BaseItemView itemView = (BaseItemView) iterator.next();
                                    if (itemView instanceof ItemView) {
                                        ((ItemView) itemView).updateItem(musicItem);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) payload;
                // Starts six independent LockStateUpdater jobs in the given scope. Selectors 1, 4 and 7
                // are not launched here.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockStateUpdater(serviceAccessibility, null, (byte) 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockStateUpdater(serviceAccessibility, null, (byte) 2));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockStateUpdater(serviceAccessibility, null, (byte) 3));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockStateUpdater(serviceAccessibility, null, (byte) 5));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockStateUpdater(serviceAccessibility, null, (byte) 6));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockStateUpdater(serviceAccessibility, null, (byte) 8));
                return unit;
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                LockScreenController lockScreenController = ((ServiceAccessibility) this.receiver).clockOverlay;
                if (lockScreenController != null) {
                    // Does nothing when the lock-screen overlay is absent. Otherwise it hands the
                    // bound list of groups to it.
                    lockScreenController.setNotifications((List) payload);
                }
                return unit;
            }
            case 14: {
                ResultKt.throwOnFailure(obj);
                Object[] array = (Object[]) this.receiver;
                // The receiver array must really be a StatusBarNotification array at runtime, or
                // this cast throws ClassCastException.
                StatusBarNotification[] notifications = (StatusBarNotification[]) array;
                ArrayList arrayList = new ArrayList();
                for (StatusBarNotification notification : notifications) {
                    // Notifications that NotificationFilter rejects are dropped before grouping.
                    if (NotificationFilter.shouldShow(notification)) {
                        arrayList.add(notification);
                    }
                }
                // Groups the notifications by package name. LinkedHashMap keeps the order in which
                // each package first appears, so notifications from packages A, B, A give two
                // groups: A with two items, then B with one.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    Object statusBarNotification = arrayList.get(index);
                    String packageName = ((StatusBarNotification) statusBarNotification).getPackageName();
                    Object group = linkedHashMap.get(packageName);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(packageName, group);
                    }
                    ((List) group).add(statusBarNotification);
                }
                ServiceAccessibility serviceAccessibility = (ServiceAccessibility) payload;
                ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
                // One ItemGroup is built per package, in first-seen order, using the accessibility
                // service as its Context.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    List value = (List) entry.getValue();
                    arrayList2.add(new ItemGroup(serviceAccessibility, value));
                }
                return arrayList2;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                // Collects the names of every key currently stored in the Preferences passed to
                // invoke.
                Iterable keySet = ((Preferences) this.receiver).asMap().keySet();
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
                for (Preferences.Key key : (Iterable<Preferences.Key>) keySet) {
                    names.add(key.getName());
                }
                Set keys = (Set) payload;
                // true when some requested key is not stored yet
                boolean result = true;
                // The empty-set test is by identity with EmptySet, so an empty set of another
                // class reaches the loop and returns false. With stored {a, b} and wanted {a, c},
                // the missing c makes the result true.
                if (keys != EmptySet.INSTANCE) {
                    result = false;
                    for (Object key : keys) {
                        if (!names.contains((String) key)) {
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
            case 16: {
                ResultKt.throwOnFailure(obj);
                // Works on a builder copy of the AppState passed to invoke. The unmodifiableMap
                // call only fails fast when the entries map is null.
                MessageBuilder builder = ((AppState) this.receiver).toBuilder();
                Collections.unmodifiableMap(((AppState) builder.instance).entries()).getClass();
                String key = (String) payload;
                // copyOnWrite runs before mutableEntries is changed, so the edit lands on the
                // builder's own instance. Removing a key that is absent leaves the map unchanged.
                builder.copyOnWrite();
                ((AppState) builder.instance).mutableEntries().remove(key);
                // Returns a new AppState; the one passed to invoke is left as it was.
                return (AppState) builder.build();
            }
            default: {
                ResultKt.throwOnFailure(obj);
                MessageBuilder builder = ((AppState) this.receiver).toBuilder();
                Collections.unmodifiableMap(((AppState) builder.instance).entries()).getClass();
                ItemInfo itemInfo = (ItemInfo) payload;
                // The ItemInfo is stored under its own key, replacing any earlier entry with that
                // key. A new AppState is returned, and the one passed to invoke is not changed.
                String key = itemInfo.getKey();
                builder.copyOnWrite();
                ((AppState) builder.instance).mutableEntries().put(key, itemInfo);
                return (AppState) builder.build();
            }
        }
    }
}
