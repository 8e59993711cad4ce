/*
 * Bundles many unrelated callbacks behind one object: each instance holds a target object and a
 * kind byte, and each interface method casts target to the single type it expects. A caller must
 * therefore pair the constructor's target with the method that will later be invoked.
 * runDatabaseWork, createInstance and onApplyWindowInsets branch on kind to choose among several
 * target types, while the remaining methods ignore kind. The callbacks cover a gzip JSON log
 * upload over HTTP, SQLite upkeep of an event store, reflective construction for Gson, tab
 * switching, theme reloading, glass-effect refresh, input-method content commits, a
 * screen-recording preview overlay, a component factory, ad events and window-inset propagation.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.SpecialEffectsController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.zalvabex.ilock.os.BaseActivity;
import com.zalvabex.ilock.os.MainActivity;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.admob.premium.PremiumLibActivity;
import com.zalvabex.ilock.os.custom.MyText;
import com.zalvabex.ilock.os.custom.glass.LiquidImageView;
import com.zalvabex.ilock.os.item.ItemMode;
import com.zalvabex.ilock.os.screen.ScreenRecordService;
import com.zalvabex.ilock.os.service.ServiceAccessibility;
import com.zalvabex.ilock.os.service.control.custom.PageView;
import com.zalvabex.ilock.os.service.lockscreen.item.ItemLock;
import com.zalvabex.ilock.os.ui.my_theme.MyThemeActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCallback implements Dispatchable, ResultSupplier, InstanceCreator, ContainerFactory, androidx.core.os.CancellationSignal.OnCancelListener, NativeAd.OnNativeAdLoadedListener, OnSuccessListener, OnApplyWindowInsetsListener, OnUserEarnedRewardListener, androidx.activity.result.ActivityResultCallback, ColorPickerClickListener {
    /**
     * Selects the branch in the methods that switch on it: 22 for the dropped-event purge, 2 for
     * the stored-constructor call, and 0 or 15 for inset padding. Any other value falls to that
     * switch's default path.
     */
    public final byte kind;
    /**
     * Receiver of every callback. Its runtime type must match the cast in whichever method is
     * called, or a ClassCastException is thrown on entry.
     */
    public final Object target;

    public CameraCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * POSTs the request payload as gzip-compressed JSON and maps the outcome to an HttpResponse.
     * It returns 500 when the host can't be reached and 400 when writing the body fails. A 301,
     * 302 or 307 returns the redirect URL, and any other non-200 returns the bare status. A 200
     * returns the next-request delay parsed from the body, which may be gzipped.
     */
    public final HttpResponse sendRequest(TransportRequest request) throws IOException {
        TransportConfig transportConfig = (TransportConfig) target;
        URL requestUrl = request.url;
        String logTag = CctLog.logTag("CctTransportBackend");
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", requestUrl));
        }
        HttpURLConnection urlConnection = (HttpURLConnection) requestUrl.openConnection();
        // Timeouts are in milliseconds: 30 seconds to connect and 130 seconds to read the
        // response.
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(130000);
        urlConnection.setDoOutput(true);
        // Redirects are not followed automatically; a 3xx reaches the code below, which returns it
        // together with its Location.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // Declares gzip because the body below is written through a GZIPOutputStream.
        // Accept-Encoding lets the server gzip its reply, which is unwrapped later by checking the
        // response's Content-Encoding.
        urlConnection.setRequestProperty("Content-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.option;
        // The key header is sent only when the request carries a non-null option.
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only the request body upload is mapped to 400/500 responses; failures after it propagate.
        try {
            OutputStream outputStream = urlConnection.getOutputStream();
            try {
                // The stream chain is the JSON encoder over a writer, over gzip, over the
                // connection output. Layers are closed innermost first, and a failure while
                // closing is attached as suppressed to the original exception rather than
                // replacing it.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    TypedHolder typedHolder = transportConfig.dataEncoder;
                    LogRequest logRequest = request.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    EncoderConfig encoderConfig = (EncoderConfig) typedHolder.value;
                    // The encoder is built from the transport's EncoderConfig: per-type object
                    // encoders, value encoders, a fallback encoder, and whether null values are
                    // skipped.
                    JsonEventWriter jsonEventWriter = new JsonEventWriter(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    jsonEventWriter.add(logRequest);
                    // close ends the JSON document and flush pushes the buffered text into the
                    // gzip stream. gzipOutputStream.close below then writes the gzip trailer, so
                    // it has to run before the connection's output stream closes.
                    jsonEventWriter.close();
                    jsonEventWriter.jsonWriter.flush();
                } catch (Throwable exception) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable throwable) {
                        exception.addSuppressed(throwable);
                    }
                    throw exception;
                }
                gzipOutputStream.close();
            } catch (Throwable exception) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable throwable) {
                        exception.addSuppressed(throwable);
                    }
                }
                throw exception;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException exception) {
            CctLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
            return new HttpResponse(500, null, 0L);
        } catch (EncodeException | IOException exception) {
            CctLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
            return new HttpResponse(400, null, 0L);
        }
        // getResponseCode runs outside the try, so an IOException while reading the status
        // propagates to the caller instead of becoming 400 or 500.
        int responseCode = urlConnection.getResponseCode();
        Integer responseCodeInt = responseCode;
        String logTagStatus = CctLog.logTag("CctTransportBackend");
        if (Log.isLoggable(logTagStatus, Log.INFO)) {
            Log.i(logTagStatus, String.format("Status Code: %d", responseCodeInt));
        }
        CctLog.logFormat("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"));
        CctLog.logFormat("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"));
        // Only these three redirect codes produce a URL. new URL throws MalformedURLException when
        // Location is absent or malformed.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = urlConnection.getHeaderField("Location");
            return new HttpResponse(responseCode, new URL(location), 0L);
        }
        // Any other status, for example 404 or 503, is returned with no URL and a zero delay.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        InputStream inputStream = urlConnection.getInputStream();
        HttpResponse httpResponse;
        try {
            // The body is gunzipped only when the server's Content-Encoding header says gzip;
            // otherwise it is parsed as is.
            InputStream wrappedStream = "gzip".equals(urlConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestMillis is kept from the parsed body and is returned to the
                // caller alongside the 200 status.
                long nextRequestMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(wrappedStream))).nextRequestMillis;
                httpResponse = new HttpResponse(responseCode, null, nextRequestMillis);
            } catch (Throwable exception) {
                if (wrappedStream != null) {
                    try {
                        wrappedStream.close();
                    } catch (Throwable throwable) {
                        exception.addSuppressed(throwable);
                    }
                }
                throw exception;
            }
            if (wrappedStream != null) {
                wrappedStream.close();
            }
        } catch (Throwable exception) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable throwable) {
                    exception.addSuppressed(throwable);
                }
            }
            throw exception;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return httpResponse;
    }

    /**
     * Kind 22 clears the dropped-event table and stamps the metrics upload time. Every other kind
     * reads the transport contexts that still own stored events and reschedules each one.
     */
    @Override
    public final Object runDatabaseWork() {
        switch (kind) {
            case 22: {
                EventStoreHolder consentRunnableHolder = (EventStoreHolder) target;
                EventStore eventStore = (EventStore) consentRunnableHolder.metricsStore;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements share one transaction, so the dropped-event rows and the upload
                // timestamp change together or not at all. endTransaction in finally rolls back if
                // either statement throws.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock reading is concatenated into the SQL as a number; for example, a
                    // reading of 12345 yields SET last_metrics_upload_ms=12345.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        }
        WorkInitializer task = (WorkInitializer) this.target;
        SQLiteDatabase database = ((EventStore) task.eventStore).getDatabase();
        database.beginTransaction();
        ArrayList list;
        try {
            // The join with events restricts the result to contexts that have at least one stored
            // event, and distinct collapses a context with many events into one row. The empty
            // array means there are no bind parameters.
            Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                list = new ArrayList();
                while (cursor.moveToNext()) {
                    LoadOptions persistedEvent = PersistedEvent.builder();
                    persistedEvent.setName(cursor.getString(1));
                    persistedEvent.priority = Priorities.fromInt(cursor.getInt(2));
                    String string = cursor.getString(3);
                    // extras are stored Base64-encoded. A null column stays null instead of
                    // becoming an empty array.
                    persistedEvent.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    list.add(persistedEvent.build());
                }
            } finally {
                cursor.close();
            }
            // The list is complete and the cursor closed before the transaction ends and before
            // any scheduling starts.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling happens after endTransaction, so each scheduler call runs outside the
        // database transaction. Every context is scheduled with the arguments 1 and false.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            PersistedEvent persistedEvent2 = (PersistedEvent) iterator.next();
            ((WorkScheduler) task.scheduler).schedule(persistedEvent2, 1, false);
        }
        return null;
    }

    /**
     * Kind 2 invokes a stored no-argument Constructor. Any other kind treats target as a Class and
     * delegates to ConstructorRegistry.DEFAULT.
     */
    @Override
    public final Object createInstance() {
        switch (kind) {
            case 2: {
                Constructor constructor = (Constructor) target;
                Object instance = null;
                try {
                    // Passing null as the varargs array supplies zero arguments, which matches a
                    // no-argument constructor.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException exception) {
                    // An abstract class surfaces here as InstantiationException and is rethrown
                    // with the constructor's description.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", exception);
                } catch (InvocationTargetException exception) {
                    // The constructor's own exception, unwrapped with getCause, is reported rather
                    // than the reflection wrapper.
                    Log2.fail("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args", exception.getCause());
                } catch (IllegalAccessException exception) {
                    AccessFilter accessFilter = ReflectionUtil.DEFAULT_FILTER;
                    Log2.fail("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", exception);
                }
                return instance;
            }
            default:
                break;
        }
        Class modelClass = (Class) this.target;
        try {
            return ConstructorRegistry.DEFAULT.create(modelClass);
        } catch (Exception exception2) {
            // Any failure from the registry is wrapped in a message naming the class and
            // suggesting an InstanceCreator, a TypeAdapter or a no-args constructor.
            throw new RuntimeException("Unable to create instance of " + modelClass + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception2);
        }
    }

    /**
     * Sets the header title and image for the chosen tab, then swaps in the matching fragment.
     * lock and control each get their own fragment; every other id, including setting, gets
     * WeatherSettingsFragment.
     */
    public final void showTab(int tabId) {
        MainActivity mainActivity = (MainActivity) target;
        if (tabId == R.id.lock) {
            MainBinding mainBinding = mainActivity.binding;
            // binding is a late-initialised property. Reading it before setup throws
            // UninitializedPropertyAccessException naming "binding".
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MyText) mainBinding.title).setText(R.string.i_lock);
            MainBinding mainBinding2 = mainActivity.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) mainBinding2.header).setImageResource(R.drawable.im_header_lock);
        } else if (tabId == R.id.control) {
            MainBinding mainBinding3 = mainActivity.binding;
            if (mainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MyText) mainBinding3.title).setText(R.string.i_control);
            MainBinding mainBinding4 = mainActivity.binding;
            if (mainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) mainBinding4.header).setImageResource(R.drawable.im_header_control);
        } else if (tabId == R.id.setting) {
            MainBinding mainBinding5 = mainActivity.binding;
            if (mainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MyText) mainBinding5.title).setText(R.string.settings);
            MainBinding mainBinding6 = mainActivity.binding;
            if (mainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) mainBinding6.header).setImageResource(R.drawable.im_header_setting);
        } else {
            int flag = MainActivity.defaultFlag;
        }
        // The fragment choice is independent of the header branch above. An unrecognised id
        // therefore leaves the header unchanged but still shows WeatherSettingsFragment.
        Fragment fragment = tabId == R.id.lock ? new LockFragment() : tabId == R.id.control ? new ControlFragment() : new WeatherSettingsFragment();
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Reordering is allowed for the replace. The enter animation slides in from the top and
        // the exit slides out to the bottom, and both pop animations are 0, meaning none.
        transaction.setReorderingAllowed(true);
        transaction.setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_bot, 0, 0);
        transaction.replace(R.id.frame, fragment, null);
        try {
            // commit throws IllegalStateException once the activity's state has been saved. That
            // case shows a short error toast instead of crashing.
            transaction.commit();
        } catch (IllegalStateException e) {
            Toast.makeText(mainActivity, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When the launched screen returns RESULT_OK (-1), reloads the saved theme list and the
     * current lock item from the app_setting preferences and refreshes the adapter. Any other
     * result code changes nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        MyThemeActivity myThemeActivity = (MyThemeActivity) this.target;
        ArrayList arrayList = myThemeActivity.themes;
        androidx.activity.result.ActivityResult settingsEvent = (androidx.activity.result.ActivityResult) obj;
        int i = MyThemeActivity.version;
        settingsEvent.getClass();
        if (settingsEvent.getResultCode() == -1) {
            // The shared themes list is cleared first, so it ends up holding exactly the stored
            // list and the stored entries are not appended a second time.
            arrayList.clear();
            SharedPreferences preferences = myThemeActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            preferences.getClass();
            ArrayList arrayList2;
            // A missing key, JSON that parses to null, or any parse exception each yield an empty
            // list, so addAll below never receives null.
            if (preferences.contains("arr_theme_lock")) {
                String string = preferences.getString("arr_theme_lock", "");
                try {
                    Gson gson = new Gson();
                    Type typeOfT = new ThemeTypeToken().getType();
                    arrayList2 = (ArrayList) gson.fromJson(string, typeOfT);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                } catch (Exception e10) {
                    arrayList2 = new ArrayList();
                }
            } else {
                arrayList2 = new ArrayList();
            }
            arrayList.addAll(arrayList2);
            ThemeAdapter themeAdapter = (ThemeAdapter) myThemeActivity.adapterLazy.getValue();
            SharedPreferences preferences2 = myThemeActivity.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
            preferences2.getClass();
            ItemLock itemLock;
            // The same fallback applies here: an absent, null or unparseable item_lock gives
            // TypedHolder.createDefaultLock().
            if (preferences2.contains("item_lock")) {
                String string2 = preferences2.getString("item_lock", "");
                try {
                    Gson gson2 = new Gson();
                    Type typeOfT2 = new ItemLockTypeToken().getType();
                    itemLock = (ItemLock) gson2.fromJson(string2, typeOfT2);
                    if (itemLock == null) {
                        itemLock = TypedHolder.createDefaultLock();
                    }
                } catch (Exception e11) {
                    itemLock = TypedHolder.createDefaultLock();
                }
            } else {
                itemLock = TypedHolder.createDefaultLock();
            }
            // The adapter's current marker is set to the lock item's id before refresh, so the
            // redraw reflects the reloaded selection.
            themeAdapter.current = itemLock.getId();
            themeAdapter.refresh();
        }
    }

    /**
     * Stores the screen size and glass flag in ScreenMetrics statics, then refreshes the
     * flag-dependent views in the lock-screen overlay and in the control centre. Either part is
     * skipped when its controller is null.
     */
    public final void applyGlassTheme(int width, int height, boolean isEnabled) {
        ServiceAccessibility serviceAccessibility = (ServiceAccessibility) target;
        int i = ServiceAccessibility.defaultIndex;
        ScreenMetrics.width = width;
        ScreenMetrics.glassEnabled = isEnabled;
        ScreenMetrics.height = height;
        LockScreenController mClockOverlay = serviceAccessibility.clockOverlay;
        if (mClockOverlay != null) {
            LockScreenBinding mContentView = mClockOverlay.views;
            ItemLock mItemLock = mClockOverlay.lockContext.item;
            ItemMode mItemLeft = mItemLock.getItemLeft();
            ItemMode mItemRight = mItemLock.getItemRight();
            // Only a side item of type 3 and style 0 gets a regenerated image and a glass toggle.
            // A left item of type 3 and style 1, for example, is left as is.
            if (mItemLeft != null && mItemLeft.getType() == 3 && mItemLeft.getStyle() == 0) {
                ((LiquidImageView) mContentView.vLeft).setImage(BitmapUtil.create(3, 0, isEnabled));
                ((LiquidImageView) mContentView.vLeft).setEnableGlass(isEnabled);
            }
            if (mItemRight != null && mItemRight.getType() == 3 && mItemRight.getStyle() == 0) {
                ((LiquidImageView) mContentView.vRight).setImage(BitmapUtil.create(3, 0, isEnabled));
                ((LiquidImageView) mContentView.vRight).setEnableGlass(isEnabled);
            }
        }
        ProductDetailsParams mLockController = serviceAccessibility.lockController;
        if (mLockController != null) {
            ControlCenter mCenter = (ControlCenter) mLockController.controlCenter;
            if (mCenter != null) {
                View mRootView = mCenter.binding.root;
                // invalidate is requested only while the root view is attached to a window.
                if (mRootView != null && mRootView.isAttachedToWindow()) {
                    mRootView.invalidate();
                }
                int size = mCenter.pages.size();
                for (int i1 = 0; i1 < size; i1++) {
                    // Each page index up to pages.size() is looked up with false as the second
                    // argument. Indexes whose lookup returns null are skipped.
                    PageView findPageView = mCenter.findPageView(i1, false);
                    if (findPageView != null) {
                        Iterator iterator = findPageView.itemViews.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            next.getClass();
                            BaseItemView baseItemView = (BaseItemView) next;
                            if (baseItemView instanceof Type3ItemView) {
                                Type3ItemView mModeItemView = (Type3ItemView) baseItemView;
                                ItemMode mItemMode = mModeItemView.getItemMode();
                                if (mItemMode != null) {
                                    // The label is rebuilt from ScreenMetrics.glassEnabled, which
                                    // was written at the top of this method. Moving those static
                                    // writes below this loop would rebuild the labels with the
                                    // previous flag.
                                    mItemMode.label = BitmapUtil.buildLabel(mItemMode, ScreenMetrics.glassEnabled);
                                    mModeItemView.invalidate();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles content committed from an input method. On API 25 and above, the read-permission flag
     * requests URI read permission first, and a failed request returns false without delivering
     * anything.
     */
    public final boolean onCommitContent(ActivityRef activityRef, int flags, Bundle opts) {
        ContentCommitter committer = (ContentCommitter) target;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputInfoHolder) activityRef.info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable mInputContentInfo = (Parcelable) ((InputInfoHolder) activityRef.info).getInfoParcelable();
            // The caller's bundle is copied rather than modified, or a new one is created when it
            // is null. It then carries the content info under the androidx extra key.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", mInputContentInfo);
        }
        InputInfoHolder inputInfoHolder = (InputInfoHolder) activityRef.info;
        // The clip wraps the content URI together with the description supplied by the input
        // method.
        ClipData clip = new ClipData(inputInfoHolder.getDescription(), new ClipData.Item(inputInfoHolder.getUri()));
        ClipDataBuilder builder;
        // API 31 and above use the API-31 builder. Older versions fill the legacy builder's clip
        // and source fields directly, and both paths use source 2.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new ClipDataBuilderApi31(clip, 2);
        } else {
            ClipDataBuilderLegacy builderLegacy = new ClipDataBuilderLegacy();
            builder = builderLegacy;
            builderLegacy.clip = clip;
            builderLegacy.source = 2;
        }
        builder.setLinkUri(inputInfoHolder.getLinkUri());
        builder.setExtras(opts);
        // Returns true only when performReceiveContent returns null; any non-null result yields
        // false.
        return ViewContentHelper.performReceiveContent(committer, builder.build()) == null;
    }

    /**
     * Returns a new ReusableObject on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        return new ReusableObject();
    }

    /**
     * Shows the recording-preview window if it is not already shown and resets its size. It then
     * lays out a rounded thumbnail of the given URI that fades in over one second, and schedules a
     * hide after four seconds.
     */
    public final void showOverlay(Uri uri, boolean isHighQuality) {
        ScreenRecordService screenRecordService = (ScreenRecordService) target;
        if (screenRecordService.layoutParams != null) {
            screenRecordService.layoutParams.width = screenRecordService.overlayWidth;
            screenRecordService.layoutParams.height = screenRecordService.overlayHeight;
        }
        // isOverlayShown is set before addView, and an IllegalStateException from the window
        // manager is swallowed without changing the flag back.
        if (!screenRecordService.isOverlayShown) {
            screenRecordService.isOverlayShown = true;
            if (screenRecordService.floatingView != null) {
                screenRecordService.floatingView.setVisibility(View.VISIBLE);
            }
            try {
                ViewManager windowManager = screenRecordService.windowManager;
                if (windowManager != null) {
                    windowManager.addView(screenRecordService.floatingView, screenRecordService.layoutParams);
                }
            } catch (IllegalStateException e) {
            }
        }
        FloatingWindow floatingWindow = screenRecordService.floatingView;
        if (floatingWindow != null) {
            ImageView mPreviewImageView = floatingWindow.previewImage;
            View mWrappedPreview = floatingWindow.contentView;
            // All children are removed and the preview is re-added, so repeated calls don't stack
            // preview views.
            floatingWindow.removeAllViews();
            int width = floatingWindow.previewWidth;
            int height = floatingWindow.previewHeight;
            ImageView mCloseButton = floatingWindow.closeButton;
            // isHighQuality only decides whether the close button is visible or gone.
            if (isHighQuality) {
                mCloseButton.setVisibility(View.VISIBLE);
            } else {
                mCloseButton.setVisibility(View.GONE);
            }
            // The margin is 4/19 of the width, using integer division. For example, a width of 190
            // gives 760/19 = 40 px on the left and bottom.
            int i = (width << 2) / 19;
            RelativeLayout.LayoutParams mWrappedParams = new RelativeLayout.LayoutParams(width, height);
            mWrappedParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mWrappedParams.setMargins(i, 0, 0, i);
            floatingWindow.addView(mWrappedPreview, mWrappedParams);
            floatingWindow.uri = uri;
            // The corner radius is 38/180 of the width, using integer division. For example, a
            // width of 190 gives 7220/180 = 40.
            int cornerRadius = (width * 38) / 180;
            // Glide decodes the image at the preview size, centre-crops it, then rounds the
            // corners, in that order within the MultiTransformation.
            RequestOptions options = new RequestOptions().override(width, height).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)));
            Glide.with(mPreviewImageView).load(uri).apply(options).into(mPreviewImageView);
            mWrappedPreview.setAlpha(0.0f);
            mWrappedPreview.setTranslationX(0.0f);
            mWrappedPreview.animate().alpha(1.0f).setDuration(1000L).withEndAction(null).start();
            // Each call posts another delayed hide; earlier posts of the same runnable are not
            // removed here.
            floatingWindow.handler.postDelayed(floatingWindow.hideRunnable, 4000L);
        }
    }

    /**
     * Builds a DataTransport from the container. It passes the application Context, the key from
     * Owner, the set of ServiceFactory instances, an AgentPublisher provider, and the Executor
     * registered under the qualifier held in target.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        QualifiedType priority = (QualifiedType) target;
        Context applicationContext = (Context) componentContainer.get(Context.class);
        Owner mClock = (Owner) componentContainer.get(Owner.class);
        String str = mClock.getKey();
        DataTransport mTransport = new DataTransport(applicationContext, str, componentContainer.setOf(QualifiedType.of(ServiceFactory.class)), componentContainer.getProvider(AgentPublisher.class), (Executor) componentContainer.getQualified(priority));
        return mTransport;
    }

    /**
     * Cancels the operation held in target when the cancellation signal fires.
     */
    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation mFragmentManager = (SpecialEffectsController.Operation) target;
        mFragmentManager.cancel();
    }

    /**
     * ad.getClass() throws NullPointerException for a null ad before anything is stored. Otherwise
     * the ad is stored on the holder first and then the holder's native view is bound.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        AdHolder mAdHolder = (AdHolder) target;
        ad.getClass();
        mAdHolder.nativeAd = ad;
        mAdHolder.bindNativeView(mAdHolder.nativeView);
    }

    /**
     * Forwards the task result unchanged to the callback held in target.
     */
    @Override
    public final void onSuccess(Object obj) {
        SwitchCallback mButton = (SwitchCallback) target;
        mButton.invoke(obj);
    }

    /**
     * Only records that the reward was granted; the reward's type and amount are never read.
     */
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        RewardedAdLoader mLoader = (RewardedAdLoader) target;
        reward.getClass();
        mLoader.rewardGranted = true;
    }

    /** Kind 21: the colour picked in the time editor's "Choose color" dialog becomes the clock's. */
    @Override
    public final void onColorPicked(DialogInterface dialog, int color) {
        ((TimeEditView) target).onColorChanged(color);
    }

    /**
     * Kinds 0 and 15 pad a view by the system-bar insets. Any other kind forwards merged insets to
     * the tracker's listeners. Every branch returns the insets unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 0: {
                View contentPadding = (View) target;
                int defaultFlags = BaseActivity.defaultFlag;
                // The getClass calls act as null checks: a null view or null Insets throws before
                // any padding changes.
                view.getClass();
                Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                mInsets.getClass();
                int left = mInsets.left;
                int top = mInsets.top;
                int right = mInsets.right;
                int bottom = mInsets.bottom;
                contentPadding.setPadding(left, top, right, bottom);
                return insets;
            }
            case 15: {
                PremiumLibActivity activity = (PremiumLibActivity) target;
                int state = PremiumLibActivity.DEFAULT_STATE;
                view.getClass();
                Insets mInsets2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                mInsets2.getClass();
                int leftPadding = mInsets2.left;
                int topPadding = mInsets2.top;
                int rightPadding = mInsets2.right;
                int bottomPadding = mInsets2.bottom;
                // binding must be set before insets arrive; otherwise the uninitialised-property
                // exception is thrown and no padding is applied.
                PremiumBinding binding = activity.binding;
                if (binding != null) {
                    ConstraintLayout root = (ConstraintLayout) binding.root;
                    root.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return insets;
            }
            default: {
                InsetsTracker tracker = (InsetsTracker) target;
                List listeners = tracker.listeners;
                // Each side takes the larger of the system-bar and tappable-element insets. For
                // example, bottoms of 48 and 24 give a merged bottom of 48.
                Insets mergedInsets = Insets.max(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()),
                    insets.getInsets(WindowInsetsCompat.Type.tappableElement())
                );
                // Stable insets ignore visibility, so they keep their size while the bars are
                // hidden.
                Insets mergedStableInsets = Insets.max(
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()),
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement())
                );

                // Listeners are notified only when either merged value differs from the last
                // stored one, so repeated passes with identical insets do nothing.
                if (!mergedInsets.equals(tracker.lastInsets) || !mergedStableInsets.equals(tracker.lastStableInsets)) {
                    tracker.lastInsets = mergedInsets;
                    tracker.lastStableInsets = mergedStableInsets;
                    // Listeners are walked from last to first. Each one receives both inset values
                    // before its apply is called.
                    for (int index = listeners.size() - 1; index >= 0; index--) {
                        InsetsConsumer listener = (InsetsConsumer) listeners.get(index);
                        listener.insets = mergedInsets;
                        listener.stableInsets = mergedStableInsets;
                        listener.apply();
                    }
                }
                return insets;
            }
        }
    }
}
