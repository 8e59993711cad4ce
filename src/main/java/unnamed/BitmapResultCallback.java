package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes ThemeLoader.recognizeImage with the segmenter's result (the foreground bitmap). */
public final class BitmapResultCallback implements Function1<Object, Unit> {
    public final CancellableContinuation continuation;

    public BitmapResultCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Object result) {
        // The result is passed on as a Kotlin Result value; a continuation resumes only once, so
        // this must run at most once.
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
