package unnamed;

import android.content.Context;

import com.zalvabex.ilock.os.item.ItemTimePreview;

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
 * Builds the text of the lock-screen date row for a date style (a date format, the next event,
 * or a weather line) and hands it to the callback on the main thread.
 */
public final class DateLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int style;
    public final OnDelClickListener callback;
    public int label;

    public DateLoadTask(Context context, int style, OnDelClickListener callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DateLoadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DateLoadTask(this.context, this.style, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first run. Any other value is the resume after the main-thread delivery,
        // which only rethrows a failure.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The preview is built in the launching context. Only the delivery switches to the
            // main dispatcher.
            ItemTimePreview preview = DotBackgrounds.getTimePreview(this.context, this.style);
            // label is set before withContext, so a resume takes the else branch and doesn't build
            // the preview again.
            this.label = 1;
            OnDelClickListener callback = this.callback;
            Function2<Object, Object, Object> deliver = (scope, continuation) -> callback.invoke(preview);
            if (BuildersKt.withContext(Dispatchers.getMain(), deliver, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // The callback's return value is dropped. The task always completes with Unit.
        return Unit.INSTANCE;
    }
}
