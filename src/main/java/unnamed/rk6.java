package unnamed;

import kotlin.ResultKt;

/** Kotlin's ResultKt under its minified name, for the Kotlin coroutine bodies: a is throwOnFailure. */
public final class rk6 {

    public static void a(Object result) {
        // This throws the held exception if result is a failed Result; otherwise it just returns.
        ResultKt.throwOnFailure(result);
    }
}
