package unnamed;

import android.graphics.BitmapShader;

import com.zalvabex.ilock.os.service.lockscreen.time.GlassTextPrototypeView;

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
 * Kind 4, launched on the default dispatcher by TaskRunnable2 kind 8: builds the distance field
 * of the glass text and its shader off the main thread, then hands the shader to the view on the
 * main thread (TaskContinuation kind 5 frees the old shadow bitmap, takes the shader and redraws).
 */
public final class TextRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlassTextPrototypeView view;
    public final byte kind;
    public int label;

    public TextRefresh(GlassTextPrototypeView view, Continuation continuation, byte kind) {
        super(2, continuation);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a fresh copy made by create, so every launch starts at label 0.
        return ((TextRefresh) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TextRefresh(this.view, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            GlassTextPrototypeView view = this.view;
            // Sampling and the shader build run on the launching dispatcher; only the hand-over
            // below moves to the main thread.
            BitmapShader shader = view.buildShader(BlurSampler.sample(GlassTextPrototypeView.SPREAD, view.paint, view.content));
            // This is set before withContext, so a suspension resumes in the else branch and never
            // rebuilds the shader.
            this.label = 1;
            // The value withContext returns is ignored; only whether it suspended matters.
            if (BuildersKt.withContext(Dispatchers.getMain(), new TaskContinuation(view, shader, null, (byte) 5), this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
