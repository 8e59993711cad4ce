/*
 * Static forwarding to the Kotlin standard library; each method returns exactly what the Kotlin
 * call returns.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's firstOrNull and listOf (kotlin.collections.CollectionsKt) under the name the premium
 * screen's purchase flow uses; that code stays as it is, so these two hand on from here.
 */
public final class CollectionUtil {

    /**
     * Returns null when items yields nothing, and also when its first element is itself null, so
     * callers must check the result.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
