package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda (the base of compiled suspend lambdas) under its minified name, for the
 * Kotlin files that extend it: j is create (arguments swapped).
 */
public abstract class zi1 extends SuspendLambda {

    public zi1(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * Takes the completion first and the value second, the reverse of create's order.
     */
    public abstract Continuation<Object> j(Continuation<Object> completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Swaps the arguments back; create is final, so subclasses override j instead.
        return j(completion, value);
    }
}
