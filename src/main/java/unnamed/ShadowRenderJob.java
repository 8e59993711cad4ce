package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by LockTimeRenderer for the font_change_height clock on glass: builds
 * one glass glyph per symbol from its outline (ShadowRenderJob.kt), then hands over to the host
 * on the main thread.
 */
public final class ShadowRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlyphSet glyphSet;
    public final float rowHeight;
    public final RenderHost host;
    public CoroutineScope scope;
    public int label;

    public ShadowRenderJob(GlyphSet glyphSet, float rowHeight, RenderHost host, Continuation continuation) {
        super(2, continuation);
        this.glyphSet = glyphSet;
        this.rowHeight = rowHeight;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh job through create, so one instance can be launched again
        // without sharing its label.
        return ((ShadowRenderJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arguments are copied into the new job, and the scope is set there rather than in the
        // constructor.
        ShadowRenderJob job = new ShadowRenderJob(this.glyphSet, this.rowHeight, this.host, continuation);
        job.scope = (CoroutineScope) value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry. It becomes 1 before the call, so a resume after suspension
        // takes the else branch and only rethrows a failure.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // If the build suspends, the marker is passed up. When the job is resumed, it ends
            // with Unit.
            if (ShadowRenderJobKt.shadowRenderJob(this.scope, this.glyphSet, this.rowHeight, this.host, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
