package unnamed;

import android.content.ContextWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by WeatherLockscreenRenderer.loadBitmaps: runs the renderer's bitmap
 * loading (PhotoFilterCoroutine.kt) for its background type, then calls the listener on the main
 * thread.
 */
public final class PhotoFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherLockscreenRenderer renderer;
    public final ContextWrapper context;
    public final boolean isPreview;
    public final Factory listener;
    public int label;

    public PhotoFilterCoroutine(WeatherLockscreenRenderer renderer, ContextWrapper context, boolean isPreview, Factory listener, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.renderer = renderer;
        this.context = context;
        this.isPreview = isPreview;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per call, so label starts at 0 for every launch.
        return ((PhotoFilterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PhotoFilterCoroutine(this.renderer, this.context, this.isPreview, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry; it becomes 1 before the load, so a resume after suspension
        // skips the load.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // A suspending load returns the marker, and the coroutine later resumes into the else
            // branch.
            if (PhotoFilterCoroutineKt.loadBitmaps(this.renderer, this.context, this.isPreview, this.listener, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, a failure of the load is rethrown; otherwise the coroutine ends with
            // Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
