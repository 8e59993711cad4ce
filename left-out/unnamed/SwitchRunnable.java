/*
 * Runs one of several unrelated jobs, chosen by kind, when executed. The jobs are: marking
 * WorkManager work as foreground, launching an ad activity, reporting a cancelled precache,
 * attribution error logging plus a ping, adapter initialization, filling a signal map, returning
 * trigger URIs or conditional user properties, running a cancellable task, or requesting a consent
 * info update. The five Object fields carry that job's inputs and are cast back per kind, so each
 * constructor must get its objects in the order the matching case reads them. Results leave
 * through futures, callbacks, shared maps or a notified AtomicReference, never a return value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.model.WorkSpecDao_Impl;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.zalvabex.ilock.os.ui.ActivitySplash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchRunnable implements Runnable {
    public final Object quinary;
    public final Object primary;
    public final Object secondary;
    public final Object quaternary;
    public final Object tertiary;
    /**
     * Selects the branch in run; 0 to 10 have their own cases and every other value, including
     * negatives, falls to the consent branch.
     */
    public final byte kind;

    /**
     * Typed form used for the signal-map kinds 5 and 6: the collector, target map, context and
     * view go to primary through quaternary, and extra goes to quinary.
     */
    public SwitchRunnable(SignalCollector collector, HashMap params, Context context, View view, Object extra, byte kind) {
        this.kind = kind;
        this.primary = collector;
        this.secondary = params;
        this.tertiary = context;
        this.quaternary = view;
        this.quinary = extra;
    }

    /**
     * The first argument lands in quinary, so callers pass the objects shifted by one relative to
     * the field names.
     */
    public SwitchRunnable(Object quinary, Object primary, Object secondary, Object quaternary, Object tertiary, byte kind) {
        this.kind = kind;
        this.quinary = quinary;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * Stores the arguments in primary, secondary, quaternary, tertiary, quinary order; the boolean
     * only makes the signature distinct.
     */
    public SwitchRunnable(Object primary, Object secondary, Object quaternary, Object tertiary, Object quinary, byte kind, boolean direct) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.quinary = quinary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // A future already holding a cancel marker skips all foreground work and is
                    // just completed with null.
                    if (!(((ResultFuture) this.primary).value instanceof CancelState)) {
                        String workSpecId = ((UUID) this.secondary).toString();
                        // The work's state is read from the DAO by the UUID's string form before
                        // anything is started.
                        int state = ((WorkSpecDao_Impl) ((WorkContext) this.quinary).workSpecDao).getState(workSpecId);
                        // A state of 0, or one MathUtil.isFinished accepts, aborts with
                        // IllegalStateException. That exception is caught below and delivered
                        // through the future instead of escaping to the executor.
                        if (state == 0 || MathUtil.isFinished(state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }

                        ((WorkContext) this.quinary).foregroundProcessor.startForeground(workSpecId, (NotificationInfo) this.quaternary);
                        // The processor is told first, then the start intent for the same id and
                        // notification is sent as a service start.
                        Intent intent = ForegroundServiceIntents.createStartForegroundIntent((Context) this.tertiary, workSpecId, (NotificationInfo) this.quaternary);
                        ((Context) this.tertiary).startService(intent);
                    }
                    ((ResultFuture) this.primary).set(null);
                } catch (Throwable e) {
                    ((ResultFuture) this.primary).setException(e);
                }
                break;
            // The listener hears about the launch before the activity starts; request code 0 is
            // what the result comes back under.
            case 1: {
                ((AdViewHolder) this.primary).listener.onBeforeLaunch();
                String first = (String) this.quaternary;
                String second = (String) this.tertiary;
                ((Activity) this.secondary).startActivityForResult(AdPolicy.buildIntent(first, second, (Map) this.quinary), 0);
                break;
            }
            // Builds the event map for a cancelled precache; type starts as internal and only a
            // matched reason replaces it.
            case 2: {
                String type = "internal";
                HashMap<String, String> event = new HashMap<>();
                event.put("event", "precacheCanceled");
                event.put("src", (String) this.primary);
                String cachedSrc = (String) this.secondary;
                // TextUtils.isEmpty treats null like an empty string, so absent optional values
                // never become keys.
                if (!TextUtils.isEmpty(cachedSrc)) {
                    event.put("cachedSrc", cachedSrc);
                }

                String reason = (String) this.quaternary;
                // A switch on hashCode followed by equals is the usual string-switch form. A hash
                // match with a different string keeps type as internal; a null reason throws here.
                // For example downloadTimeout gives network and sizeExceeded gives policy.
                switch (reason.hashCode()) {
                    case -1396664534:
                        if (reason.equals("")) {
                            type = "network";
                        }
                        break;
                    case -918817863:
                        if (reason.equals("downloadTimeout")) {
                            type = "network";
                        }
                        break;
                    case -354048396:
                        if (reason.equals("sizeExceeded")) {
                            type = "policy";
                        }
                        break;
                    case -32082395:
                        if (reason.equals("externalAbort")) {
                            type = "policy";
                        }
                        break;
                    case 580119100:
                        if (reason.equals("expireFailed")) {
                            type = "";
                        }
                        break;
                    case 725497484:
                        if (reason.equals("noCacheDir")) {
                            type = "";
                        }
                        break;
                    default:
                        break;
                }

                // Type and reason are always present; message is added only when non-empty.
                event.put("type", type);
                event.put("reason", reason);
                String message = (String) this.tertiary;
                if (!TextUtils.isEmpty(message)) {
                    event.put("message", message);
                }

                ((EventReporter) this.quinary).report(event);
                break;
            }
            case 3: {
                AdFlag flag = AdFlags.fullAttributionReporting;
                // The flag picks full logging or the sampled logger; either way the ping to the
                // URL is sent afterwards.
                boolean enabled = (Boolean) zzba.zzc().get(flag);
                Throwable error = (Throwable) this.secondary;
                AttributionRequest request = (AttributionRequest) ((ReportingTask) this.primary).request;
                if (enabled) {
                    ErrorLogger.getInstance(request.context).log("AttributionReporting.registerSourceAndPingClickUrl", error);
                } else {
                    ErrorLogger.getSampledInstance(request.context).log("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
                }

                zzv reporter = (zzv) this.quinary;
                String url = (String) this.tertiary;
                ((AdapterBridge) this.quaternary).sendPing(url, reporter, null, null);
                break;
            }
            case 4: {
                AdapterInitializer initializer = (AdapterInitializer) this.primary;
                String adapterClass = (String) this.secondary;
                AdapterInitListener listener = (AdapterInitListener) this.quaternary;
                AdapterInitRequest request = (AdapterInitRequest) this.tertiary;
                ArrayList configurations = (ArrayList) this.quinary;

                try {
                    // The adapter named here gets the success callback at once, with no initialize
                    // call.
                    if (Objects.equals(adapterClass, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        listener.zze();
                    } else {
                        Context context = (Context) initializer.contextRef.get();
                        // Falls back to the initializer's own context when contextRef yields null.
                        Context target = context == null ? initializer.context : context;

                        try {
                            request.adapter.initialize(new ApplicationContextHolder(target), listener, configurations);
                        } catch (Throwable e) {
                            // Any Throwable from initialize is wrapped so that the outer catch
                            // reports it as a failure through the listener.
                            throw new InitFailedException(e);
                        }
                    }
                } catch (InitFailedException failed) {
                    try {
                        // The 74 extra chars are the fixed text: 30 for the leading phrase and 44
                        // for the trailing one.
                        int capacity = String.valueOf(adapterClass).length() + 74;
                        listener.zzf(new StringBuilder(capacity).append("Failed to initialize adapter. ").append(adapterClass).append(" does not implement the initialize() method.").toString());
                    } catch (RemoteException e) {
                        // A RemoteException while reporting the failure is only logged; one from
                        // the success callback is rethrown as AdapterException.
                        int zza = zze.zza;
                        zzo.zzg("", e);
                    }
                } catch (RemoteException e) {
                    throw new AdapterException(e, (byte) 12);
                }
                break;
            }
            case 5: {
                String extra = (String) this.quinary;
                SignalCollector collector = (SignalCollector) this.primary;

                HashMap params = (HashMap) this.secondary;
                Context context = (Context) this.tertiary;
                View view = (View) this.quaternary;

                // The collected signals go in first, then appendSignals adds its own. Later puts
                // replace any earlier value under the same key, so the context, view and activity
                // entries win.
                params.putAll(collector.signals.getSignals());

                collector.appendSignals(params);
                params.put("", "");
                params.put("ctx", context);
                params.put("view", view);
                // No activity is stored for this kind; kind 6 stores the one it was given.
                params.put("act", null);
                params.put("", extra);

                break;
            }
            case 6: {
                SignalCollector collector = (SignalCollector) this.primary;
                HashMap params = (HashMap) this.secondary;
                Context context = (Context) this.tertiary;
                View view = (View) this.quaternary;
                Activity activity = (Activity) this.quinary;

                // Unlike kind 5, signals here depend on the given context and view.
                params.putAll(collector.signals.getViewSignals(context, view));

                collector.appendSignals(params);

                params.put("", "");
                params.put("ctx", context);
                params.put("view", view);
                params.put("act", activity);
                params.put("", null);
                break;
            }
            case 7: {
                ServiceOwner owner = (ServiceOwner) this.primary;
                RequestParams params = (RequestParams) this.secondary;
                Bundle extras = (Bundle) this.quaternary;
                UriResultCallback callback = (UriResultCallback) this.tertiary;
                String appId = (String) this.quinary;

                MeasurementService service = owner.service;
                // The service must be initialized before trigger URIs are computed from the extras
                // and params.
                service.ensureInitialized();

                List triggerUris = service.getTriggerUris(extras, params);

                try {
                    callback.onTriggerUris(triggerUris);
                } catch (RemoteException e) {
                    // A failure to deliver the list is logged with the app id and not rethrown.
                    service.logger().error.logPair(appId, e, "Failed to return trigger URIs for app");
                }
                break;
            }
            case 8: {
                AtomicReference result = (AtomicReference) this.primary;
                // The caller waits on this same AtomicReference. The result is set under its lock
                // and notify runs in finally, so the waiter wakes even when a non-remote exception
                // escapes, though then the result stays unset.
                synchronized (result) {
                    try {
                        MeasurementClient client = (MeasurementClient) this.quinary;
                        MeasurementServiceApi service = client.service;
                        if (service != null) {
                            RequestParams params = (RequestParams) this.tertiary;
                            result.set(service.getConditionalUserProperties((String) this.secondary, (String) this.quaternary, params));
                            // The client is told the service was used only after a successful
                            // call.
                            client.onServiceCalled();
                        } else {
                            MeasurementLogger logger = ((MeasurementManager2) client.owner).logger;
                            MeasurementManager2.requireInitialized(logger);
                            logger.error.logTriple("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.secondary, (String) this.quaternary);
                            // When not connected or on a remote exception, an empty list is stored
                            // so the waiter always gets a non-null list.
                            result.set(Collections.EMPTY_LIST);
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementManager2) ((MeasurementClient) this.quinary).owner).logger;
                        MeasurementManager2.requireInitialized(logger);
                        logger.error.logTriple("(legacy) Failed to get conditional properties; remote exception", null, (String) this.secondary, e);
                        result.set(Collections.EMPTY_LIST);
                    } finally {
                        result.notify();
                    }
                }
                break;
            }
            case 9: {
                ResponseCallback firebaseAnalyticsCallback = (ResponseCallback) this.tertiary;
                String firebaseEventName = (String) this.secondary;
                String appId = (String) this.primary;
                MeasurementClient client = (MeasurementClient) this.quinary;
                MeasurementManager2 manager = (MeasurementManager2) client.owner;

                // Starts empty, so the callback gets an empty list when the service is missing or
                // fails.
                ArrayList conditionalUserProperties = new ArrayList<>();

                try {
                    MeasurementServiceApi service = client.service;
                    if (service != null) {
                        conditionalUserProperties = EventBatch.toBundleList(service.getConditionalUserProperties(appId, firebaseEventName, (RequestParams) this.quaternary));
                        client.onServiceCalled();
                    } else {
                        MeasurementLogger logger = manager.logger;
                        MeasurementManager2.requireInitialized(logger);
                        logger.error.logPair(appId, firebaseEventName, "Failed to get conditional properties; not connected to service");
                    }
                } catch (RemoteException e) {
                    MeasurementLogger logger = manager.logger;
                    MeasurementManager2.requireInitialized(logger);
                    logger.error.logTriple("Failed to get conditional properties; remote exception", appId, firebaseEventName, e);
                } finally {
                    EventBatch utils = manager.utils;
                    MeasurementManager2.requireNonNull(utils);
                    // Runs in finally, so the callback is answered on every path, including after
                    // logged failures.
                    utils.returnBundleList(firebaseAnalyticsCallback, conditionalUserProperties);
                }
                break;
            }
            case 10: {
                DetectorConfig config = (DetectorConfig) this.primary;
                CancellationToken token = (CancellationToken) this.secondary;
                CancellationTokenSource tokenSource = (CancellationTokenSource) this.quaternary;
                Callable task = (Callable) this.tertiary;
                TaskCompletionSource completion = (TaskCompletionSource) this.quinary;

                // Shared per config, so initialize runs only until the flag is set once.
                AtomicBoolean initialized = config.initialized;

                // Cancellation is checked before starting, after initialization, after the task
                // and on error. Whenever it was requested, the token source is cancelled and the
                // completion source is left untouched.
                if (token.isCancellationRequested()) {
                    tokenSource.cancel();
                } else {
                    try {
                        Object result;
                        try {
                            if (!initialized.get()) {
                                config.initialize();
                                initialized.set(true);
                            }

                            if (token.isCancellationRequested()) {
                                tokenSource.cancel();
                                // Leaves run entirely, so neither the task nor any completion
                                // happens.
                                return;
                            }

                            result = task.call();
                        } catch (RuntimeException e) {
                            // Runtime failures are wrapped with a fixed message; checked
                            // exceptions from call reach the outer catch unwrapped.
                            throw new EmptyMessageException("Internal error has occurred when executing ML Kit tasks", e);
                        }

                        if (token.isCancellationRequested()) {
                            tokenSource.cancel();
                        } else {
                            completion.setResult(result);
                        }
                    } catch (Exception e) {
                        if (token.isCancellationRequested()) {
                            tokenSource.cancel();
                        } else {
                            completion.setException(e);
                        }
                    }
                }
                break;
            }
            default: {
                ConsentRunnableHolder holder = (ConsentRunnableHolder) this.primary;
                Handler handler = (Handler) holder.mainHandler;
                ConsentLogger logger = (ConsentLogger) holder.eventLogger;
                ActivitySplash activity = (ActivitySplash) this.secondary;
                ConsentRequest request = (ConsentRequest) this.quaternary;
                ConsentCallback successCallback = (ConsentCallback) this.tertiary;
                CameraCallback failureCallback = (CameraCallback) this.quinary;

                try {
                    // Logs the hashed device id so it can be registered as a debug device.
                    Log.i("UserMessagingPlatform", "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"" + DebugIdHasher.hashedDeviceId((Application) holder.application) + "\") to set this as a debug device.");
                    ConsentResponse response = holder.parseResponse(((ConsentInfoProvider) holder.infoProvider).requestInfo(activity, request));
                    ConsentResult result = ((ConsentFormProvider) holder.formProvider).parse(response);
                    ConsentPreferences preferences = (ConsentPreferences) holder.preferences;
                    byte consentStatus = result.consentStatus;
                    // commit writes synchronously, so the status is stored before the requirement
                    // status and form data are handled.
                    preferences.prefs.edit().putInt("consent_status", consentStatus).commit();
                    int requirementStatus = result.requirementStatus;
                    SharedPreferences.Editor editor = preferences.prefs.edit();
                    String requirement;
                    // Requirement codes map 1 to UNKNOWN, 2 to NOT_REQUIRED and 3 to REQUIRED. Any
                    // other code throws a NullPointerException, which the RuntimeException catch
                    // turns into a failure callback.
                    if (requirementStatus != 1) {
                        if (requirementStatus != 2) {
                            if (requirementStatus != 3) {
                                throw null;
                            }
                            requirement = "REQUIRED";
                        } else {
                            requirement = "NOT_REQUIRED";
                        }
                    } else {
                        requirement = "UNKNOWN";
                    }
                    editor.putString("privacy_options_requirement_status", requirement).commit();
                    ConsentStatusStore statusStore = (ConsentStatusStore) holder.statusStore;
                    ConsentFormData formData = result.formData;
                    statusStore.value.set(formData);
                    logger.log((Queue) logger.queue.get(), 8, 9, null);
                    ((RequestHolder) holder.executorHolder).request.execute(new ConsentUpdateTask(holder, successCallback, result, (byte) 12));
                } catch (ConsentException e) {
                    String requestConsentString = StringUtils2.concat("RequestConsentUpdate exception. Error: ", e.getMessage(), ", cause: ", String.valueOf(e.getCause()));
                    logger.log((Queue) logger.queue.get(), 8, 9, requestConsentString);
                    handler.post(new ConsentCallbackTask(failureCallback, e, (byte) 0));
                } catch (RuntimeException e) {
                    String message = "RequestConsentUpdate RuntimeException. ".concat(String.valueOf(e.getMessage()));
                    logger.log((Queue) logger.queue.get(), 8, 9, message);
                    // Wraps the stack trace in a ConsentException with code 1 so the failure
                    // callback always receives a ConsentException.
                    ConsentException error = new ConsentException(1, "Caught exception when trying to request consent info update: ".concat(String.valueOf(Log.getStackTraceString(e))));
                    handler.post(new ConsentCallbackTask(failureCallback, error, (byte) 1));
                }
                break;
            }
        }

    }

}
