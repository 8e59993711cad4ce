package unnamed;

import android.graphics.Bitmap;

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
 * Loads the icon of one app of an app picker off the main thread (TaskContinuation kind 0) and
 * shows it in the holder's row. The holder keeps the job, so a rebind cancels a load still running.
 */
public final class AppItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeItemAdapter adapter;
    public final AppInfo appInfo;
    public final AppViewHolder holder;
    /**
     * Coroutine state: 0 before the IO step, 1 once it has resumed with the icon.
     */
    public int label;

    public AppItemLoader(HomeItemAdapter adapter, AppInfo appInfo, AppViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.appInfo = appInfo;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppItemLoader(this.adapter, this.appInfo, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppItemLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The icon is loaded on the IO dispatcher. label is set to 1 first, so the resume
                // lands in case 1.
                result = BuildersKt.withContext(Dispatchers.getIO(), new TaskContinuation(this.adapter, this.appInfo, null, (byte) 0), this);
                // Suspended: invokeSuspend is called again with the loaded bitmap as result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the coroutine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The row is touched on the main thread, whatever dispatcher the adapter's scope runs on.
        Bitmap icon = (Bitmap) result;
        this.holder.iconView.post(() -> this.holder.iconView.setImageBitmap(icon));
        return Unit.INSTANCE;
    }
}
