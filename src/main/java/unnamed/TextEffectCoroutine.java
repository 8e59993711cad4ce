package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by LockTimeRenderer for a font clock on glass: builds one glass glyph
 * per digit of the item's font (TextEffectCoroutine.kt), then hands over to the host on the main
 * thread.
 */
public final class TextEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlyphSet glyphSet;
    public final float width;
    public final float height;
    public final RenderHost host;
    public int label;

    public TextEffectCoroutine(GlyphSet glyphSet, float width, float height, RenderHost host, Continuation continuation) {
        super(2, continuation);
        this.glyphSet = glyphSet;
        this.width = width;
        this.height = height;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs a fresh copy made by create, so every invocation starts at label 0.
        return ((TextEffectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TextEffectCoroutine(this.glyphSet, this.width, this.height, this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label becomes 1 before the call, so a suspended applyTextEffect resumes into the
            // else branch rather than building the glyphs again.
            this.label = 1;
            // The value applyTextEffect returns is dropped; only whether it suspended matters.
            if (TextEffectCoroutineKt.applyTextEffect(this.glyphSet, this.width, this.height, this.host, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume after suspension, a failure from applyTextEffect is rethrown here instead
            // of completing with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
