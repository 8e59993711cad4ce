/*
 * A coroutine body that blurs a bitmap and returns a copy scaled to the original width and height.
 * invoke obtains a fresh copy through create and runs invokeSuspend on it with Unit. create keeps
 * the bitmap and context and reduces the mode to 0 or 1. invokeSuspend prepares the bitmap, blurs
 * it through ThemeLoader with the radius the mode selects, then scales the result back with
 * filtering.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Blurs a bitmap and scales it back to its original size; mode 0 uses a radius of 5, any other mode 25.
 */
public final class BlurBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final Bitmap bitmap;
    public final ContextWrapper context;

    public BlurBitmapTask(Bitmap bitmap, ContextWrapper contextWrapper, Continuation continuation2, byte b) {
        super(2, continuation2);
        this.mode = b;
        this.bitmap = bitmap;
        this.context = contextWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both mode branches build and run the new task the same way; the mode only takes effect
        // in invokeSuspend.
        switch (this.mode) {
            case 0:
                return ((BlurBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BlurBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new BlurBitmapTask(this.bitmap, this.context, continuation, (byte) 0);
            default:
                // Any nonzero mode becomes 1 in the copy, which still selects the larger radius;
                // for example, mode 7 yields a copy with mode 1.
                return new BlurBitmapTask(this.bitmap, this.context, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result; when invoke
                // starts the task it is Unit and passes.
                ResultKt.throwOnFailure(obj);
                bitmap = this.bitmap;
                // Scaling back to the source width and height restores the original size after
                // prepare and blurBitmap; the final true requests filtering while scaling.
                return Bitmap.createScaledBitmap(ThemeLoader.blurBitmap(this.context, BitmapUtil.prepare(bitmap), 5.0f), bitmap.getWidth(), bitmap.getHeight(), true);
            default:
                ResultKt.throwOnFailure(obj);
                bitmap = this.bitmap;
                return Bitmap.createScaledBitmap(ThemeLoader.blurBitmap(this.context, BitmapUtil.prepare(bitmap), 25.0f), bitmap.getWidth(), bitmap.getHeight(), true);
        }
    }
}
