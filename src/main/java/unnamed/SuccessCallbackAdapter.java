package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A task's success listener handing the result on to a callback (kind 4, ThemeLoader.recognizeImage). */
public final class SuccessCallbackAdapter implements OnSuccessListener<Object> {
    /**
     * The callback gets the task's result unchanged and uncast; kind is stored but plays no part
     * in onSuccess.
     */
    public final Function1 callback;
    public final int kind;

    public SuccessCallbackAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }
}
