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
 * Coroutine body launched by Animated (kind 8): loads the shared sprite bitmap on the IO
 * dispatcher (SuspendTaskLambda's Animated task) and keeps it in the animator.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Animated animated;
    public int label;

    public SuspendBlock(Animated animated, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a fresh copy made by create, so every launch starts at label 0.
        return ((SuspendBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendBlock(this.animated, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label becomes 1 before withContext, so a suspended load resumes into the else branch
            // with the bitmap as result.
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new SuspendTaskLambda(this.animated, null, (byte) 9), this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // This line is reached straight away when withContext did not suspend, or on resume;
        // either way result is the loaded bitmap.
        this.animated.bitmap = (Bitmap) result;
        return Unit.INSTANCE;
    }
}
