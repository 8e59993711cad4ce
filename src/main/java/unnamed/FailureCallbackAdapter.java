package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A task's failure listener resuming a coroutine with the error (kind 1, ThemeLoader.recognizeImage). */
public final class FailureCallbackAdapter implements OnFailureListener {
    public final Continuation continuation;
    public final int kind;

    public FailureCallbackAdapter(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
