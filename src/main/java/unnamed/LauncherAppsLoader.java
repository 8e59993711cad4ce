/*
 * Coroutine body with two modes chosen by kind. Kind 0 gathers launchable activities into the
 * host's apps list; any other kind tells the host's adapter that its data changed. invoke builds a
 * fresh copy through create with the given continuation and runs invokeSuspend on it. Kind 0
 * returns that result, while other kinds return Unit. invokeSuspend contains no suspension point,
 * so each run completes within one call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.UserHandle;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final LauncherHost host;

    public LauncherAppsLoader(LauncherHost launcherHost, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.host = launcherHost;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                return ((LauncherAppsLoader) create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                ((LauncherAppsLoader) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // create keeps kind 0 as 0 and turns every other kind into 1. This changes
                // nothing, because invokeSuspend treats all non-zero kinds alike.
                return new LauncherAppsLoader(this.host, continuation, (byte) 0);
            default:
                return new LauncherAppsLoader(this.host, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList;
                View target = this.host.root;
                // Rethrows a failure passed in as the resume value before doing any work.
                ResultKt.throwOnFailure(obj);
                // On API 26 and later, activities are listed per user profile through
                // LauncherApps. Older releases query PackageManager for MAIN activities in the
                // LAUNCHER category instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Object systemService = target.getContext().getSystemService(Context.LAUNCHER_APPS_SERVICE);
                    // Calling getClass dereferences the service, so a null service fails here with
                    // a NullPointerException before the cast.
                    systemService.getClass();
                    LauncherApps launcherApps = (LauncherApps) systemService;
                    List<UserHandle> profiles = launcherApps.getProfiles();
                    arrayList = new ArrayList();
                    for (UserHandle profile : profiles) {
                        // A null package name asks for launchable activities of every package in
                        // that profile.
                        List<LauncherActivityInfo> activityList = launcherApps.getActivityList(null, profile);
                        // Presizes the list to the activity count, or 10 if the argument is not a
                        // Collection.
                        ArrayList profileApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityList, 10));
                        for (LauncherActivityInfo launcherActivityInfo : activityList) {
                            // Each AppInfo takes the package name, the activity class name and the
                            // label text, in that order.
                            profileApps.add(new AppInfo(launcherActivityInfo.getComponentName().getPackageName(), launcherActivityInfo.getName(), launcherActivityInfo.getLabel().toString()));
                        }
                        CollectionsKt.addAll(arrayList, profileApps);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List<ResolveInfo> queryIntentActivities = target.getContext().getPackageManager().queryIntentActivities(intent, 0);
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryIntentActivities, 10));
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        arrayList.add(new AppInfo(activityInfo.packageName, activityInfo.name, resolveInfo.loadLabel(target.getContext().getPackageManager()).toString()));
                    }
                }
                // Appends an immutable copy of the gathered list and returns addAll's Boolean.
                // That Boolean is false when no apps were found.
                return this.host.apps.addAll((Collection) CollectionsKt.toList(arrayList));
            }
            default:
                ResultKt.throwOnFailure(obj);
                // Rechecks the resume value, then refreshes every adapter row.
                this.host.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
