package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' CoroutineScope(context) and scope.cancel(), and CoroutineContext's plus
 * operator (job + dispatcher).
 */
public final class CoroutineScopes {

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope(context) adds a Job when the context has none, so the scope can be
        // cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        // Elements of second replace the elements of first that have the same key.
        return first.plus(second);
    }
}
