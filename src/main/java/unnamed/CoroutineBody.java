package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The app list of the theme editor's app picker (AppPickerPage). Kind 3, launched in the page's
 * scope, has the launchable apps read off the main thread (any other kind: the reading, which
 * returns them), then puts them in the list the adapter shows and redraws the grid.
 */
public final class CoroutineBody extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeItemAdapter adapter;
    public final Context context;
    public final ArrayList list;
    public final byte kind;
    public int label;

    public CoroutineBody(HomeItemAdapter adapter, Context context, ArrayList list, Continuation continuation, byte kind) {
        super(2, continuation);
        this.adapter = adapter;
        this.context = context;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineBody(this.adapter, this.context, this.list, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineBody) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any kind but 3 is the reading that runs on IO. It never suspends, so label is not used
        // on that path.
        if (this.kind != 3) {
            ResultKt.throwOnFailure(result);
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager packageManager = this.context.getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            // There is one AppInfo per launcher activity, so an app with two launcher activities
            // shows up twice.
            ArrayList<AppInfo> apps = new ArrayList<>(activities.size());
            for (ResolveInfo info : activities) {
                apps.add(new AppInfo(info.activityInfo.packageName, info.activityInfo.name, info.loadLabel(packageManager).toString()));
            }
            return apps;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 starts the reading. Label 1 is the resume that carries its result.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before the call, so a resume lands in case 1 with the list as
                // result. The reader gets null adapter and list and touches only context.
                result = BuildersKt.withContext(Dispatchers.getIO(), new CoroutineBody(null, this.context, null, null, (byte) 0), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This runs back in the launching scope's context after withContext, so the list and grid
        // are not touched on the IO thread.
        this.list.addAll((List) result);
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
