package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' scope.launch(context) { block } with its default arguments: bit 1 of mask
 * leaves out the context (EmptyCoroutineContext), and the start is always CoroutineStart.DEFAULT.
 */
public final class CoroutineLauncher {

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // When bit 1 is set, the context passed in is ignored.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Launching in a scope makes the job a child of the scope's job.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
